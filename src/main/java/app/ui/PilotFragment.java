/*
 * Shows a callsign field and one button that starts or stops tracking through
 * PilotForegroundService. The button's text and enabled state follow the static
 * PilotService.serviceState, which onClick sets to 0 when it stops the service. On a click in
 * state 1, 2 or 3 it cancels notifications 1 and 2, stops the service and logs an analytics event.
 * In any other state it reads the callsign, starts the service with it, saves it as last_callsign
 * and may show the held interstitial ad. O logs a navigation event, requests a fresh ad, refreshes
 * the button and registers trackingReceiver for tracking_intent broadcasts; R unregisters it, and
 * J, K, N and R each call b(null) on any held ad and drop the reference.
 */
package app.ui;

import G.J_2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import eu.kororos.vatalert2.Main;
import eu.kororos.vatalert2.PilotForegroundService;
import eu.kororos.vatalert2.R;

import h2.b0;

import java.util.Objects;

import m2.t0_2;

import util.Utils;

/**
 * Fragment that starts and stops the pilot tracking service for a callsign.
 */
public class PilotFragment extends androidx.fragment.app.t_2 implements View.OnClickListener {

    /**
     * Null while no ad is held; onClick then only logs that ads did not load instead of showing
     * one.
     */
    public z1.a_2 interstitialAd;
    public String callsign = null;

    /**
     * Registered in O for tracking_intent broadcasts and unregistered in R, so these two calls
     * must stay paired on this same instance.
     */
    public final TrackingReceiver trackingReceiver = new TrackingReceiver(this, 4);

    /**
     * Maps PilotService.serviceState to the button: 0 gives the start text, 1 the waiting text
     * with the button disabled, 2 the stop text, 3 the signed-in text. State 1 is the only
     * disabled one, and any other value leaves the button as it was. The view must contain
     * button_atc, or setText throws on a null button.
     */
    public static void updateButton(View view) {
        int serviceState = PilotService.serviceState;
        Log.d("PilotFragment", "IN updateButton - serviceState: " +serviceState);
        Button button = view.findViewById(R.id.button_atc);

        if (serviceState == 0) {
            button.setText(R.string.pilot_button_start);
            button.setEnabled(true);
        } else if (serviceState == 2) {
            button.setText(R.string.pilot_button_stop);
            button.setEnabled(true);
        }else if (serviceState == 1) {
            button.setText(R.string.pilot_button_waiting);
            button.setEnabled(false);
        } else if (serviceState == 3) {
            button.setText(R.string.actb_signed_in);
            button.setEnabled(true);
        }
    }

    @Override
    public void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);
        // When z is null, callsign keeps its current value.
        if (this.z != null) {
            callsign = this.z.getString("pilotCallsign");
        }
    }

    @Override
    public View I(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pilot, container, false);
        EditText editText = view.findViewById(R.id.pilot_cllsgn);
        // The field is filled from the arguments' callsign, or from the activity's last callsign
        // when none came in the arguments. W() must return a Main there, or the cast throws.
        if (callsign == null) {
            editText.setText(((Main) W()).lastCallsign);
        } else {
            editText.setText(callsign);
        }

        Button button = view.findViewById(R.id.button_atc);
        button.setOnClickListener(this);


        // The first label comes from the serviceState at inflation time; O recomputes it on each
        // later call.
        updateButton(view);
        return view;
    }

    @Override
    public void J() {
        W = true;
        // J, K, N and R share this step: any held ad gets b(null) and the field is cleared, so
        // onClick finds no ad until interstitialAd is set again.
        if (interstitialAd != null) {
            interstitialAd.b(null);

        }
        interstitialAd = null;
        Log.d("PilotFragment", "OnDestroy called on PilotFragment");
    }

    @Override
    public void K() {
        W = true;

        if (interstitialAd != null) {
            interstitialAd.b(null);

        }
        interstitialAd = null;
    }

    @Override
    public void N() {
        W = true;
        if (interstitialAd != null) {
            interstitialAd.b(null);

        }
        interstitialAd = null;
    }


    @Override
    public void O() {
        W = true;

        // Sends a select_content event on each call of O, recording navigation to this screen.
        Bundle bundle = new Bundle();
        bundle.putString("item_id", "PilotFragment");
        bundle.putString("item_name", "Pilot Fragment");
        bundle.putString("content_type", "UI Navigation");
        Utils.getAnalytics(Y().getApplicationContext()).a("select_content", bundle);

        // A new ad is requested on every call; loadAd drops any held ad first.
        loadAd();
        // The label is recomputed from PilotService.serviceState on every call, because onClick
        // can change that state between calls.
        updateButton(Z());
        IntentFilter filter = new IntentFilter("tracking_intent");

        // Registered through the application context; R looks up the same object and unregisters
        // this same receiver.
        m0.b_2.a(Y().getApplicationContext()).b(trackingReceiver, filter);
    }

    @Override
    public void R() {
        W = true;

        // Undoes the registration made in O, so broadcasts stop arriving once R has run.
        m0.b_2.a(Y().getApplicationContext()).d(trackingReceiver);

        if (interstitialAd != null) {
            interstitialAd.b(null);

        }
        interstitialAd = null;

    }

    /**
     * Calls cancel with a null tag and the given id on the b field of J_2; onClick passes ids 1
     * and 2. requireNonNull throws if the application context is null.
     */
    public void cancelNotification(int id) {
        Context context = Y().getApplicationContext();
        Objects.requireNonNull(context);
        J_2 notificationManagerCompat = new J_2(context);
        notificationManagerCompat.b.cancel(null, id);
    }

    /**
     * Builds a request from b0(8), drops any held ad, then passes the application context, the ad
     * unit id, the request and a PilotAdLoadCallback for this fragment to z1.a_2.a. interstitialAd
     * stays null until it is set again.
     */
    public void loadAd(){
        b0 builder = new b0(8);
        o1.d_2 adRequest = new o1.d_2(builder);
        if (interstitialAd != null) {
            interstitialAd.b(null);
        }
        interstitialAd = null;

         z1.a_2.a(Y().getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new PilotAdLoadCallback(this));
    }

    @Override
    public void onClick(View view) {

        h.k_2 activity = r();

        J_2 notificationManager = new J_2(activity);
        notificationManager.a();

        View focusedView = this.W().getCurrentFocus();
        //hide the keyboard
        if (focusedView != null) {
            InputMethodManager imm = (InputMethodManager) Y().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }

        // True only for state 2; it is printed and plays no part in choosing the branch below.
        boolean wasServiceRunning = false;
        if (PilotService.serviceState == 2) {
            wasServiceRunning = true;
        }

        // States 1, 2 and 3 all count as running, so the button also stops a service that is still
        // waiting; 0 or any other value takes the start branch.
        if (PilotService.serviceState == 2 | PilotService.serviceState == 3 | PilotService.serviceState == 1) {//the service is on
            //here we should stop the PilotForegroundService
                cancelNotification(2);
                cancelNotification(1);
                System.out.println("Service was running: " + wasServiceRunning);

                //Firebase event
                FirebaseAnalytics firebaseAnalytics = Utils.getAnalytics(Y().getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "Pilot Track Stop");
                bundle.putString("item_id", "PilotTrackStop");
                bundle.putString("content_type", "user_action");
                firebaseAnalytics.a("select_content", bundle);
                Log.d("PilotFragment", "Canceling PilotService");

                Intent stopIntent = new Intent(Y().getApplicationContext(), PilotForegroundService.class);
                Y().getApplicationContext().stopService(stopIntent);
                // Set to 0 at once rather than waiting for the service, so updateButton shows the
                // start text straight away.
                PilotService.serviceState = 0;
                updateButton(view);
                Toast.makeText(r(), x(R.string.pilot_toast_stopped), Toast.LENGTH_LONG).show();
        } else {
            // The field is looked up in the activity's view tree, so it must be on screen; the
            // text is passed on unchecked, even when empty.
            EditText editText = W().findViewById(R.id.pilot_cllsgn);
            String callsign = editText.getText().toString();

            // pref_ads defaults to true when never set, so the ad is shown after a start unless
            // the user turned ads off.
            boolean advertisement = t0_2.a(Y().getApplicationContext()).getBoolean("pref_ads", true);
            // This intent is built but never started. Only serviceIntent actually starts a service.
            Intent intent = new Intent(t(), PilotService.class);
            // Only notification 1 is cleared on start; notification 2 is left as it is.
            cancelNotification(1);
            intent.putExtra("com.example.vatalert.EXTRA_CALLSIGN", callsign);
            Toast.makeText(r(), x(R.string.pilot_toast_waiting), Toast.LENGTH_LONG).show();
            //Intent pilotForeground service
            Intent serviceIntent = new Intent(Y().getApplicationContext(), PilotForegroundService.class);
            serviceIntent.putExtra("com.example.vatalert.EXTRA_CALLSIGN", callsign);
            // From API 26 the service has to be started as a foreground service. Older versions use
            // plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Y().getApplicationContext().startForegroundService(serviceIntent);
            } else {
               Y().startService(serviceIntent);
            }


            // Saved in the activity's private preferences under last_callsign, separate from the
            // t0_2 preferences that pref_ads is read from. apply writes asynchronously.
            SharedPreferences sharedPref = W().getPreferences(Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("last_callsign", callsign);
            editor.apply();

            // show the interstitial ad if ads are enabled
            if (advertisement) {
                if (interstitialAd != null) {
                    // No load is tried here: an ad is shown only if one was already held when the
                    // button was clicked.
                    interstitialAd.c(W());
                } else {
                    Log.i("PilotFragment", "Ads were enabled but they did not load");
                }
            }


            FirebaseAnalytics firebaseAnalytics = Utils.getAnalytics(Y().getApplicationContext());

            Bundle bundle = new Bundle();
            bundle.putString("item_name", "Pilot Track Start");
            bundle.putString("item_id", "PilotTrackStart");
            bundle.putString("content_type", "user_action");
            // The start event also carries the callsign and whether ads were enabled.
            bundle.putString("flight_number", callsign);
            bundle.putBoolean("ads_enabled", advertisement);
            firebaseAnalytics.a("select_content", bundle);
        }
    }
}
