/* Stand-in for Anko's start-activity helper (shrunk name): starts the activity with the pairs as extras. */
package org.jetbrains.anko.c;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.Pair;

public final class a {
    private a() {
    }

    public static void c(Context context, Class<?> activity, Pair<String, ?>[] params) {
        Intent intent = new Intent(context, activity);
        Bundle extras = new Bundle();
        for (Pair<String, ?> pair : params) {
            Object value = pair.getSecond();
            // Anything but Integer or String is cast to Serializable here; Anko also accepts
            // Parcelables.
            if (value instanceof Integer) extras.putInt(pair.getFirst(), (Integer) value);
            else if (value instanceof String) extras.putString(pair.getFirst(), (String) value);
            else extras.putSerializable(pair.getFirst(), (Serializable) value);
        }
        context.startActivity(intent.putExtras(extras));
    }
}
