// Stand-in for the youth Banner 1.4 settings (com.youth.banner.BannerConfig): the indicator style and
// its place, which the Banner stand-in takes and does not draw.
package com.youth.banner;

public class BannerConfig {
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
