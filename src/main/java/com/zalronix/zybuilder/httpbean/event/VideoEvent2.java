package com.zalronix.zybuilder.httpbean.event;

/**
 * Posted to the course catalogue by the video player.
 */
public class VideoEvent2 {
}
