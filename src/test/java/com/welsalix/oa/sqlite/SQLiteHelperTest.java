/*
 * Checks that update rewrites an existing row in place, so a LIKE search finds it under its new
 * number and no longer under the old one.
 */
package com.welsalix.oa.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SQLiteHelperTest {

    @Test
    public void updateMovesTheEntryToItsNewNumber() {
        SQLiteHelper helper = new SQLiteHelper(RuntimeEnvironment.getApplication());
        // insert returns the new row id as a long; the cast assumes it fits in an int.
        int id = (int) helper.insert("办公室", "王明", "010", "1111");
        helper.update(id, "财务处", "刘洋", "2222");

        Cursor found = helper.query(new String[]{"%2222%"});
        assertTrue(found.moveToFirst());
        assertEquals("财务处", found.getString(1));
        assertEquals("刘洋", found.getString(2));
        // Column 5 holds the two number parts joined: "010" plus "2222" gives "0102222", and the
        // pattern %2222% matches inside it.
        assertEquals("0102222", found.getString(5));
        assertFalse(helper.query(new String[]{"%1111%"}).moveToFirst());
    }
}
