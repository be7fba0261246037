/* Stand-in for the media picker's picked item under its short name: g() is the path, f() the file name. */
package com.quexin.pickmedialib;

public class v extends MediaItem {
    public v(String path) {
        super(path);
    }

    public String g() {
        return getPath();
    }

    public String f() {
        return getName();
    }
}
