package com.obroro.disneyinteractivemapfree;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("true");
}
