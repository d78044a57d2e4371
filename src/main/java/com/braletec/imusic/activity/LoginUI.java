/*
 * Splash screen that may first delete the .txt files in content.SAVEDIR, then blinks the logo
 * every 900 ms. After 3 seconds gomain moves on to UI_Main when the application reports it is
 * online, or else to the ringtone picker in offline mode. Tapping the logo stops that timer and
 * opens a web page, and on return gomain runs 1.5 seconds later. Both Runnables post on their own
 * Handler, and onDestroy removes them.
 */
package com.braletec.imusic.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.Toast;

import com.aldaza.content.content;
import com.aldaza.utils.Utils;
import com.braletec.imusic.AldazaApplication;
import com.welreren.weixin.R;
import com.ringdroid.RingdroidSelectActivity;

import java.io.File;
import java.io.FilenameFilter;

public class LoginUI extends AnalyticsUI {

	private ImageButton logo;

	private int requestCode = 100;

	Handler showhandler = new Handler();
	Handler handler = new Handler();

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui_login);
		// This is the file name PreferenceManager uses for default preferences of package
		// com.braletec.imusic, so it sees values set there.
		SharedPreferences prefs = getSharedPreferences("com.braletec.imusic_preferences",
				Context.MODE_PRIVATE);
		// Defaults to false, so nothing is deleted until the preference is turned on, and even
		// then only when the sd card can be used.
		boolean isclearcache = prefs.getBoolean("isclearcache", false);
		if (Utils.IsCanUseSdCard()) {

			if (isclearcache) {
				clearCacheFiles();
				Log.i("ada", "清理缓存");
			}
		}
		Animation anim_between_top_down = AnimationUtils.loadAnimation(
				LoginUI.this, R.anim.show);
		anim_between_top_down.startNow();
		// 3000 ms after start gomain leaves the splash, unless the logo is tapped first.
		handler.postDelayed(gomain, 3000);
		logo = (ImageButton) findViewById(R.id.logo);
		// 将上面的Animation对象的赋值给此View对象
		logo.setAnimation(anim_between_top_down);
		showhandler.postDelayed(show, 900);
		logo.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Cancels the pending move so the splash waits while the page is open.
				handler.removeCallbacks(gomain);
				Uri mUri = Uri
						.parse("http://m.sc.hiapk.com/himarket?srcCode=80031&clientType=81002");
				Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
				startActivityForResult(mIntent, requestCode);
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any return, whatever its code or result, schedules gomain again with a shorter delay.
		handler.postDelayed(gomain, 1500);

	}

	/**
	 * listFiles gives null when the folder is missing or not a directory, and then nothing is
	 * deleted; only names ending in ".txt" are removed, and a failed delete is ignored.
	 */
	private void clearCacheFiles() {
		try {
			File cachepath = new File(content.SAVEDIR);
			File[] fs = cachepath.listFiles(new FilenameFilter() {
				public boolean accept(File dir, String filename) {

					return filename.endsWith(".txt"); // 返回当前目录所有以.txt结尾的文件
				}
			});
			if (fs != null) {
				for (int i = 0; i < fs.length; i++) {
					File f = fs[i];
					f.delete();
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// gomain的线程
	Runnable gomain = new Runnable() {
		// Both branches finish this screen, so Back does not return to the splash; removing show
		// ends the blinking.
		public void run() {
			if (AldazaApplication.getInstance().isonline()) {

				Intent intent = new Intent(LoginUI.this, UI_Main.class);
				startActivity(intent);
	
				finish();
			} else {
				Intent intent = new Intent(LoginUI.this,
						RingdroidSelectActivity.class);
				intent
						.setAction(android.content.Intent.ACTION_GET_CONTENT);
				startActivity(intent);

				Toast.makeText(LoginUI.this, "进入离线模式", Toast.LENGTH_LONG).show();
				finish();
			}
			showhandler.removeCallbacks(show);
		}
	};
	Runnable show = new Runnable() {

		// Flips the logo between VISIBLE and GONE and reposts itself every 900 ms until gomain or
		// onDestroy removes it.
		public void run() {
			if (logo.getVisibility() == View.VISIBLE) {
				logo.setVisibility(View.GONE);
			} else {
				logo.setVisibility(View.VISIBLE);

			}
			showhandler.postDelayed(show, 900);
		}

	};

	/**
	 * Reads the device id, subscriber id and line number from TelephonyManager along with the
	 * model, and writes them to the log.
	 */
	private void getInfo() {

		TelephonyManager mTm = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		String imei = mTm.getDeviceId();
		String imsi = mTm.getSubscriberId();
		String mtype = android.os.Build.MODEL; // 手机型号
		String numer = mTm.getLine1Number(); // 手机号码，有的可得，有的不可得
		Log.i("ada", "imei:" + imei + "imsi" + imsi + "mtype" + mtype
				+ "numer" + numer);
	}

	protected void onDestroy() {
		// A splash left before its time neither opens the next screen nor keeps blinking.
		handler.removeCallbacks(gomain);
		showhandler.removeCallbacks(show);
		super.onDestroy();
	}

	/**
	 * Each entry starts with a newline, so the returned text opens with one; VERSION.SDK is the
	 * string form of the API level.
	 */
	public String getphoneinfo() {
		String result = "";
		result += "\n手机类型:" + android.os.Build.MODEL;
		result += "\n手机系统版本:" + android.os.Build.VERSION.SDK;
		result += "\n手机TYPE:" + android.os.Build.TYPE;
		result += "\n手机DEVICE:" + android.os.Build.DEVICE;
		result += "\n手机CPU_ABI:" + android.os.Build.CPU_ABI;
		result += "\n手机DISPLAY:" + android.os.Build.DISPLAY;
		return result; // 返回手机相关信息
	}

}
