// Stand-in for androidx's Fragment (shrunk name) on the framework's android.app.Fragment: the
// framework's lifecycle methods call the shrunk hooks.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.function.Consumer;

public class t_2 extends android.app.Fragment {
    public boolean W;
    public Bundle z;
    /** -1 until attached, 0 attached, 1 created. */
    public int t = -1;
    /** Result registrations run when the fragment attaches. */
    public final ArrayList<q_2> m0_3 = new ArrayList<>();
    public v_2 M;
    private FragmentManager manager;
    /** Per request code: the contract and the callback. */
    final ArrayList<Object[]> results = new ArrayList<>();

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return I(inflater, container); }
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
        // Request codes are list indexes here, so a code no registration added throws
        // IndexOutOfBoundsException, where androidx Fragment's own onActivityResult does nothing.
        Object[] entry = results.get(requestCode);
        ((Consumer<Object>) entry[1]).accept(((G_2) entry[0]).a(resultCode, data));
    }

    public Activity W() { return (Activity) attached(getActivity()); }
    public Context Y() { return (Context) attached(getContext()); }
    public View Z() { return (View) attached(getView()); }

    private Object attached(Object value) {
        if (value == null) throw new IllegalStateException("Fragment " + this + " not attached or has no view");
        return value;
    }

    public h.k_2 r() { return (h.k_2) getActivity(); }
    public Context t() { return getContext(); }
    public String x(int resId) { return getString(resId); }

    public FragmentManager v() {
        if (manager == null) manager = new FragmentManager(getFragmentManager());
        return manager;
    }
}
