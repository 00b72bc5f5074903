// Stand-in for pickmedialib's MediaModel (not served by any registry): one picked item.
package com.quexin.pickmedialib.entity;

public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
