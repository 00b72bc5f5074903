// Stand-in for pickmedialib's MediaPickerParameter (not served by any registry): what to pick, how many, and the request code.
package com.quexin.pickmedialib.entity;

public class MediaPickerParameter {
    private String mimeType = "image/*";
    private int max = 1;
    private int requestCode;

    public MediaPickerParameter() {
    }

    public MediaPickerParameter picture() {
        mimeType = "image/*";
        return this;
    }

    public MediaPickerParameter video() {
        mimeType = "video/*";
        return this;
    }

    public MediaPickerParameter audio() {
        mimeType = "audio/*";
        return this;
    }

    public MediaPickerParameter max(int max) {
        this.max = max;
        return this;
    }

    public MediaPickerParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public String getMimeType() {
        return mimeType;
    }

    public int getMax() {
        return max;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
