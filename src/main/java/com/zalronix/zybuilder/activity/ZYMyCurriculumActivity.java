/*
 * Hosts ZYMyCurriculumFragment directly in the window's content view, with no layout of its own.
 * The fragment is added only on first creation, because after recreation the fragment manager
 * restores it and adding again would stack a second copy.
 */
package com.zalronix.zybuilder.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.zalronix.zybuilder.fragment.ZYMyCurriculumFragment;

/**
 * My courses: shows ZYMyCurriculumFragment, its recorded and live tabs, as the screen's only
 * content.
 */
public class ZYMyCurriculumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Fragment fragment = new ZYMyCurriculumFragment();
            // The fragment builds its tabs once it is shown to the user.
            fragment.setUserVisibleHint(true);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
