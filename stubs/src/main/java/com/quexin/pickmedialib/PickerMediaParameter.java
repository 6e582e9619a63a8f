// Stand-in for the pick-media library, which no registry here serves: what to pick and the request
// code that comes back with the result. Only the members that this project calls.
package com.quexin.pickmedialib;

public class PickerMediaParameter {

    boolean picture;
    int requestCode;

    public PickerMediaParameter picture() {
        picture = true;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
