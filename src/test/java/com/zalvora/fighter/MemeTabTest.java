/*
 * Tests the meme tab of the launcher: the category row, the three meme sets that the titles switch
 * between, the preview of a meme, and the category screen backed by data.db. Each test starts from
 * a fresh MainActivity, whose default tab is the meme tab.
 */
package com.zalvora.fighter;

import static com.zalvora.fighter.TestSupport.data;
import static com.zalvora.fighter.TestSupport.idle;
import static com.zalvora.fighter.TestSupport.started;
import static com.zalvora.fighter.TestSupport.tapItem;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvora.fighter.activity.MainActivity;
import com.zalvora.fighter.activity.MoreActivity;
import com.zalvora.fighter.entity.ImageModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemeTabTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        // Idling after setup lets the tab's fragment transaction commit, so the lists are bound.
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    @Test
    public void titlesSwitchTheMemeSet() {
        RecyclerView row = activity.findViewById(R.id.rv1);
        // Position 2 of the category row shows the third DataModel title.
        assertEquals("狗狗", ((TextView) row.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.title)).getText());
        RecyclerView grid = activity.findViewById(R.id.rv2);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Before any title is tapped, the grid holds the first set.
        assertEquals(ImageModel.getDatas(), data(activity, R.id.rv2));

        int[] titles = {R.id.title1, R.id.title2, R.id.title3};
        int[] lines = {R.id.hengxian1, R.id.hengxian2, R.id.hengxian3};
        List<List<String>> sets = Arrays.asList(ImageModel.getDatas(), ImageModel.getDatas2(), ImageModel.getDatas3());
        // The titles are tapped out of order, ending on the first one, so switching back is
        // covered too.
        for (int tapped : new int[] {1, 2, 0}) {
            activity.findViewById(titles[tapped]).performClick();
            idle();
            assertEquals(sets.get(tapped), data(activity, R.id.rv2));
            for (int i = 0; i < 3; i++) {
                // Only the tapped title is white and has a visible underline. The others use
                // #D1A4EE and an invisible line, which still keeps its space.
                assertEquals(i == tapped ? Color.WHITE : Color.parseColor("#D1A4EE"),
                        ((TextView) activity.findViewById(titles[i])).getCurrentTextColor());
                assertEquals(i == tapped ? View.VISIBLE : View.INVISIBLE, activity.findViewById(lines[i]).getVisibility());
            }
        }
    }

    @Test
    public void tappingAMemePreviewsItInTheSetShown() {
        // Switching to the second set first means the preview must use the list on screen, not the
        // first set.
        activity.findViewById(R.id.title2).performClick();
        idle();
        tapItem(activity, R.id.rv2, 2);
        Intent preview = started(activity);
        // The preview is expected as an ACTION_VIEW intent carrying the meme URL as its data.
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals(ImageModel.getDatas2().get(2), preview.getDataString());
    }

    @Test
    public void tappingACategoryOpensItsMemes() {
        // Called before the tap so that MoreActivity's query runs against the database prepared by
        // freshDatabase.
        TestSupport.freshDatabase();
        tapItem(activity, R.id.rv1, 1);
        Intent intent = started(activity);
        assertEquals(MoreActivity.class.getName(), intent.getComponent().getClassName());
        // The category's position, not its title, travels in the extra.
        assertEquals(1, intent.getIntExtra("clickPos", -1));

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        idle();
        assertEquals("猫咪", TestSupport.title(more, R.id.topbar));
        // The 猫咪 category at index 1 is expected to hold exactly these two memes, in this order.
        List<String> memes = Arrays.asList("file:///android_asset/img/type2_1.png", "file:///android_asset/img/type2_2.png");
        assertEquals(memes, data(more, R.id.rv));
        tapItem(more, R.id.rv, 1);
        // Tapping a meme on the category screen previews that meme's URL.
        assertEquals(memes.get(1), started(more).getDataString());
    }
}
