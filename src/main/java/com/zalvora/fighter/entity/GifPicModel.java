/*
 * Serializable so that a list of them can travel in an Intent extra. Only the path has a getter.
 */
package com.zalvora.fighter.entity;

import java.io.Serializable;

/**
 * A picture handed to the GIF editor, with the time it was picked.
 */
public class GifPicModel implements Serializable {

    private final String path;
    private final long time;

    public GifPicModel(String path, long time) {
        this.path = path;
        this.time = time;
    }

    public String getPath() {
        return path;
    }
}
