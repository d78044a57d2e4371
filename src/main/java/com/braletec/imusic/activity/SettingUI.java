/*
 * Shows the preference screen inflated from R.xml.setting; the framework stores each change
 * itself, so no other code is needed.
 */
package com.braletec.imusic.activity;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.welreren.weixin.R;

/**
 * The program's settings (R.xml.setting), kept in the default preferences that LoginUI reads.
 */
public class SettingUI extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.setting);
	}
}
