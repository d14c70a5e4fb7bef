/*
 * Drives the app under Robolectric the way a device would, and also serves as a helper library for
 * the other tests. bootCompleted broadcasts the boot intent and returns the service-start request.
 * boot then creates that service, setCallState pushes phone-state changes through the shadow
 * TelephonyManager, and floating and line read back the overlay views and their text. run chains
 * these steps: it boots once, then for each number rings, prints the newest floating card's three
 * lines, goes idle and reports whether the card left. Every flow calls boot before ringing,
 * because all the helpers share the one Robolectric application.
 */
package com.welsalix.oa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.welsalix.oa.activity.OAService;
import com.welsalix.oa.ncu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

/**
 * Starts the app in Robolectric, which plays Android: boots it, then rings each number of
 * -Dring=a,b,... and prints the floating card. Run it with mvn -q test -Dtest=AppStart -Dring=...
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Sends BOOT_COMPLETED and gives back the service intent that the app started. */
    public static Intent bootCompleted() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast is delivered on the main looper, so the looper must be idled before the
        // receiver has run and its started service can be read.
        ShadowLooper.idleMainLooper();
        // Pops the next recorded service start; it is null when the receiver started nothing.
        return shadowOf(app).getNextStartedService();
    }

    /** Boots and creates the service that the app asked to start. */
    public static void boot() {
        Robolectric.buildService(OAService.class, bootCompleted()).create();
    }

    public static void setCallState(int state, String number) {
        Context app = RuntimeEnvironment.getApplication();
        // The state change goes through the shadow of the app's TelephonyManager, which is what
        // the app's phone-state handling reacts to.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state, number);
    }

    /** The views the app has floated on the window manager. */
    public static List<View> floating() {
        Context app = RuntimeEnvironment.getApplication();
        // The shadow window manager records the views added to it and not yet removed, which is
        // how the test sees the floating card.
        ShadowWindowManagerImpl wm = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return wm.getViews();
    }

    public static String line(View card, int id) {
        // Expects the id to name a TextView inside the card; if the id is absent, findViewById
        // returns null and this line throws.
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void run() {
        boot();
        // With no ring property the split yields one empty string, which is skipped, so the test
        // only boots; empty items such as in "a,,b" are skipped too.
        for (String number : System.getProperty("ring", "").split(",")) {
            if (number.isEmpty()) {
                continue;
            }
            setCallState(TelephonyManager.CALL_STATE_RINGING, number);
            List<View> views = floating();
            if (views.isEmpty()) {
                System.out.println("ringing " + number + ": no card");
            } else {
                // The last view added is taken as the card, in case several are floating at once.
                View card = views.get(views.size() - 1);
                System.out.println("ringing " + number + ": card\n  " + line(card, R.id.txtphonecall)
                        + "\n  " + line(card, R.id.txtUserName) + "\n  " + line(card, R.id.txtDeptName));
            }
            // Each number ends with an idle state, so the next ring starts from there and the
            // printout shows whether idle removed the card.
            setCallState(TelephonyManager.CALL_STATE_IDLE, null);
            System.out.println("idle: " + (floating().isEmpty() ? "card gone" : "card still shown"));
        }
    }
}
