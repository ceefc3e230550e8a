/*
 * Holds one event immutably and turns it into the attribute map the reporter sends; a duration of
 * -1 marks an event without a length.
 */
package com.zalronix.zybuilder.statistics;

import java.util.HashMap;
import java.util.Map;

/**
 * One statistics event: its id and label, the exam column it belongs to (0 none, 1 first-level,
 * 2 second-level), for a page visit its length in seconds, and the common parameters.
 */
public class StatisticsEvent {
    private final int column;
    private final int duration;
    private final String eventId;
    private final String label;
    private final Map<String, Object> params;

    public StatisticsEvent(int column, int duration, String eventId, String label, Map<String, Object> params) {
        this.column = column;
        this.duration = duration;
        this.eventId = eventId;
        this.label = label;
        this.params = params;
    }

    /** An event without a length, such as a click. */
    public StatisticsEvent(int column, String eventId, String label, Map<String, Object> params) {
        // -1 is the marker for no length; toAttributes then leaves the duration key out.
        this(column, -1, eventId, label, params);
    }

    public StatisticsEvent(String eventId, String label, Map<String, Object> params) {
        // Column 0 means the event belongs to no exam column.
        this(0, eventId, label, params);
    }

    public String getEventId() {
        return eventId;
    }

    /** The attributes sent with the event: the common parameters, label, column and length. */
    public Map<String, Object> toAttributes() {
        // The common parameters are copied, so adding keys here leaves the caller's map untouched;
        // params must not be null. Label and column overwrite any keys of the same name. With the
        // common userId and examType, a 30-second visit yields five keys and a click four.
        Map<String, Object> attributes = new HashMap<>(params);
        attributes.put("label", label);
        attributes.put("column", column);
        if (duration >= 0) {
            attributes.put("duration", duration);
        }
        return attributes;
    }
}
