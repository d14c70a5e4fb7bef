package com.welsalix.oa.ncu;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
