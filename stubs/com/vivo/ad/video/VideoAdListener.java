// Stand-in for the vivo ad SDK (ad service), which no registry serves.
package com.vivo.ad.video;

public interface VideoAdListener
{
    void onAdLoad();

    void onAdFailed(String errorMsg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int closeType);

    void onVideoCloseAfterComplete();

    void onVideoError(String errorMsg);

    void onFrequency();

    void onNetError(String errorMsg);

    void onRequestLimit();

    void onVideoCached();

    void onRewardVerify();
}
