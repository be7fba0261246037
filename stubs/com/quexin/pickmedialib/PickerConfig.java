/* Stand-in for the media picker's request: media kind, how many, the request code, what is already chosen. */
package com.quexin.pickmedialib;

import java.util.ArrayList;
import java.util.List;

public class PickerConfig {
    String mimeType = "*/*";
    int maxCount = 1;
    int requestCode;
    List<? extends MediaModel> selected = new ArrayList<>();

    public PickerConfig picture() {
        mimeType = "image/*";
        return this;
    }

    public PickerConfig video() {
        mimeType = "video/*";
        return this;
    }

    public PickerConfig audio() {
        mimeType = "audio/*";
        return this;
    }

    public PickerConfig maxCount(int count) {
        maxCount = count;
        return this;
    }

    public PickerConfig requestCode(int code) {
        requestCode = code;
        return this;
    }
}
