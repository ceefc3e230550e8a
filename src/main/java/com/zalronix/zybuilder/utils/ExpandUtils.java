/*
 * Shows or hides a chapter list and rotates its arrow to match, one list at a time or all at once.
 */
package com.zalronix.zybuilder.utils;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import java.util.List;

/**
 * Opens and closes a subject's chapter list under its header; the header's arrow points down
 * while the list is open.
 */
public class ExpandUtils {
    public static void toggle(ExpandableListView list, ImageView arrow) {
        // Any state other than VISIBLE, including INVISIBLE, counts as closed, so the toggle opens
        // it.
        boolean open = list.getVisibility() != View.VISIBLE;
        list.setVisibility(open ? View.VISIBLE : View.GONE);
        arrow.setRotation(open ? 90 : 0);
    }

    /**
     * arrows is paired with lists by index and must be at least as long, or get throws.
     */
    public static void collapseAll(List<? extends ExpandableListView> lists, List<ImageView> arrows) {
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setVisibility(View.GONE);
            arrows.get(i).setRotation(0);
        }
    }
}
