/* Stand-in for the media picker's folder loader (short name): lists the files of a folder, newest first. */
package com.quexin.pickmedialib;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public final class w {
    private w() {
    }

    public interface a {
        void a(ArrayList<MediaModel> list);
    }

    public static void l(Context context, String folder, boolean withSubfolders, a callback) {
        ArrayList<MediaModel> list = new ArrayList<>();
        File[] files = new File(folder).listFiles();
        if (files != null) {
            Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
            for (File file : files) {
                if (file.isFile()) list.add(new MediaModel(file.getPath()));
            }
        }
        callback.a(list);
    }
}
