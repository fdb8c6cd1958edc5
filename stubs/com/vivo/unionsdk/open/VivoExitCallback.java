// Stand-in for the vivo account SDK (sign-in service), which no registry serves.
package com.vivo.unionsdk.open;

public interface VivoExitCallback
{
    void onExitConfirm();

    void onExitCancel();
}
