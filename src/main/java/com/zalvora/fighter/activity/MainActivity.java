/*
 * Hosts the four tabs in one content container and swaps in the fragment that matches the checked
 * radio button.
 */
package com.zalvora.fighter.activity;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.zalvora.fighter.R;
import com.zalvora.fighter.ad.AdActivity;
import com.zalvora.fighter.fragment.SettingFragment;
import com.zalvora.fighter.fragment.Tab2Frament;
import com.zalvora.fighter.fragment.Tab3Frament;
import com.zalvora.fighter.fragment.Tab4Fragment;

/**
 * The launcher: one fragment per tab of the bottom row, the meme tab first.
 */
public class MainActivity extends AdActivity {

    /**
     * The order must match the child order of the tabs RadioGroup, because the listener indexes
     * this array by the checked button's position. The same instances are reused on every switch.
     */
    private final Fragment[] fragments = {new Tab2Frament(), new Tab3Frament(), new Tab4Fragment(), new SettingFragment()};

    @Override
    protected void init() {
        RadioGroup tabs = findViewById(R.id.tabs);
        tabs.setOnCheckedChangeListener((group, checkedId) -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragments[group.indexOfChild(group.findViewById(checkedId))])
                .commit());
        // Checking the meme tab fires the listener, so the first fragment is shown at start
        // without a separate transaction.
        tabs.check(R.id.tab_meme);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }
}
