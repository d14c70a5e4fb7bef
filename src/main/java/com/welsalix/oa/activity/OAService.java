/*
 * Runs a background service that fills a local contact table from the bundled address.xml and then
 * watches phone call state. onCreate reads a stored version string; when none is found it clears
 * the table, parses the asset into Book entries, inserts each one and records a version, so later
 * starts skip the import. The nested listener is registered for call-state changes and calls
 * createFloatView when the phone rings; that method looks the caller up in the table and, on a
 * match, adds a top-centred overlay showing the number, department and name. The static
 * mIncomingFlag links the two: it is set only when an overlay was added, and idle or off-hook
 * states remove the overlay and clear it.
 */
package com.welsalix.oa.activity;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welsalix.oa.ncu.R;
import com.welsalix.oa.sqlite.SQLiteHelper;
import com.valnebex.xml.model.Book;
import com.valnebex.xml.parser.DomBookParser;

import java.io.InputStream;
import java.util.List;

/**
 * 此类为后台服务，实时监控来电，如果是内部电话弹出悬浮框
 *
 * @see BootCompletedReceiver
 */
public class OAService extends Service {
    private static final String TAG = "OAService";
    /**
     * Static, so every instance shares it; it is true only between adding the overlay and removing
     * it, which keeps removeView from running when nothing was added.
     */
    private static boolean mIncomingFlag = false;
    WindowManager.LayoutParams wmParams;
    WindowManager mWindowManager;
    LinearLayout mFloatLayout;
    TextView mFloatView;
    private SQLiteHelper helper;
    /**
     * Shared by onCreate and createFloatView, each of which closes it before returning normally.
     */
    private Cursor cursor;
    private Context mContext;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        helper = new SQLiteHelper(this);
        // An empty value means no version is stored; it also stays empty if reading the version
        // throws, so the import below still runs in that case.
        String ver = "";
        try {
            cursor = helper.getVersionInfo();
            if (cursor.moveToFirst())
                ver = cursor.getString(1);
            cursor.close();
        } catch (Exception e) {
            Log.e(TAG,e.getMessage());
        }
        try {
            if (ver.equals("")) {
                helper.emptyRecord();
                cursor = helper.select();
                cursor.close();
                InputStream is = getAssets().open("address.xml");
                DomBookParser parser = new DomBookParser();
                List<Book> books;
                try {
                    books = parser.parse(is);
                } finally {
                    is.close();
                }
                // createFloatView later reads columns 1 and 2 of a query row as department and
                // user name.
                for (Book book : books) {
                    helper.insert(book.getOrgName(), book.getUserName(), "", book.getPhoneNum());
                }
                //更新版本号
                helper.updateVersionInfo("201608261400");
            }
        } catch (Exception e) {
            Log.e(TAG,e.getMessage());
        }
        try {
            MyPhoneStateListener phoneListener = new MyPhoneStateListener();
            TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            telephony.listen(phoneListener, PhoneStateListener.LISTEN_CALL_STATE);   //开始监听电话通信状态
        } catch (Exception e) {
            Log.i(TAG, "Service-onCreate error");
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void createFloatView(String callNum) {
        // Wrapping the number in percent signs, e.g. 5551234 becoming %5551234%, passes a
        // contains-style pattern to the query; only the first returned row is shown.
        String number = "%" + callNum + "%";
        cursor = helper.query(new String[]{number});
        if (cursor.moveToFirst()) {
            String userName = cursor.getString(2);
            String deptName = cursor.getString(1);
            mIncomingFlag = true;
            wmParams = new WindowManager.LayoutParams();
            mWindowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
            // 设置LayoutParams(全局变量）相关参数
            // 设置window type
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            // 设置图片格式，效果为背景透明
            wmParams.format = PixelFormat.RGBA_8888;
            // TYPE_PHONE places the window above other apps, and FLAG_NOT_FOCUSABLE below leaves
            // key input with the call screen.
            wmParams.alpha = 0.9f;    // 设置悬浮框透明度
            // 设置浮动窗口不可聚焦
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            wmParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;  // 设置悬浮框位置 ，悬浮框在顶部居中位置
            wmParams.y = 220;   //y的值是距离顶部的高度
            // 设置悬浮窗口长宽数据
            wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 获取浮动窗口视图所在布局
            mFloatLayout = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.showcallnum, null);
            // 添加mFloatLayout
            mWindowManager.addView(mFloatLayout, wmParams);
            // mFloatView is reassigned to each of the three text views in turn, so after this
            // block it refers to the department view.
            mFloatView = (TextView) mFloatLayout.findViewById(R.id.txtphonecall);
            mFloatView.setText("来电:" + callNum);
            mFloatView = (TextView) mFloatLayout.findViewById(R.id.txtUserName);
            mFloatView.setText(userName);
            mFloatView = (TextView) mFloatLayout.findViewById(R.id.txtDeptName);
            mFloatView.setText(deptName);
        }
        // Closed whether or not a row matched.
        cursor.close();
    }

    class MyPhoneStateListener extends PhoneStateListener {
        String result = "";

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:// 空闲
                    result = " 手机空闲起来了  ";
                    // 隐藏悬浮按钮所在父窗口
                    if (mIncomingFlag && mFloatLayout != null) {
                        mWindowManager.removeView(mFloatLayout);
                        mIncomingFlag = false;
                    }
                    break;
                // Answering removes the overlay just as going idle does, so it stays up only while
                // ringing.
                case TelephonyManager.CALL_STATE_OFFHOOK:// 接起电话
                    result = " 电话被挂起了 ";
                    // 隐藏悬浮按钮所在父窗口
                    if (mIncomingFlag && mFloatLayout != null) {
                        mWindowManager.removeView(mFloatLayout);
                        mIncomingFlag = false;
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:// 电话响铃
                    // The incoming number is used exactly as the system passes it.
                    createFloatView(incomingNumber);
                    result = "  手机铃声响了，来电号码:" + incomingNumber;
                    break;
                default:
                    break;
            }
            // For unhandled states result keeps its previous text, so the same message is logged
            // again.
            Log.i("phone call", result);
            super.onCallStateChanged(state, incomingNumber);
        }
    }
}
