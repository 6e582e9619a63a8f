// Stand-in for the pick-media library, which no registry here serves: the answer of the system's
// picker. Only the members that this project calls.
package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PickerMediaResutl {

    private final int requestCode;
    private final int resultCode;
    private final Intent data;

    PickerMediaResutl(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public boolean isPicker() {
        return resultCode == Activity.RESULT_OK && data != null && data.getData() != null;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public ArrayList<MediaModel> getResultData() {
        ArrayList<MediaModel> list = new ArrayList<>();
        if (isPicker()) {
            list.add(new MediaModel(data.getData().getPath()));
        }
        return list;
    }
}
