// Stand-in for androidx's Fragment under its shrunk name: hands on to the framework's
// android.app.Fragment and calls the shrunk hooks from the framework's lifecycle methods.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class t_2 extends android.app.Fragment {
    /** Set by each hook (the "super was called" flag). */
    public boolean W;
    /** The arguments bundle, set before H. */
    public Bundle z;
    /** The lifecycle state: -1 until attached, 0 attached, 1 created. */
    public int t = -1;
    /** Activity-result registrations waiting for the fragment to attach. */
    public final ArrayList<q_2> m0_3 = new ArrayList<>();
    /** The host, while attached. */
    public v_2 M;
    private FragmentManager manager;
    final List<Object[]> resultCallbacks = new ArrayList<>();

    public void H(Bundle savedInstanceState) { W = true; }
    public View I(LayoutInflater inflater, ViewGroup container) { return null; }
    public void J() { W = true; }
    public void K() { W = true; }
    public void N() { W = true; }
    public void O() { W = true; }
    public void R() { W = true; }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        M = new v_2(context);
        t = 0;
        for (q_2 registration : m0_3) registration.a();
        m0_3.clear();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z = getArguments();
        t = 1;
        H(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return I(inflater, container);
    }

    @Override
    public void onResume() { super.onResume(); O(); }

    @Override
    public void onPause() { super.onPause(); R(); }

    @Override
    public void onStop() { super.onStop(); N(); }

    @Override
    public void onDestroyView() { super.onDestroyView(); K(); }

    @Override
    public void onDestroy() { super.onDestroy(); J(); }

    @Override
    public void onDetach() { super.onDetach(); M = null; }

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Object[] entry = resultCallbacks.get(requestCode);
        ((Consumer<Object>) entry[1]).accept(((G_2) entry[0]).a(resultCode, data));
    }

    public Activity W() {
        Activity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public Context Y() {
        Context context = getContext();
        if (context == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return context;
    }

    public View Z() {
        View view = getView();
        if (view == null) throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        return view;
    }

    public h.k_2 r() { return (h.k_2) getActivity(); }

    public Context t() { return getContext(); }

    public String x(int resId) { return getString(resId); }

    public FragmentManager v() {
        if (manager == null) manager = new FragmentManager(getFragmentManager());
        return manager;
    }
}
