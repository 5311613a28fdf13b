/*
 * Gives the launcher mipmap resources int identifiers, separate from the same-named entries in
 * R$drawable.
 */
package com.fenlanor.workout.loseweightm;

public final class R$mipmap {
    public static final int ic_launcher = 2131623936;
    public static final int ic_launcher_foreground = 2131623937;
    public static final int ic_launcher_round = 2131623938;

    private R$mipmap() {
    }
}
