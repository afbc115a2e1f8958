package com.ellelio.mobilerecharge;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
