/*
 * Switches the floating ad between its shrunk and full states in one call.
 */
package com.zalronix.zybuilder.utils;

import android.view.View;
import android.widget.ImageView;

/**
 * The floating ad's two states: mode 2 shrinks it half out of sight at the screen's edge and hides
 * its close icon; mode 1 brings it back whole with the icon.
 */
public class AdAnimUtils {
    public static void startAnim(ImageView ad, ImageView close, int mode) {
        // Any mode other than 2, not just 1, restores the full state.
        boolean shrink = mode == 2;
        close.setVisibility(shrink ? View.GONE : View.VISIBLE);
        // The close icon changes at once while the ad slides over 300 ms. A 200 px wide ad moves
        // 100 px right at half opacity. Before layout its width is 0, so it does not move.
        ad.animate().translationX(shrink ? ad.getWidth() / 2f : 0f).alpha(shrink ? 0.5f : 1f).setDuration(300).start();
    }
}
