// Stand-in for the vivo ad SDK (ad service), which no registry serves.
package com.vivo.mobilead.model;

/** What the app lets the ad SDK read from the device. */
public abstract class VCustomController
{
    public abstract boolean isCanUsePhoneState();

    public abstract String getImei();

    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();
}
