/*
 * Base activity whose menu handling maps nine R.menu.menu ids to public actions, which the
 * settings grid can also call. Three of them start SelectRing with a ringtone type and request
 * code 0, 1 or 2, and onActivityResult turns the returned URI into the matching system default.
 * The others open the volume dialog, the settings screen, feedback or about, or clear the reply
 * cache or the search history. trackEvent only writes to the log.
 */
package com.braletec.imusic.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ada.dao.WordDao;
import com.aldaza.content.content;
import com.braletec.imusic.AldazaApplication;
import com.welreren.weixin.R;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Base of every ringtone screen: event logging and the nine actions of the settings grid and of
 * the options menu R.menu.menu.
 */
public class AnalyticsUI extends Activity {

	/** The volume dialog's streams, each with its label and its text and slider ids. */
	private static final int[] STREAMS = { AudioManager.STREAM_RING,
			AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC,
			AudioManager.STREAM_ALARM, AudioManager.STREAM_VOICE_CALL,
			AudioManager.STREAM_SYSTEM };
	/**
	 * Index 2, for example, pairs STREAM_MUSIC with txt_volume_media, text3 and slider3; the loop
	 * runs to STREAMS.length, so the other arrays must be at least as long.
	 */
	private static final int[] LABELS = { R.string.txt_volume_ringer,
			R.string.txt_volume_notification, R.string.txt_volume_media,
			R.string.txt_volume_alarm, R.string.txt_volume_voice_call,
			R.string.txt_volume_system };
	private static final int[] TEXTS = { R.id.text1, R.id.text2, R.id.text3, R.id.text4,
			R.id.text5, R.id.text6 };
	private static final int[] SLIDERS = { R.id.slider1, R.id.slider2, R.id.slider3,
			R.id.slider4, R.id.slider5, R.id.slider6 };

	/**
	 * No analytics service is here: the event is logged.
	 */
	public void trackEvent(String event, int value) {
		Log.i("ada", "event " + event + " " + value);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == R.id.phone) {
			showphone();
		} else if (id == R.id.alert) {
			showalert();
		} else if (id == R.id.notice) {
			shownotice();
		} else if (id == R.id.showcontrol) {
			showcontrol();
		} else if (id == R.id.setting) {
			showsetting();
		} else if (id == R.id.clearcache) {
			clearcache();
		} else if (id == R.id.messageback) {
			openMsg();
		} else if (id == R.id.about) {
			showabout();
		} else if (id == R.id.clearwords) {
			clearwords();
		} else {
			// Ids not listed here go to the platform default, which decides the return value;
			// every handled id returns true to consume the click.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	/** Picks the phone ringtone (request code 0). */
	public void showphone() {
		pickRing(RingtoneManager.TYPE_RINGTONE, 0);
	}

	/** Picks the alarm sound (request code 1). */
	public void showalert() {
		pickRing(RingtoneManager.TYPE_ALARM, 1);
	}

	/** Picks the notification (message) sound (request code 2). */
	public void shownotice() {
		pickRing(RingtoneManager.TYPE_NOTIFICATION, 2);
	}

	private void pickRing(int type, int requestCode) {
		Intent intent = new Intent(this, SelectRing.class);
		// SelectRing receives the ringtone kind under the platform's EXTRA_RINGTONE_TYPE key.
		intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, type);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Applies the ring that showphone, showalert or shownotice picked (request codes 0, 1 and
	 * 2), on whichever screen started the pick.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick, or any other request code, reaches only the super call below.
		if (resultCode == RESULT_OK && requestCode == 0) {
			// The extra is passed on unchanged, whatever it holds.
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_RINGTONE, uri);
			Toast.makeText(this, "设置手机铃声成功", Toast.LENGTH_SHORT).show();
		} else if (resultCode == RESULT_OK && requestCode == 1) {
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_ALARM, uri);
			Toast.makeText(this, "设置闹钟铃声成功", Toast.LENGTH_SHORT).show();
		} else if (resultCode == RESULT_OK && requestCode == 2) {
			Uri uri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
			RingtoneManager.setActualDefaultRingtoneUri(this, RingtoneManager.TYPE_NOTIFICATION, uri);
			Toast.makeText(this, "设置短信铃声成功", Toast.LENGTH_SHORT).show();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * A dialog with one slider a stream; moving a slider sets that stream's volume.
	 */
	public void showcontrol() {
		final AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		View view = getLayoutInflater().inflate(R.layout.volume_control, null);
		for (int i = 0; i < STREAMS.length; i++) {
			// The listener captures this final copy, since the changing loop index cannot be
			// captured.
			final int stream = STREAMS[i];
			((TextView) view.findViewById(TEXTS[i])).setText(LABELS[i]);
			SeekBar slider = (SeekBar) view.findViewById(SLIDERS[i]);
			// The slider's range is the stream's own maximum, so each progress step is one volume
			// step.
			slider.setMax(audio.getStreamMaxVolume(stream));
			slider.setProgress(audio.getStreamVolume(stream));
			slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Only the user's drags change volume; flag 0 asks for no volume panel or
					// sound on the change.
					if (fromUser) {
						audio.setStreamVolume(stream, progress, 0);
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
				}
			});
		}
		new AlertDialog.Builder(this).setTitle(R.string.txt_volume).setView(view)
				.setPositiveButton("确定", null).show();
	}

	/** The program's settings screen (R.xml.setting). */
	public void showsetting() {
		startActivity(new Intent(this, SettingUI.class));
	}

	/**
	 * Deletes the cached server replies: the .txt files in content.SAVEDIR.
	 */
	public void clearcache() {
		// Only names ending in .txt, the DiskTextCache files, are removed; saved ringtones in the
		// same folder stay.
		File[] fs = new File(content.SAVEDIR).listFiles(new FilenameFilter() {
			public boolean accept(File dir, String filename) {
				return filename.endsWith(".txt");
			}
		});
		// listFiles gives null when the folder is missing or cannot be read, and the toast shows
		// either way.
		if (fs != null) {
			for (File f : fs) {
				f.delete();
			}
		}
		Toast.makeText(this, "清理缓存成功", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 信息反馈: hands a feedback message to the user's mail or message app.
	 */
	public void openMsg() {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " 信息反馈");
		// Pre-fills the body with the version and the device model and leaves the text after 意见:
		// for the user.
		intent.putExtra(Intent.EXTRA_TEXT, "版本: " + AldazaApplication.getInstance().getVersion()
				+ "\n手机类型: " + android.os.Build.MODEL + "\n意见: ");
		// The chooser lets the user pick any app that accepts text/plain.
		startActivity(Intent.createChooser(intent, "信息反馈"));
	}

	public void showabout() {
		// Title and text come from resources, and the button only closes the dialog.
		new AlertDialog.Builder(this).setTitle(R.string.about_title)
				.setMessage(R.string.about_text).setPositiveButton("确定", null).show();
	}

	/** Empties the search history. */
	public void clearwords() {
		// A new WordDao is built on every call, and clear opens and closes the database itself.
		new WordDao(this).clear();
		Toast.makeText(this, "搜索记录已清空", Toast.LENGTH_SHORT).show();
	}
}
