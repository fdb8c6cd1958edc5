// Stand-in for the vivo ad SDK (ad service), which no registry serves.
// The video "plays" at once: showAd reports the whole playback in order.
package com.vivo.mobilead.video;

import android.app.Activity;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoVideoAd
{
    private final Activity activity;

    private final VideoAdParams adParams;

    private final VideoAdListener listener;

    public VivoVideoAd(Activity activity, VideoAdParams adParams, VideoAdListener listener)
    {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd()
    {
        if (!VivoAdManager.getInstance().request(activity, adParams.getPositionId()))
        {
            listener.onAdFailed("no network");
        }
        else
        {
            listener.onAdLoad();
        }
    }

    public void showAd(Activity activity)
    {
        listener.onVideoStart();
        listener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onVideoCloseAfterComplete();
    }
}
