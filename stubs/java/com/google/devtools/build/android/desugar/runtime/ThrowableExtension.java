// Stand-in for the desugar runtime's ThrowableExtension (no registry serves it): only what this app calls.
package com.google.devtools.build.android.desugar.runtime;

/**
 * The desugar tool routes Throwable calls through this class on old Android versions; here it
 * simply forwards to the Throwable.
 */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
