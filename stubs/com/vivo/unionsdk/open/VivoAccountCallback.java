// Stand-in for the vivo account SDK (sign-in service), which no registry serves.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback
{
    void onVivoAccountLogin(String name, String uid, String authtoken);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
