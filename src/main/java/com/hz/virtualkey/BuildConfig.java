package com.hz.virtualkey;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
