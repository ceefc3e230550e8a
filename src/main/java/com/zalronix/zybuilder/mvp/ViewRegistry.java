/*
 * Holds one shared registry of live views, from which remove drops a view.
 */
package com.zalronix.zybuilder.mvp;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The views that are still alive; a view leaves it when it is destroyed.
 */
public class ViewRegistry {
    private static final ViewRegistry INSTANCE = new ViewRegistry();
    /**
     * Weak keys let a collected view vanish without remove being called, and the synchronized
     * wrapper makes each single call run under one lock.
     */
    private final Set<Object> views = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static ViewRegistry getInstance() {
        return INSTANCE;
    }

    public void remove(Object view) {
        views.remove(view);
    }
}
