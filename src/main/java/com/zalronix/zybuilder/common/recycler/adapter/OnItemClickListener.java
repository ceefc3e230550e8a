/*
 * Callback for a tapped list row; the item comes as Object, so callers cast it.
 */
package com.zalronix.zybuilder.common.recycler.adapter;

/**
 * Told which list item was tapped, with its position.
 */
public interface OnItemClickListener {
    void onItemClick(Object item, int position);
}
