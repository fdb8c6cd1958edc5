/*
 * Robolectric tests that start the app through its manifest launch intent, drive it only by
 * clicking views and dialog buttons, and then read the status line, toasts and log. Dialogs are
 * always reached as the latest one shown, so each test presses buttons in the order the dialogs
 * open. The expected texts and ids come from the SDK classes under stubs.
 */
package com.younikun.wpzh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs each job from MyActivity, launched the way the launcher launches it. Run alone, the first
 * test is the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class MyActivityTest
{
    /** Starts the activity that the manifest's launcher entry names. */
    static Activity launch() throws Exception
    {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the manifest's launcher activity instead of naming MyActivity. This gives null
        // when there is no launcher entry, and the next line then throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and makes the activity visible, so onCreate's SDK
        // setup and first login have happened before the test goes on.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    static AlertDialog press(int button)
    {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Always acts on the dialog that opened last, so callers must press in the order the
        // dialogs appear.
        dialog.getButton(button).performClick();
        // Runs work posted by the click, such as the next dialog, before returning.
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    static String logIn(Activity activity, String name)
    {
        // Accepts the user agreement; the account dialog that follows has the name field as its
        // view.
        press(DialogInterface.BUTTON_POSITIVE);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(name);
        press(DialogInterface.BUTTON_POSITIVE);
        return status(activity);
    }

    static String status(Activity activity)
    {
        return ((TextView) activity.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void startAndLogin() throws Exception
    {
        Activity activity = launch();
        AlertDialog agreement = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(agreement.isShowing());
        assertEquals(activity.getString(R.string.agreement_title), shadowOf(agreement).getTitle().toString());

        String first = logIn(activity, "alice");
        assertTrue(first, first.startsWith("Open ID: ") && first.length() > "Open ID: ".length());

        activity.findViewById(R.id.login).performClick();
        // Another account name must give another open ID.
        assertNotEquals(first, logIn(activity, "bob"));

        activity.findViewById(R.id.login).performClick();
        // The same name must give the same ID again, although each login issues a fresh token.
        assertEquals(first, logIn(activity, "alice"));

        activity.findViewById(R.id.login).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        press(DialogInterface.BUTTON_NEGATIVE);
        // Agree, then Cancel in the account dialog, is reported as a failure with the reason
        // cancel.
        assertEquals("Login failed: cancel", status(activity));

        activity.findViewById(R.id.login).performClick();
        AlertDialog disagreed = press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(disagreed.isShowing());
        // Disagree closes the agreement and opens nothing after it, so the agreement is still the
        // latest dialog.
        assertEquals(disagreed, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void rewardVideo() throws Exception
    {
        Activity activity = launch();
        activity.findViewById(R.id.video).performClick();
        ShadowLooper.idleMainLooper();
        // showedToast searches every toast shown so far; it checks that each message appeared, not
        // their order.
        assertTrue(ShadowToast.showedToast("onAdReady"));
        assertTrue(ShadowToast.showedToast("onRewardVerify"));
        assertTrue(ShadowToast.showedToast("onAdClose"));
        assertEquals(activity.getString(R.string.reward_received), status(activity));

        // With no active network the ad load fails. The status shows the failure text, which the
        // toast repeats after its prefix.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.video).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(status(activity).isEmpty());
        assertEquals("onAdFailed: " + status(activity), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksBeforeExit() throws Exception
    {
        Activity activity = launch();
        // Closes the launch agreement first, so the only dialog left showing is the one back
        // opens.
        press(DialogInterface.BUTTON_NEGATIVE);
        activity.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        // Cancel on the exit dialog leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedImeiReachesAdRequest() throws Exception
    {
        Activity activity = launch();
        activity.findViewById(R.id.video).performClick();
        assertTrue(lastRequest(), lastRequest().contains("imei=129948456089"));

        // commit writes synchronously, so the next request already carries the new value; this
        // shows the value is read per request, not once at init.
        activity.getSharedPreferences("setting", Context.MODE_PRIVATE).edit().putString("get_imei", "860000000000001").commit();
        activity.findViewById(R.id.video).performClick();
        assertTrue(lastRequest(), lastRequest().contains("imei=860000000000001"));
    }

    static String lastRequest()
    {
        // Stays empty when nothing was logged under the tag, which makes the contains checks fail.
        String last = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("VivoAdManager"))
        {
            last = item.msg;
        }
        return last;
    }
}
