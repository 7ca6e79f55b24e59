/**
 * Stand-in for Yandex MapKit's Logo: where the map places its logo. Nothing is drawn; the
 * alignment is kept.
 */
package com.yandex.mapkit.logo;

public final class Logo {

    private Alignment alignment;

    public Alignment getAlignment() {
        return alignment;
    }

    public void setAlignment(Alignment alignment) {
        this.alignment = alignment;
    }
}
