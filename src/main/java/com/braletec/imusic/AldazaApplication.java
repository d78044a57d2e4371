/*
 * Stores itself in a static field in onCreate, so getInstance works from anywhere after start-up.
 * Its DiskTextCache is made on first use inside a synchronized method, so concurrent callers share
 * one instance.
 */
package com.braletec.imusic;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The ringtone app's application object: network state, the text cache of server replies and
 * the version sent to the server.
 */
public class AldazaApplication extends Application {

	private static AldazaApplication instance;

	private DiskTextCache diskTextCache;

	@Override
	public void onCreate() {
		super.onCreate();
		// getInstance returns null until this line has run.
		instance = this;
	}

	public static AldazaApplication getInstance() {
		return instance;
	}

	/**
	 * True when the active network is connected.
	 */
	public boolean isonline() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		// getSystemService can return null, and that case reads as offline.
		if (cm == null) {
			return false;
		}
		NetworkInfo info = cm.getActiveNetworkInfo();
		// With no active network the info is null, which also reads as offline.
		return info != null && info.isConnected();
	}

	public synchronized DiskTextCache getDiskTextCache() {
		if (diskTextCache == null) {
			diskTextCache = new DiskTextCache();
		}
		return diskTextCache;
	}

	/**
	 * The manifest's versionName, "" when it can't be read.
	 */
	public String getVersion() {
		try {
			String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			return version == null ? "" : version;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
