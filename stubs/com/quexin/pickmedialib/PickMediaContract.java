/*
 * Stand-in for the media picker: an ActivityResultContract over the system content picker. Each
 * picked item comes back as a readable file: a content:// answer is copied into the app's cache
 * under its display name.
 */
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

public class PickMediaContract extends ActivityResultContract<PickerConfig, PickerResult> {
    private int requestCode;
    private Context context;

    @Override
    public Intent createIntent(Context context, PickerConfig config) {
        requestCode = config.requestCode;
        this.context = context.getApplicationContext();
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

    private v item(Uri uri) {
        return new v("file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri));
    }

    /** Copies picked content into the cache; the copy's path, or the address when it can't be read. */
    private String copyToCache(Uri uri) {
        try {
            String name = uri.getLastPathSegment();
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
            }
            File copy = new File(context.getCacheDir(), new File(name).getName());
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            return uri.toString();
        }
    }
}
