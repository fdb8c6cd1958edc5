/*
 * Wraps the ad SDK's reward video flow for the game activity. init builds an SDK config whose
 * custom controller allows phone state, location, wifi and external storage use and supplies an
 * IMEI from SettingSp, then starts the SDK on MyActivity.Instance's application. loadRewardVideo
 * runs loadAdNew, which rebuilds the request params, creates a unified reward ad and loads it;
 * onAdReady then shows it, so loading and showing are one step for the caller. onRewardVerify
 * reports success through videoPlayFinish and load failure reports through videoPlayError, while
 * every other callback only logs and toasts. Each path reads MyActivity.Instance, so that activity
 * must be set first.
 */
package channel;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.vivo.mobilead.model.VLocation;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;
import com.younikun.wpzh.MyActivity;

import util.SettingSp;

public class AdManager
{
    private final static String TAG = "adPlay";

    /**
     * Created by the first getInstance call and returned to every later call.
     */
    private static AdManager instance = null;

    /**
     * Ad object for the VideoAdParams path; loadAd replaces it on each call and showAd reads it.
     */
    private VivoVideoAd vivoVideoAd;

    /**
     * Reward ad from the unified API; loadAdNew replaces it on each call and showAdNew reads it
     * once onAdReady fires.
     */
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    /**
     * Built on the first initAdParams call and reused by every later loadAd.
     */
    private VideoAdParams adParams;

    /**
     * Unlike adParams, rebuilt on every initAdParamsNew call, so each reward load gets a fresh
     * request object.
     */
    private AdParams adParamsNew;

    private boolean isLoadAndShow;

    public static AdManager getInstance()
    {
        if (instance == null)
        {
            instance = new AdManager();
        }
        return instance;
    }

    public void initAds(Activity context)
    {
    }

    /**
     * The name argument is not read. The call returns at once, and the outcome reaches the
     * activity later as videoPlayFinish or videoPlayError from the listener callbacks.
     */
    public void loadRewardVideo(String name)
    {
        loadAdNew();
    }

    public void loadFullScreenVideo(Activity context, String name)
    {
    }

    public void loadInterstitial(Activity context)
    {
    }

    public void closeBanner()
    {
    }
    public void loadBanner(Activity context,String name)
    {
    }

    public void loadSplash(Activity context)
    {
    }

    /**
     * 初始化
     */
    public void init(Context context)
    {
        Log.d("SDKInit", "start:" + System.currentTimeMillis());
        // The custom controller's answers decide which device data the SDK may collect.
        VAdConfig vAdConfig = new VAdConfig.Builder()
                .setMediaId("YOUR_MEDIA_ID")
                .setDebug(false)
                .setCustomController(new VCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        // 自定义是否允许使用设备的信息权限，即是否允许使用手机信息权限
                        return true;
                    }

                    @Override
                    public String getImei() {
                        // Reads the stored value under the key "get_imei" and falls back to a
                        // fixed default string when nothing is stored.
                        return SettingSp.getInstance().getStringValue("get_imei", "129948456089");
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        //自定义是否允许获取地理位置
                        return true;
                    }

                    // Location use is allowed above, but no location is supplied here.
                    @Override
                    public VLocation getLocation() {
                        //自定义地理位置
                        return null;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        //自定义是否允许获取wifi状态
                        return true;
                    }
                    @Override
                    public boolean isCanUseWriteExternal() {
                        //自定义是否允许获取外存读写权限
                        return true;
                    }

                })
                .build();
        // Starts the SDK with the activity's application rather than the context argument, so
        // MyActivity.Instance must exist before init is called.
        VivoAdManager.getInstance().init(MyActivity.Instance.getApplication(), vAdConfig, new VInitCallback() {
            @Override
            public void suceess() {
                // The init result is only logged, and no flag records it, so later loads do not
                // check whether init succeeded.
                Log.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError vivoAdError) {
                // 获取初始化失败的状态码及信息
                Log.e("SDKInit", "failed: " + vivoAdError.toString());
            }
        });
    }

    /**
     * AdParams（广告请求参数）
     */
    protected void initAdParams() {
        // The null check means the ad position id is read once. Changing it after the first load
        // has no effect on this path.
        if (adParams == null) {
            VideoAdParams.Builder builder = new VideoAdParams.Builder("YOUR_AD_POSITION_ID");
            adParams = builder.build();
        }
    }
    protected void initAdParamsNew()
    {
        AdParams.Builder builder = new AdParams.Builder("YOUR_AD_POSITION_ID");
        // Back-url info is attached to every reward request before build.
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        adParamsNew = builder.build();
    }
    /**
     * 创建广告
     */
    protected void loadAd() {
        initAdParams();
        // The old ad is dropped, not destroyed, before a new one is built against
        // MyActivity.Instance.
        if (vivoVideoAd != null) {
            vivoVideoAd = null;
        }
        vivoVideoAd = new VivoVideoAd(MyActivity.Instance, adParams, videoAdListener);
        // The result arrives in videoAdListener, where onAdLoad shows the ad and onAdFailed
        // reports the error.
        vivoVideoAd.loadAd();
    }

    protected void loadAdNew() {
        initAdParamsNew();
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd = null;
        }
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(MyActivity.Instance, adParamsNew, rewardVideoAdListenerNew);
        // The media listener is set before loadAd so that playback events from this ad object are
        // reported.
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    /**
     * 显示广告
     */
    protected void showAd() {
        // The null guard makes a call made before any load do nothing.
        if (vivoVideoAd != null) {
            vivoVideoAd.showAd(MyActivity.Instance);
        }
    }

    protected void showAdNew() {
        if (vivoRewardVideoAd != null) {
            vivoRewardVideoAd.showAd(MyActivity.Instance);
        }
    }

    /**
     * 广告监听
     */
    private VideoAdListener videoAdListener = new VideoAdListener() {
        @Override
        public void onAdLoad() {
            // 广告数据加载成功，在此回调showAd
            Log.d(TAG, "onAdLoad");
            showTip("onAdLoad");

            // Showing from inside the load callback means a loaded ad is never held back for later
            // display.
            showAd();
        }

        @Override
        public void onAdFailed(String errorMsg) {
            // 广告数据加载失败
            Log.d(TAG, "onAdFailed: " + errorMsg);
            showTip("onAdFailed: " + errorMsg);
            // Load failure and the verified reward are passed to the activity. Video, network and
            // limit errors only log and toast.
            MyActivity.Instance.videoPlayError(errorMsg);
        }

        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
            showTip("onVideoStart");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            showTip("onVideoCompletion");
        }

        @Override
        public void onVideoClose(int closeType) {
            Log.d(TAG, "onVideoClose");
            showTip("onVideoClose");
        }

        @Override
        public void onVideoCloseAfterComplete() {
            // 视频关闭, 在视频播放完成后关闭
            Log.d(TAG, "onVideoCloseAfterComplete");
            showTip("onVideoCloseAfterComplete");
        }

        @Override
        public void onVideoError(String errorMsg) {
            // 视频播放失败
            Log.d(TAG, "onVideoError");
            showTip("onVideoError");
        }

        @Override
        public void onFrequency() {
            Log.d(TAG, "onFrequency");
            showTip("onFrequency");
        }

        @Override
        public void onNetError(String s) {
            Log.d(TAG, "onNetError");
            showTip("onNetError");
        }

        @Override
        public void onRequestLimit() {
            Log.d(TAG, "onRequestLimit");
            showTip("onRequestLimit");
        }

        @Override
        public void onVideoCached() {
        // 当前广告视频资源已经缓存成功
        Log.d(TAG, "onVideoCached");
        showTip("onVideoCached");
        }

        @Override
        public void onRewardVerify()
        {
            Log.d(TAG, "onRewardVerify");
            showTip("onRewardVerify");
            // Reports the reward to the activity. Closing without this callback reports nothing,
            // so this is the only success signal on this path.
            MyActivity.Instance.videoPlayFinish();
        }
    };

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListenerNew = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            // Shows the ad as soon as it is ready, before the log and toast run.
            showAdNew();
            Log.d(TAG, "onAdReady");
            showTip("onAdReady");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            showTip("onAdFailed: " + vivoAdError.toString());
            // Load failure reaches the activity with the error text.
            MyActivity.Instance.videoPlayError(vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            showTip("onAdClose");
        }

        @Override
        public void onRewardVerify() {
            Log.d(TAG, "onRewardVerify");
            showTip("onRewardVerify");
            // On the unified path this is the only call that reports success. onAdClose does not
            // notify the activity, so a skipped video sends no signal from here.
            MyActivity.Instance.videoPlayFinish();
        }

    };

    /**
     * Playback events for the unified ad. Even onVideoError only logs and toasts, so playback
     * errors never reach the activity from this listener.
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
            showTip("onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
            showTip("onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
            showTip("onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
            showTip("onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
            showTip("onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
            showTip("onVideoCached");
        }
    };

    protected void showTip(String tip)
    {
        // Every listener callback routes through here, so each SDK event shows a short toast on
        // MyActivity.Instance.
        Toast.makeText(MyActivity.Instance, tip, Toast.LENGTH_SHORT).show();
    }
}
