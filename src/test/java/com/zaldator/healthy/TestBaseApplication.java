package com.zaldator.healthy;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * The app's BaseApplication, run whole, with Bugly switched off first: tests send no crash reports, and
 * Bugly's crash handler (which ends the process) isn't installed.
 */
public class TestBaseApplication extends BaseApplication {

    @Override
    public void onCreate() {
        CrashReport.enableBugly(false);
        // enableBugly(false) alone still lets initCrashReport install Bugly's handler, so the one before it is put back.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(handler);
    }
}
