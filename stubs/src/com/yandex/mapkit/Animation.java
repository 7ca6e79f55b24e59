/**
 * Stand-in for Yandex MapKit's Animation: the kind and duration (seconds) of a camera move. The
 * stand-in map does not animate, it only keeps the value.
 */
package com.yandex.mapkit;

public final class Animation {

    public enum Type { SMOOTH }

    private final Type type;
    private final float duration;

    public Animation(Type type, float duration) {
        this.type = type;
        this.duration = duration;
    }

    public Type getType() {
        return type;
    }

    public float getDuration() {
        return duration;
    }
}
