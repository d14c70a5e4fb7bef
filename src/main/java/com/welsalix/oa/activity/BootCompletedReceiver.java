/*
 * Starts OAService on every broadcast this receiver gets, without checking the intent's action, so
 * call monitoring runs in the background.
 */
package com.welsalix.oa.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 开机启动监听器
 *
 * @see OAService
 */
public class BootCompletedReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
        Intent newIntent = new Intent(context, OAService.class);
        context.startService(newIntent);
	}
}
