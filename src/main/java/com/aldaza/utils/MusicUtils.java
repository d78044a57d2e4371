/*
 * Sets a file's URI as the system default sound for the chosen kinds through RingtoneManager and
 * toasts the outcome; it also formats play time from string resources.
 */
package com.aldaza.utils;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.Toast;

import com.aldaza.doamin.CheckWork;
import com.welreren.weixin.R;

import java.io.File;

/**
 * 设置系统铃声和格式化播放时间
 */
public class MusicUtils {

	/**
	 * 把文件设为默认来电铃声
	 */
	public static void setring(Context context, File file) {
		RingtoneManager.setActualDefaultRingtoneUri(context,
				RingtoneManager.TYPE_RINGTONE, Uri.fromFile(file));
		Toast.makeText(context, "设置手机铃声成功", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 按三个开关把文件设为来电铃声、短信铃声和闹钟铃声
	 */
	public static void setMyRingtones(Context context, File file, CheckWork checked) {
		Uri uri = Uri.fromFile(file);
		// Collects the name of each kind that was set, so the toast lists exactly those; it stays
		// empty when no flag is on.
		StringBuilder done = new StringBuilder();
		if (checked.isIsringtones()) {
			RingtoneManager.setActualDefaultRingtoneUri(context,
					RingtoneManager.TYPE_RINGTONE, uri);
			done.append("手机铃声 ");
		}
		if (checked.isIsnotifications()) {
			RingtoneManager.setActualDefaultRingtoneUri(context,
					RingtoneManager.TYPE_NOTIFICATION, uri);
			done.append("短信铃声 ");
		}
		if (checked.isIsalarms()) {
			RingtoneManager.setActualDefaultRingtoneUri(context,
					RingtoneManager.TYPE_ALARM, uri);
			done.append("闹钟铃声 ");
		}
		if (done.length() == 0) {
			Toast.makeText(context, "请先选择铃声类型", Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context, "设置成功: " + done.toString().trim(),
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 把秒数格式化为 m:ss，一小时以上为 h:mm:ss（格式见 durationformatshort / durationformatlong）
	 */
	public static String makeTimeString(Context context, long secs) {
		String format = context.getString(secs < 3600 ? R.string.durationformatshort
				: R.string.durationformatlong);
		// Five arguments are passed so that either format can pick what it needs by position:
		// hours, total minutes, minutes within the hour, total seconds, seconds within the minute.
		// Example: 3725 seconds gives 1, 62, 2, 3725, 5.
		return String.format(format, secs / 3600, secs / 60, (secs / 60) % 60,
				secs, secs % 60);
	}
}
