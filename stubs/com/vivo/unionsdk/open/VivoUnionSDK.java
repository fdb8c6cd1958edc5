// Stand-in for the vivo account SDK (sign-in service), which no registry serves. Login is a plain
// dialog that asks for an account name; no account server is reached.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class VivoUnionSDK
{
    private static String appId;

    private static VivoAccountCallback accountCallback;

    public static void initSdk(Context context, String appId, boolean debug)
    {
        VivoUnionSDK.appId = appId;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback)
    {
        accountCallback = callback;
    }

    /** Asks for an account name; its uid is fixed per app and name, its token fresh each time. */
    public static void login(Activity activity)
    {
        final EditText name = new EditText(activity);
        name.setHint("Account name");
        new AlertDialog.Builder(activity)
                .setTitle("vivo account")
                .setView(name)
                .setCancelable(false)
                .setPositiveButton("Log in", (dialog, which) -> {
                    String account = name.getText().toString();
                    String uid = UUID.nameUUIDFromBytes((appId + ":" + account).getBytes(StandardCharsets.UTF_8))
                            .toString().replace("-", "");
                    accountCallback.onVivoAccountLogin(account, uid, UUID.randomUUID().toString());
                })
                .setNegativeButton("Cancel", (dialog, which) -> accountCallback.onVivoAccountLoginCancel())
                .show();
    }

    public static void exit(Activity activity, VivoExitCallback callback)
    {
        new AlertDialog.Builder(activity)
                .setMessage("Quit the game?")
                .setCancelable(false)
                .setPositiveButton("Quit", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("Cancel", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
