package com.zalronix.zybuilder.httpbean.event;

/**
 * Posted on the EventBus to make the home pages clear their loaded data.
 */
public class MainEvent {
}
