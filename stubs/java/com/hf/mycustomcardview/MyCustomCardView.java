// Stand-in for MyCustomCardView (com.hf.mycustomcardview, not served): a plain frame for the card's
// children.
package com.hf.mycustomcardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MyCustomCardView extends FrameLayout {
    public MyCustomCardView(Context context) {
        super(context);
    }

    public MyCustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
