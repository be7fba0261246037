/* Stand-in for the media picker's file helpers (short name): copy, make a folder, media scan. */
package com.quexin.pickmedialib;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class t {
    private t() {
    }

    /** Copies a file; false when it could not be copied. */
    public static boolean b(String from, String to) {
        try {
            File target = new File(to);
            target.getParentFile().mkdirs();
            Files.copy(new File(from).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    /** Makes the folder if it is missing; whether it exists afterwards. */
    public static boolean c(String folder) {
        File dir = new File(folder);
        return dir.isDirectory() || dir.mkdirs();
    }

    /** Asks the media scanner to index a file. */
    public static void e(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
