/* Stand-in for the media picker's result: whether media were picked, for which request, and which. */
package com.quexin.pickmedialib;

import java.util.ArrayList;
import java.util.List;

public class PickerResult {
    private final boolean picked;
    private final int requestCode;
    private final ArrayList<v> data;

    public PickerResult(boolean picked, int requestCode, ArrayList<v> data) {
        this.picked = picked;
        this.requestCode = requestCode;
        this.data = data;
    }

    public boolean isPicked() {
        return picked;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<v> getData() {
        return data;
    }
}
