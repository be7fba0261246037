/* Stand-in for the media picker's file entry: a path and its file name. */
package com.quexin.pickmedialib;

import java.io.File;

public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return new File(path).getName();
    }
}
