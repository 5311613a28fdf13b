/*
 * Gives menu resources int identifiers, which MenuInflater.inflate uses to build menus.
 */
package com.fenlanor.workout.loseweightm;

public final class R$menu {
    public static final int activity_main_drawer = 2131558400;
    public static final int main = 2131558401;
    public static final int plan_item = 2131558402;

    private R$menu() {
    }
}
