/*
 * Checks that a BOOT_COMPLETED broadcast makes the app start OAService, by comparing the class
 * named in the returned intent.
 */
package com.welsalix.oa.activity;

import static org.junit.Assert.assertEquals;

import com.welsalix.oa.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverTest {

    @Test
    public void bootCompletedStartsTheService() {
        assertEquals(OAService.class.getName(), AppStart.bootCompleted().getComponent().getClassName());
    }
}
