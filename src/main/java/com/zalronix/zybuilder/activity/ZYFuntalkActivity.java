/*
 * Shows the customer service title and a back button that closes the screen.
 */
package com.zalronix.zybuilder.activity;

import android.widget.TextView;

import com.zalronix.zybuilder.R;

/**
 * Customer service. The chat itself is an outside service that is not rebuilt here, so the
 * screen shows only its title and the way back.
 */
public class ZYFuntalkActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_funtalk;
    }

    @Override
    public void initData() {
        ((TextView) findViewById(R.id.title_text)).setText(R.string.customer_service_title);
        // Back closes this screen.
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
    }
}
