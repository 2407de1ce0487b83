/*
 * Immutable red, green and blue triple, built only through create. The constructor stores the
 * three values as given and does not check the 0-255 range.
 */
package com.altato.laraver_ui.recycler;

/**
 * A colour as its red, green and blue parts (0-255 each).
 */
public final class RgbValue {

    private final int red;
    private final int green;
    private final int blue;

    private RgbValue(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public static RgbValue create(int red, int green, int blue) {
        return new RgbValue(red, green, blue);
    }

    public int red() {
        return red;
    }

    public int green() {
        return green;
    }

    public int blue() {
        return blue;
    }
}
