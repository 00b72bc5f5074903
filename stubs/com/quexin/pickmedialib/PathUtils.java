// Stand-in for pickmedialib's PathUtils (not served by any registry): makes sure a folder exists.
package com.quexin.pickmedialib;

import java.io.File;

public final class PathUtils {

    private PathUtils() {
    }

    public static String check(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }
}
