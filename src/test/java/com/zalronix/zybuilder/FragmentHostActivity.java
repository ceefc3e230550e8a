/*
 * Instantiates the fragment class named in the FRAGMENT extra and adds it over
 * android.R.id.content.
 */
package com.zalronix.zybuilder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A plain screen that shows the fragment named by the FRAGMENT extra, for the launcher and the
 * tests.
 */
public class FragmentHostActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Comes before super.onCreate so the AppCompat delegate starts with the app theme.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra(FRAGMENT));
        // commitNow attaches the fragment before onCreate returns, so callers can find it by
        // android.R.id.content right after setup().
        getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }
}
