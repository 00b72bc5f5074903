/*
 * Reads a text file from the app's assets through the App instance. The two variants differ only
 * in buffer type and in catching any Exception rather than just IOException.
 */
package com.drareren.ueesu.co.util;

import android.content.res.AssetManager;

import com.drareren.ueesu.co.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAssetText(String name) {
        StringBuilder text = new StringBuilder();

        AssetManager assets = App.getInstance().getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(assets.open(name)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                // Lines are joined with no separator, so a file with the lines "a" and "b" returns
                // "ab".
                text.append(line);
            }
        } catch (IOException e) {
            // On a missing asset or a read error, the text read so far is returned, which is empty
            // if nothing was read.
            e.printStackTrace();
        }

        return text.toString();
    }

    public static String readAssetTextBuffered(String name) {
        StringBuffer sb = new StringBuffer();

        try (InputStreamReader isr = new InputStreamReader(App.getInstance().getAssets().open(name));
                BufferedReader br = new BufferedReader(isr)) {
            String line;

            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }
}
