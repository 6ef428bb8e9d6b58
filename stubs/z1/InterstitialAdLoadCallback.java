// Plain stand-in for the ads SDK's InterstitialAdLoadCallback.
package z1;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(a_2 ad);

    public abstract void onAdFailedToLoad(String error);
}
