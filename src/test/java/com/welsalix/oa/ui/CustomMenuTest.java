/*
 * Checks that CustomMenu.getMenu passes clicks on all four menu items to the first listener it is
 * given. The test clicks each item in turn and compares the recorded ids with the expected order.
 */
package com.welsalix.oa.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.welsalix.oa.ncu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomMenuTest {

    @Test
    public void eachItemHandsItsClickToTheListener() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<Integer> clicked = new ArrayList<Integer>();
        // Only the first listener is supplied; the other two arguments are null, and building the
        // menu must still work.
        PopupWindow pop = CustomMenu.getMenu(activity, v -> clicked.add(v.getId()), null, null);
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        List<Integer> items = Arrays.asList(R.id.menu_home, R.id.menu_app, R.id.menu_setting, R.id.menu_exit);
        for (int id : items) {
            // Each item is looked up in the popup's content view by id; an id missing from the
            // layout would give null and fail on the click.
            View item = pop.getContentView().findViewById(id);
            item.performClick();
        }
        // Comparing whole lists checks that every item fired exactly once, in the order it was
        // clicked.
        assertEquals(items, clicked);
    }
}
