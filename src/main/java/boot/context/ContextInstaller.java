package boot.context;

import android.content.Context;

import androidx.multidex.MultiDex;

/**
 * Installs what the app needs before anything else runs: the secondary dex files.
 */
public final class ContextInstaller {
    private ContextInstaller() {
    }

    public static void install(Context context) {
        MultiDex.install(context);
    }
}
