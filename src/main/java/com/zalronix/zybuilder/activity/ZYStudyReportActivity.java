package com.zalronix.zybuilder.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A registered screen that the screens in the build start; its own issue gives it its content.
 */
public class ZYStudyReportActivity extends AppCompatActivity {
}
