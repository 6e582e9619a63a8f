/*
 * Static helpers that the Robolectric tests call between clicks and checks. idle() advances the
 * main looper's clock by 100 ms, so delayed messages in that window run as well. started() and
 * tapItem() idle so that the intent, or the click's effect, is present when read. freshDatabase()
 * gives SQLdm's tests a known start with no copied database.
 */
package com.zalvora.fighter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** What the tests share: running posted work and frames, and finding what a screen shows. */
final class TestSupport {

    /** Runs posted work, layout passes and the debounce of ButterKnife's click listeners. */
    static void idle() {
        // Runs everything due within the next 100 ms of looper time, not only what is due now;
        // work delayed for longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The next activity started from this one, or null. */
    static Intent started(Activity activity) {
        idle();
        // getNextStartedActivity also removes the intent from Robolectric's record, so a second
        // call gives the intent after it.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The list shown by the RecyclerView with this id. */
    static List<?> data(Activity activity, int recyclerViewId) {
        // Throws ClassCastException if the adapter is not a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(recyclerViewId)).getAdapter()).getData();
    }

    static void tapItem(Activity activity, int recyclerViewId, int position) {
        ((RecyclerView) activity.findViewById(recyclerViewId)).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static String title(Activity activity, int topBarId) {
        return ((QMUITopBarLayout) activity.findViewById(topBarId)).getTopBar().getTitle().toString();
    }

    /** The view under root that shows this text, or null. */
    static View withText(View root, String text) {
        // Searches depth-first with children in index order, so the first match in that order is
        // returned; text must not be null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** SQLdm keeps the device's path: make the app's folder there, without an old copy of data.db. */
    static File freshDatabase() {
        File db = new File("/data/data/com.zalvora.fighter/databases/data.db");
        // Makes only the package folder; the databases folder under it is not created here.
        db.getParentFile().getParentFile().mkdirs();
        // delete gives false when there is no old copy, which makes no difference here, since only
        // the file's absence matters.
        db.delete();
        return db;
    }
}
