/*
 * Carries two public ints, the clicked row's type and position, set in the constructor and read
 * directly by subscribers.
 */
package com.zalronix.zybuilder.httpbean.event;

/**
 * Posted when a row of the course catalogue is clicked.
 */
public class VideoEvent {
    public int type;
    public int position;

    public VideoEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }
}
