/*
 * Checks that OnRecyclerItemClickListener, once added as an item touch listener on a two-row
 * RecyclerView, reports taps and long presses with the view holder of the row under the touch. Raw
 * MotionEvents go straight to the list at a fixed x, so only what the listener does with them
 * decides what is reported. A tap below the last row must report nothing. A press held past the
 * long-press timeout must report a long press and no tap.
 */
package com.zalvora.fighter;

import static com.zalvora.fighter.TestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvora.fighter.adapter.DiyAdapter;
import com.zalvora.fighter.util.OnRecyclerItemClickListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnRecyclerItemClickListenerTest {

    /**
     * Sends one event at x 10 and the given y, with down time and event time both set to now, to
     * the list itself so that RecyclerView's item touch listeners see it. The event comes from
     * MotionEvent's pool, so it is recycled once dispatched.
     */
    private static void touch(RecyclerView list, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 10, y, 0);
        list.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void tapsAndLongPressesReachTheTouchedRow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // Two images give two rows, so getChildAt(1) below is the last row.
        list.setAdapter(new DiyAdapter(Arrays.asList(R.mipmap.sbj01, R.mipmap.sbj02)));
        activity.setContentView(list);
        // Layout has to run here, before getChildAt is read; until it does the list has no
        // children.
        idle();
        List<RecyclerView.ViewHolder> taps = new ArrayList<>();
        List<RecyclerView.ViewHolder> longPresses = new ArrayList<>();
        list.addOnItemTouchListener(new OnRecyclerItemClickListener(list) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                taps.add(holder);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {
                longPresses.add(holder);
            }
        });
        View second = list.getChildAt(1);

        // Five pixels under the top of the second row lies inside it, so the tap must report that
        // row's holder.
        touch(list, MotionEvent.ACTION_DOWN, second.getTop() + 5);
        touch(list, MotionEvent.ACTION_UP, second.getTop() + 5);
        assertEquals(1, taps.size());
        assertSame(list.getChildViewHolder(second), taps.get(0));

        // Fifty pixels below the last row hits no item, so the tap count must stay at one.
        touch(list, MotionEvent.ACTION_DOWN, second.getBottom() + 50);
        touch(list, MotionEvent.ACTION_UP, second.getBottom() + 50);
        assertEquals(1, taps.size());

        // A down with no up: advancing the looper past the long-press timeout fires the delayed
        // long press. y 5 falls in the first row, which starts at the list's top.
        touch(list, MotionEvent.ACTION_DOWN, 5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        assertEquals(1, longPresses.size());
        assertSame(list.getChildViewHolder(list.getChildAt(0)), longPresses.get(0));
        assertEquals(1, taps.size());
    }
}
