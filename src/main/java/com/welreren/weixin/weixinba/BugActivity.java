package com.welreren.weixin.weixinba;

import android.app.Activity;

/**
 * Base class of every weixin and dream screen. Its subclasses use only Activity's own members.
 */
public class BugActivity extends Activity {
}
