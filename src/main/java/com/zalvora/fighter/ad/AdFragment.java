/*
 * Gives every tab fragment the same sequence: onAttach stores the context, onCreateView inflates
 * the layout and binds the views, and onViewCreated calls init(). The ad hooks let a subclass
 * request a video ad or a feed ad. A video request goes straight to fragmentAdClose(), so work
 * placed there runs at once.
 */
package com.zalvora.fighter.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of every tab: inflates the layout, binds the views and calls init().
 * Ad stand-in: no ad SDK is bundled, so a video ad counts as closed at once and feed containers
 * stay empty.
 */
public abstract class AdFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs after onCreateView has bound the views, and mContext is already set by
        // onAttach.
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    protected void showVideoAd() {
        fragmentAdClose();
    }

    protected void showFeedAd(FrameLayout container) {
    }

    /** Runs once a video ad has closed. */
    protected void fragmentAdClose() {
    }
}
