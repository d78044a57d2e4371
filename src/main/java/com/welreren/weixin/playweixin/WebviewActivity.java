/*
 * Shows one bundled HTML page from the app's assets in a WebView, choosing the file from whichever
 * list position extra the launching list screen put in the intent.
 */
package com.welreren.weixin.playweixin;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.welreren.weixin.R;
import com.welreren.weixin.weixinba.BugActivity;

public class WebviewActivity extends BugActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);        
        WebView webview = (WebView) findViewById(R.id.webviewId);
        Intent i = getIntent();
        if (i != null) {
            // Positions are zero-based and an absent key defaults to -1, so page becomes 0 and
            // that block is skipped; position 2 under pos loads a3.htm.
            int pos = i.getIntExtra("pos", -1);
            System.out.println("+===============" + pos);
            int page = pos + 1;
            if (page > 0) {
            	webview.loadUrl("file:///android_asset/a" + page + ".htm");
            }
        }
        // The three checks run in order on one WebView, so if more than one key were present the
        // last loadUrl call would replace the earlier pages.
        if (i != null) {
            int po = i.getIntExtra("po", -1);
            System.out.println("+===============" + po);
            int page = po + 1;
            if (page > 0) {
            	webview.loadUrl("file:///android_asset/b" + page + ".htm");
            }
        }
		if (i != null) {
            int p = i.getIntExtra("p", -1);
            System.out.println("+===============" + p);
            int page = p + 1;
            if (page > 0) {
            	webview.loadUrl("file:///android_asset/c" + page + ".htm");
            }
        }
    }
}
