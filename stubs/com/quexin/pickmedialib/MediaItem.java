/* Stand-in for the media picker's picked item. */
package com.quexin.pickmedialib;

public class MediaItem extends MediaModel {
    public MediaItem(String path) {
        super(path);
    }
}
