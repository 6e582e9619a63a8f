// Stand-in for the pick-media library, which no registry here serves: asks the system for media
// (ACTION_GET_CONTENT, pictures only when picture() was set) and turns the answer into a result
// carrying the request code it was launched with.
package com.quexin.pickmedialib;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResutl> {

    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter input) {
        requestCode = input.requestCode;
        return new Intent(Intent.ACTION_GET_CONTENT).setType(input.picture ? "image/*" : "*/*");
    }

    @Override
    public PickerMediaResutl parseResult(int resultCode, Intent intent) {
        return new PickerMediaResutl(requestCode, resultCode, intent);
    }
}
