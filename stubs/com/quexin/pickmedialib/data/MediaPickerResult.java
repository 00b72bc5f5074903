// Stand-in for pickmedialib's MediaPickerResult (not served by any registry): whether something was picked, the request code and the items.
package com.quexin.pickmedialib.data;

import com.quexin.pickmedialib.entity.MediaModel;

import java.util.ArrayList;

public class MediaPickerResult {
    private final boolean picked;
    private final int requestCode;
    private final ArrayList<MediaModel> items;

    public MediaPickerResult(boolean picked, int requestCode, ArrayList<MediaModel> items) {
        this.picked = picked;
        this.requestCode = requestCode;
        this.items = items;
    }

    public boolean isPicked() {
        return picked;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        return items;
    }
}
