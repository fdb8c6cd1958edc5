// Stand-in for the vivo ad SDK (ad service), which no registry serves.
// The video "plays" at once: showAd reports the whole playback in order.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd
{
    private final Activity activity;

    private final AdParams adParams;

    private final UnifiedVivoRewardVideoAdListener listener;

    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener)
    {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener)
    {
        this.mediaListener = mediaListener;
    }

    public void loadAd()
    {
        // Unlike the vivo SDK, which fetches the ad over the network, this stub reports ready or
        // failed before loadAd returns.
        if (!VivoAdManager.getInstance().request(activity, adParams.getPositionId()))
        {
            listener.onAdFailed(new VivoAdError(402, "no network"));
        }
        else
        {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity)
    {
        listener.onAdShow();
        mediaListener.onVideoStart();
        mediaListener.onVideoCompletion();
        listener.onRewardVerify();
        listener.onAdClose();
    }
}
