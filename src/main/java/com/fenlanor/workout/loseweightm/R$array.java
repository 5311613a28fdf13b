/*
 * Gives the week array resource an int identifier for use with a Resources array accessor.
 */
package com.fenlanor.workout.loseweightm;

public final class R$array {
    public static final int week = 2130903040;

    private R$array() {
    }
}
