/*
 * Supplies a tab's title and two int icon values, one for each selection state.
 */
package com.zalronix.zybuilder.flycotablayout.listener;

/**
 * One tab of a tab layout: its title and its icons when selected and not.
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
