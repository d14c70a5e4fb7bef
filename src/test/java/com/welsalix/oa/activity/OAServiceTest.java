/*
 * Exercises OAService through the AppStart helpers in two areas: importing the bundled directory
 * into SQLite on first start, and the floating caller card while a known number rings. Robolectric
 * gives each test a fresh application and database, so every test boots on its own.
 */
package com.welsalix.oa.activity;

import static com.welsalix.oa.AppStart.floating;
import static com.welsalix.oa.AppStart.line;
import static com.welsalix.oa.AppStart.setCallState;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.telephony.TelephonyManager;
import android.view.View;

import com.valnebex.xml.parser.DomBookParser;
import com.welsalix.oa.AppStart;
import com.welsalix.oa.ncu.R;
import com.welsalix.oa.sqlite.SQLiteHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OAServiceTest {

    private static int rows() {
        // Counts every row that select returns, then closes the cursor so that repeated counts
        // leave none open.
        Cursor cursor = new SQLiteHelper(RuntimeEnvironment.getApplication()).select();
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void firstStartImportsTheDirectoryOnce() throws Exception {
        // Parses the same asset the service imports, so the expected count follows the shipped
        // file rather than a fixed number.
        int entries = new DomBookParser()
                .parse(RuntimeEnvironment.getApplication().getAssets().open("address.xml")).size();
        AppStart.boot();
        // After the first start the table holds one row more than the file has entries.
        assertEquals(entries + 1, rows());
        // Creating the service a second time must not import again, so the row count stays where
        // it was.
        Robolectric.buildService(OAService.class).create();
        assertEquals(entries + 1, rows());
    }

    @Test
    public void ringingAKnownNumberFloatsItsCardUntilAnsweredOrIdle() {
        AppStart.boot();
        // This number has to be in the shipped directory; the expected name and department below
        // come from that entry.
        setCallState(TelephonyManager.CALL_STATE_RINGING, "13900000003");
        assertEquals(1, floating().size());
        View card = floating().get(0);
        assertEquals("来电:13900000003", line(card, R.id.txtphonecall));
        assertEquals("张伟", line(card, R.id.txtUserName));
        assertEquals("信息中心", line(card, R.id.txtDeptName));
        // Answering removes the card just as going idle does; the second ring below checks the
        // idle case separately.
        setCallState(TelephonyManager.CALL_STATE_OFFHOOK, null);
        assertTrue(floating().isEmpty());

        setCallState(TelephonyManager.CALL_STATE_RINGING, "13900000003");
        assertEquals(1, floating().size());
        setCallState(TelephonyManager.CALL_STATE_IDLE, null);
        assertTrue(floating().isEmpty());
    }

    @Test
    public void ringingAnUnknownNumberFloatsNothing() {
        AppStart.boot();
        // A number that matches no directory entry floats no overlay at all.
        setCallState(TelephonyManager.CALL_STATE_RINGING, "12345");
        assertTrue(floating().isEmpty());
    }
}
