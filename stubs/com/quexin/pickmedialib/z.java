/* Stand-in for the media picker's request under its short name. */
package com.quexin.pickmedialib;

import java.util.List;

public class z extends PickerConfig {
    /** The media already chosen. */
    public z j(List<? extends MediaModel> chosen) {
        selected = chosen;
        return this;
    }

    /** Pictures only. */
    public z k() {
        picture();
        return this;
    }

    /** The most that may be picked. */
    public z i(int count) {
        maxCount(count);
        return this;
    }

    /** The request code. */
    public z l(int code) {
        requestCode(code);
        return this;
    }
}
