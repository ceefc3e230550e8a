/*
 * Both callbacks default to doing nothing; ShareDialog calls onItemClick, then onShareClick, with
 * the same bean on each tap.
 */
package com.zalronix.zybuilder.customview.share;

import com.zalronix.zybuilder.httpbean.ShareBean;

/**
 * Told which target was picked in the ShareDialog; a screen overrides the name it uses.
 */
public interface ShareListener {
    default void onItemClick(ShareBean shareBean) {
    }

    default void onShareClick(ShareBean shareBean) {
    }
}
