package com.welreren.weixin;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
