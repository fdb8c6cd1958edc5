/*
 * Connects the activity to the union SDK's account and exit flows. init registers the app id.
 * login first has MyActivity show its user agreement, and only in that callback registers
 * mAccountCallback and opens the SDK login. Login results go back to the activity, and
 * onBackPressed hands exit to the SDK's dialog.
 */
package channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoExitCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;
import com.younikun.wpzh.MyActivity;
import com.younikun.wpzh.MyCallbackListener;

public class SDKManager
{
    private static SDKManager instance = null;

    public static SDKManager getInstance() {
        if (instance == null) {
            instance = new SDKManager();
        }
        return instance;
    }

    public void init(Context context)
    {
        VivoUnionSDK.initSdk(context, "YOUR_APP_ID", false);
        Log.v("doSdkInit", "ok");
    }

    public void login(final Activity activity)
    {
        MyActivity.Instance.alertUserAgreement(new MyCallbackListener() {
            @Override
            public void call() {
                // The callback is registered before login starts so that the result reaches
                // mAccountCallback.
                VivoUnionSDK.registerAccountCallback(activity, mAccountCallback);
                VivoUnionSDK.login(activity);
            }
        });
    }

    private VivoAccountCallback mAccountCallback = new VivoAccountCallback() {
        @Override
        public void onVivoAccountLogin(String name, String uid, String authtoken) {
            Log.i("sdkLogin", "uid:" + uid);
            // The open id is stored before sdkLoginFinish so the finish handler can already read
            // it.
            MyActivity.Instance.setOpenId(uid);
            MyActivity.Instance.sdkLoginFinish();
        }

        @Override
        public void onVivoAccountLogout(int code) {
            Log.i("sdkLogin", "onVivoAccountLogout:" + code);
            // Logout is reported through the same failure path as cancel, with "logout" as the
            // reason.
            MyActivity.Instance.sdkLoginFail("logout");
        }

        @Override
        public void onVivoAccountLoginCancel() {
            Log.i("sdkLogin", "onVivoAccountLoginCancel:");
            MyActivity.Instance.sdkLoginFail("cancel");

        }
    };

    public void exit(Activity activity){
        activity.finish();
        // finish alone would leave the process alive, so System.exit(0) ends it right away.
        System.exit(0);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

    }

    /**
     * 退出界面
     */
    public void onBackPressed() {
        VivoUnionSDK.exit(MyActivity.Instance, new VivoExitCallback() {
            @Override
            public void onExitConfirm() {
                // Quitting is left to the activity, which can tidy up first.
                MyActivity.Instance.exitApp();
            }

            @Override
            public void onExitCancel() {
            }
        });
    }
}
