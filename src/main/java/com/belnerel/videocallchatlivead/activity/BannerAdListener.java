package com.belnerel.videocallchatlivead.activity;

/**
 * Completes one banner load for a manager. Both outcomes run while holding the manager's lock.
 */
public final class BannerAdListener
        implements AdResultCallback {
    public final BannerAdManager container;
    public final BannerAdConfig callback;

    public BannerAdListener(BannerAdManager container, BannerAdConfig callback) {
        this.container = container;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object result) {
        BannerAd ad = (BannerAd) result;
        synchronized (container) {
            // Cleared on both outcomes, so no pending load remains after either callback.
            BannerAdManager.setPendingLoad(container, (AdLoadFuture) null);
            if (BannerAdManager.getCurrentAd(container) != null) {
                // The previous ad is destroyed before it is replaced, so the manager keeps at most
                // one.
                BannerAdManager.getCurrentAd(container).destroy();
            }
            BannerAdManager.setCurrentAd(container, ad);
            // Emptied first, so the container holds only the new ad's view.
            BannerAdManager.getContainer(container).removeAllViews();
            BannerAdManager.getContainer(container).addView(ad.getView());
            ad.markShown();
            BannerAdManager.getRefreshScheduler(container).scheduleRefresh(ad.getRefreshInterval());
        }
    }

    @Override
    public final void onFailure(Throwable cause) {
        synchronized (container) {
            BannerAdManager.setPendingLoad(container, (AdLoadFuture) null);
            callback.getListener().onAdFailedToLoad(AdErrorMapper.toAdError(cause));
            // A failure retries after a fixed 60 instead of an ad-supplied interval.
            BannerAdManager.getRefreshScheduler(container).scheduleRefresh(60);
            ErrorReporter.report(cause, "BannerAdManagerShim.onFailure");
        }
    }
}
