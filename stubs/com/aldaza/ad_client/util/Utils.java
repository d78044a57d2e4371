package com.aldaza.ad_client.util;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Stand-in for the ad service client: its banner and CP (promotion) tasks are run with
 * execute(activity). No ad service is here, so they fetch and show nothing.
 */
public class Utils {

	/** Stand-in for the banner ad task: shows nothing. */
	public static class getBanner extends AsyncTask<Activity, Void, Void> {

		@Override
		protected Void doInBackground(Activity... activities) {
			return null;
		}
	}

	/** Stand-in for the CP (promotion) ad task: shows nothing. */
	public static class getCP extends AsyncTask<Activity, Void, Void> {

		@Override
		protected Void doInBackground(Activity... activities) {
			return null;
		}
	}
}
