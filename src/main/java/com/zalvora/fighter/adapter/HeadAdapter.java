package com.zalvora.fighter.adapter;

/**
 * The avatar grid: one image per URL, as in the meme grid.
 */
public class HeadAdapter extends MoreAdapter {
}
