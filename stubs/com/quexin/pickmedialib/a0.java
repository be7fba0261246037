/* Stand-in for the media picker's result under its short name. */
package com.quexin.pickmedialib;

import java.util.List;

public class a0 extends PickerResult {
    public a0(PickerResult result) {
        super(result.isPicked(), result.getRequestCode(), new java.util.ArrayList<>(result.getData()));
    }

    public boolean d() {
        return isPicked();
    }

    public int b() {
        return getRequestCode();
    }

    public List<v> c() {
        return getData();
    }
}
