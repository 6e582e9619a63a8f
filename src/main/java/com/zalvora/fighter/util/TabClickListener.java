/*
 * Single-method callback that passes a type string when a tab is clicked.
 */
package com.zalvora.fighter.util;

public interface TabClickListener {
    public void click(String type);
}
