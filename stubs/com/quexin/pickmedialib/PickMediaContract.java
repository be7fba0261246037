/* Stand-in for the media picker: an ActivityResultContract over the system content picker. */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;

public class PickMediaContract extends ActivityResultContract<PickerConfig, PickerResult> {
    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickerConfig config) {
        requestCode = config.requestCode;
        return new Intent(Intent.ACTION_GET_CONTENT)
                .setType(config.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.maxCount > 1);
    }

    @Override
    public PickerResult parseResult(int resultCode, Intent intent) {
        ArrayList<v> items = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.getClipData() != null) {
                for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                    items.add(item(intent.getClipData().getItemAt(i).getUri()));
                }
            } else if (intent.getData() != null) {
                items.add(item(intent.getData()));
            }
        }
        return new PickerResult(!items.isEmpty(), requestCode, items);
    }

    private static v item(Uri uri) {
        return new v("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
