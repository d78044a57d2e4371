package com.aldaza.download;

public final class R {
    public static final class drawable {
        public static final int icon=0x7f020031;
    }
    public static final class id {
        public static final int download_notification_icon=0x7f090020;
        public static final int download_notification_progress_bar=0x7f090023;
        public static final int download_notification_progress_text=0x7f090021;
        public static final int download_notification_title=0x7f090022;
    }
    public static final class layout {
        public static final int download_notification=0x7f03000b;
    }
}
