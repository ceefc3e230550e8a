/*
 * Two public static ints that any class can read or change; both start at zero.
 */
package com.zalronix.zybuilder;

/**
 * Which exam this build serves: 2093 is the first-level and 2095 the second-level constructor
 * exam. This build serves both, so neither value is set and both home pages show.
 */
public class AppConstants {
    public static int appType = 0;
    public static int examType = 0;
}
