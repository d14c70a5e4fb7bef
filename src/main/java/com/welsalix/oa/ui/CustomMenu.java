/*
 * Builds a popup menu from the menu layout and hands it back for the caller to show. The caller's
 * click listener is attached to all four entries, so it must tell them apart by view id. The touch
 * listener intercepts touches on the popup and the key listener receives key presses on its
 * content.
 */
package com.welsalix.oa.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.welsalix.oa.ncu.R;

public final class CustomMenu {
	private static final String TAG = "CustomMenu";
	/**
	 * Replaced on every getMenu call, so it refers only to the latest popup.
	 */
	private static PopupWindow pop = null;

	public static PopupWindow getMenu(Activity mActivity,
			android.view.View.OnClickListener clickListener,
			android.view.View.OnTouchListener touchListener,
			android.view.View.OnKeyListener keyListener) {

		View menuView = mActivity.getLayoutInflater().inflate(
				R.layout.menu_layout, null);
		pop = new PopupWindow(menuView, android.view.ViewGroup.LayoutParams.FILL_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
		//动画效果 
		pop.setAnimationStyle(R.style.pop_anim_style);
		//菜单背景色
		Drawable drawable = mActivity.getResources().getDrawable(R.drawable.pop_menu_bg); 
		pop.setBackgroundDrawable(drawable); 
		//设置以下才会获得事件
		pop.setFocusable(true);
		pop.setTouchable(true);
		//不加下面一行，在外部无法关闭pop
		pop.setOutsideTouchable(true);
		//设置以下才能对事件处理
		menuView.setFocusableInTouchMode(true);
		//设置触摸外面时消失
		pop.setTouchInterceptor(touchListener);	
		//监听，监听菜单的Key按钮是否被按下
		menuView.setOnKeyListener(keyListener);
		Log.i(TAG, pop.toString());
		LinearLayout home=(LinearLayout)menuView.findViewById(R.id.menu_home);  //首页
	    LinearLayout app=(LinearLayout)menuView.findViewById(R.id.menu_app);  //应用
	    LinearLayout setting=(LinearLayout)menuView.findViewById(R.id.menu_setting);  //设置
	    LinearLayout exit=(LinearLayout)menuView.findViewById(R.id.menu_exit);  //退出
	    home.setOnClickListener(clickListener);
	    app.setOnClickListener(clickListener);
	    exit.setOnClickListener(clickListener);
	    setting.setOnClickListener(clickListener);
	    Log.i(TAG, pop.toString());
		return pop;
	}

	
}
