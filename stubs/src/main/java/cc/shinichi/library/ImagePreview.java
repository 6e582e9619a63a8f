// Stand-in for the ImagePreview library, which no registry here serves: start() hands the image at
// the index to the system's viewer (ACTION_VIEW, image/*). Only the members that this project calls.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

public class ImagePreview {

    private Context context;
    private int index;
    private List<String> imageList;

    public static ImagePreview getInstance() {
        return new ImagePreview();
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = imageList;
        return this;
    }

    /** The system's viewer brings its own close button. */
    public ImagePreview setShowCloseButton(boolean show) {
        return this;
    }

    /** The system's viewer brings its own save action. */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public void start() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Only the image at index reaches the viewer. The real ImagePreview shows the whole list
        // in its own swipeable preview screen.
        intent.setDataAndType(Uri.parse(imageList.get(index)), "image/*");
        context.startActivity(intent);
    }
}
