/*
 * Sets up the screen and wires the login and video buttons. It then hands itself to the settings
 * store, the account SDK and the ad SDK, and starts a login at once. The other public methods only
 * write the status line or pass a call on to SDKManager. setOpenId has to come before
 * sdkLoginFinish, which formats the stored id into the logged-in text.
 */
package com.younikun.wpzh;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import channel.AdManager;
import channel.SDKManager;
import util.SettingSp;

/**
 * The launcher activity: joins the account SDK (SDKManager) and the ad SDK (AdManager) and shows
 * their results on the status line.
 */
public class MyActivity extends Activity
{
    public static MyActivity Instance;

    private TextView status;

    private String openId;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Each new instance replaces this static reference, so Instance names the most recently
        // created activity, even after that activity is destroyed.
        Instance = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        status = findViewById(R.id.status);
        findViewById(R.id.login).setOnClickListener(v -> SDKManager.getInstance().login(this));
        findViewById(R.id.video).setOnClickListener(v -> AdManager.getInstance().loadRewardVideo("reward"));

        // SettingSp has no preferences until init runs, so it is set up before the SDKs and before
        // the first login.
        SettingSp.getInstance().init(this);
        SDKManager.getInstance().init(this);
        AdManager.getInstance().init(this);
        // Login starts once at launch without a tap; the login button repeats the same call later.
        SDKManager.getInstance().login(this);
    }

    /**
     * The dialog can't be cancelled by back or by an outside touch. Only Agree runs the listener;
     * Disagree just closes the dialog and notifies no one.
     */
    public void alertUserAgreement(final MyCallbackListener listener)
    {
        new AlertDialog.Builder(this)
                .setTitle(R.string.agreement_title)
                .setMessage(R.string.agreement_text)
                .setCancelable(false)
                .setPositiveButton(R.string.agree, (dialog, which) -> listener.call())
                .setNegativeButton(R.string.disagree, null)
                .show();
    }

    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    public void sdkLoginFinish()
    {
        // openId is whatever setOpenId last stored, or null if it never ran.
        status.setText(getString(R.string.logged_in, openId));
    }

    public void sdkLoginFail(String reason)
    {
        status.setText(getString(R.string.login_failed, reason));
    }

    public void videoPlayError(String error)
    {
        status.setText(error);
    }

    public void videoPlayFinish()
    {
        status.setText(R.string.reward_received);
    }

    public void exitApp()
    {
        SDKManager.getInstance().exit(this);
    }

    @Override
    public void onBackPressed()
    {
        // The account SDK's exit dialog decides whether the app closes.
        SDKManager.getInstance().onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Every result goes on to the account SDK, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
        SDKManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
