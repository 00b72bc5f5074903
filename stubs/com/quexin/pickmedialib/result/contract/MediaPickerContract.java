// Stand-in for pickmedialib's MediaPickerContract (not served by any registry): an ActivityResultContract over the system content picker.
package com.quexin.pickmedialib.result.contract;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import com.quexin.pickmedialib.data.MediaPickerResult;
import com.quexin.pickmedialib.entity.MediaModel;
import com.quexin.pickmedialib.entity.MediaPickerParameter;

import java.util.ArrayList;

public class MediaPickerContract extends ActivityResultContract<MediaPickerParameter, MediaPickerResult> {
    private int requestCode;
    private int max = 1;

    @Override
    public Intent createIntent(Context context, MediaPickerParameter input) {
        requestCode = input.getRequestCode();
        max = input.getMax();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(input.getMimeType());
        if (max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public MediaPickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<MediaModel> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clip = intent.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount() && items.size() < Math.max(max, 1); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) {
                    items.add(new MediaModel(uri.toString()));
                }
            }
            if (items.isEmpty() && intent.getData() != null) {
                items.add(new MediaModel(intent.getData().toString()));
            }
        }
        return new MediaPickerResult(!items.isEmpty(), requestCode, items);
    }
}
