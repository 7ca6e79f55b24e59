/**
 * Stand-in for the Yandex MapKit runtime's ActivityRecord: one recognised activity, its confidence
 * from 0 to 1 and the time of the recognition.
 */
package com.yandex.runtime.sensors;

public final class ActivityRecord {

    private final ActivityType type;
    private final float confidence;
    private final long time;

    public ActivityRecord(ActivityType type, float confidence, long time) {
        this.type = type;
        this.confidence = confidence;
        this.time = time;
    }

    public ActivityType getType() {
        return type;
    }

    public float getConfidence() {
        return confidence;
    }

    public long getTime() {
        return time;
    }
}
