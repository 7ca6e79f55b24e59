package co.dravera.core;

public final class R {

    private R() {
    }
}
