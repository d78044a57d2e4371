/*
 * Holds shared base addresses for the app's servers and a local save directory, as public static
 * fields that other classes read directly.
 */
package com.aldaza.content;

import android.os.Environment;

public class content {
    public static String server = "http://app.example:8080/iring/";
    public static String dataserver = "http://data.example/";
     public static String dataserver1 = "http://site.example/";
    public static String aliserver = "http://app.example:9900/";
    public static String mp3server = "http://cdn.example";
    public static String picserver = "http://192.168.1.27:8080/picweb/";
    /**
     * Built once at class load from the external storage root and ends with a slash, so file names
     * can be appended directly.
     */
    public static String SAVEDIR = Environment.getExternalStorageDirectory() + "/.byimusic/";

}
