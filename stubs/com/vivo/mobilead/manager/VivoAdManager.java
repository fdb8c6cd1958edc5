// Stand-in for the vivo ad SDK (ad service), which no registry serves.
// It keeps the config from init, and each ad load builds its request from it; no ad server is
// reached and every ad is ready at once.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;

public class VivoAdManager
{
    private static VivoAdManager instance = null;

    private VAdConfig config;

    public static VivoAdManager getInstance()
    {
        if (instance == null)
        {
            instance = new VivoAdManager();
        }
        return instance;
    }

    public void init(Application application, VAdConfig config, VInitCallback callback)
    {
        this.config = config;
        callback.suceess();
    }

    /**
     * Shared by the ad classes: builds and logs the request for one ad position, or returns false
     * when the device has no connected network.
     */
    public boolean request(Context context, String positionId)
    {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected())
        {
            return false;
        }
        VCustomController controller = config.getCustomController();
        String imei = controller.isCanUsePhoneState() ? controller.getImei() : null;
        Log.i("VivoAdManager", "request: mediaId=" + config.getMediaId() + "&positionId=" + positionId + "&imei=" + imei);
        return true;
    }
}
