package com.zalronix.zybuilder.fragment;

import androidx.fragment.app.Fragment;

/**
 * The main screen's fourth tab; its own issue gives it its content.
 */
public class MyFragment extends Fragment {
}
