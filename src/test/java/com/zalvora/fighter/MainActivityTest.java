/*
 * Checks that the launcher shows the meme fragment first and that each bottom tab puts its own
 * fragment into the content container.
 */
package com.zalvora.fighter;

import static com.zalvora.fighter.TestSupport.idle;
import static org.junit.Assert.assertTrue;

import com.zalvora.fighter.activity.MainActivity;
import com.zalvora.fighter.fragment.SettingFragment;
import com.zalvora.fighter.fragment.Tab2Frament;
import com.zalvora.fighter.fragment.Tab3Frament;
import com.zalvora.fighter.fragment.Tab4Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void tabsShowTheirFragments() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content) instanceof Tab2Frament);
        // The expected fragment for each click, in click order. The last click returns to the meme
        // tab, so switching back to an already-shown fragment is covered.
        Class<?>[] shown = {Tab3Frament.class, Tab4Fragment.class, SettingFragment.class, Tab2Frament.class};
        int[] tabs = {R.id.tab_head, R.id.tab_quote, R.id.tab_setting, R.id.tab_meme};
        for (int i = 0; i < tabs.length; i++) {
            activity.findViewById(tabs[i]).performClick();
            // idle lets each commit run before the container is inspected.
            idle();
            assertTrue(shown[i].isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.content)));
        }
    }
}
