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
        super.onCreate();
    }
}
