/*
 * Gives each animation resource a fixed int identifier for Android calls that load an animation by
 * id, such as AnimationUtils.loadAnimation.
 */
package com.fenlanor.workout.loseweightm;

public final class R$anim {
    public static final int ad_quit_in = 2130771980;
    public static final int ad_quit_out = 2130771981;
    public static final int bottom_in = 2130771982;
    public static final int bottom_out = 2130771983;
    public static final int bottom_silent = 2130771984;

    private R$anim() {
    }
}
