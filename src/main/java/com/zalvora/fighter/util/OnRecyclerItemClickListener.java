/*
 * Turns raw touch events on a RecyclerView into per-item tap and long-press callbacks. Both touch
 * hooks feed every event into one gesture detector, whose inner listener finds the child view
 * under the touch point and hands its ViewHolder to the abstract onItemClick or onItemLongClick
 * that a subclass supplies. Touches over empty space between or after items trigger no callback.
 */
package com.zalvora.fighter.util;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener
{

    private final RecyclerView recyclerView;
    private final GestureDetectorCompat mGestureDetector;

    public OnRecyclerItemClickListener(RecyclerView recyclerView)
    {
        this.recyclerView = recyclerView;
        // The detector is built once, with the RecyclerView's context, and reused for every
        // gesture on this list.
        mGestureDetector =  new GestureDetectorCompat(recyclerView.getContext(),new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e)
    {
       mGestureDetector.onTouchEvent(e);
        // Returning false means this listener only watches; scrolling and the item views
        // themselves still receive every event.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e)
    {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public abstract void onItemClick(RecyclerView.ViewHolder holder);

    public abstract void onItemLongClick(RecyclerView.ViewHolder holder);

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            // The event's coordinates are relative to the RecyclerView, which is the space
            // findChildViewUnder expects.
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null)
            {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemClick(viewHolder);
            }
            // The tap counts as handled even when it landed on no item.
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e)
        {
            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (childView != null)
            {
                RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(childView);
                onItemLongClick(viewHolder);
            }
        }
    }

}
