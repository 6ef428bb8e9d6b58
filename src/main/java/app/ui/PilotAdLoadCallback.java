package app.ui;

/**
 * Puts a loaded interstitial into the fragment; a failed load leaves it null.
 */
public final class PilotAdLoadCallback extends z1.InterstitialAdLoadCallback {
    private final PilotFragment fragment;

    public PilotAdLoadCallback(PilotFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded(z1.a_2 ad) {
        // The fragment holds the ad in this field, and this callback keeps the fragment reachable
        // until it is dropped.
        fragment.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // Also drops any earlier ad, so after a failure the field is always null.
        fragment.interstitialAd = null;
    }
}
