/* Stand-in for the media picker's contract under its short name. */
package com.quexin.pickmedialib;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class y extends ActivityResultContract<z, a0> {
    private final PickMediaContract contract = new PickMediaContract();

    @Override
    public Intent createIntent(Context context, z config) {
        return contract.createIntent(context, config);
    }

    @Override
    public a0 parseResult(int resultCode, Intent intent) {
        return new a0(contract.parseResult(resultCode, intent));
    }
}
