/*
 * Opens a web page inside the app: the bar shows the intent's "title" extra, the back icon closes
 * the screen, and the web view loads the "url" extra with JavaScript on.
 */
package com.zalronix.zybuilder.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalronix.zybuilder.R;

/**
 * Shows the page of the "url" extra, with the "title" extra as its title.
 */
public class ZYWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TextView title = findViewById(R.id.tv_title);
        title.setText(getIntent().getStringExtra("title"));
        // The back icon only finishes this activity; it does not step back through the web view's
        // own history.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps taps on links inside this web view instead of handing them
        // to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
