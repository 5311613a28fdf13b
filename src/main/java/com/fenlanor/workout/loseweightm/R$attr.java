/*
 * Lists int identifiers for custom view attributes. R$styleable packs them into the arrays that
 * obtainStyledAttributes reads, so the two files have to agree on every value.
 */
package com.fenlanor.workout.loseweightm;

public final class R$attr {
    /**
     * The seven count_ values run consecutively from 2130968825 to 2130968831, in the same order
     * that R$styleable.countProgressBar holds them.
     */
    public static final int count_betaAngle = 2130968825;
    public static final int count_centerTextColor = 2130968826;
    public static final int count_centerTextSize = 2130968827;
    public static final int count_circleWidth = 2130968828;
    public static final int count_firstColor = 2130968829;
    public static final int count_isShowGradient = 2130968830;
    public static final int count_secondColor = 2130968831;
    /**
     * The nine pv_ values likewise run from 2130969215 to 2130969223, in the order of
     * R$styleable.ParticleView.
     */
    public static final int pv_background_color = 2130969215;
    public static final int pv_host_text = 2130969216;
    public static final int pv_host_text_anim_time = 2130969217;
    public static final int pv_host_text_size = 2130969218;
    public static final int pv_particle_text = 2130969219;
    public static final int pv_particle_text_size = 2130969220;
    public static final int pv_spread_anim_time = 2130969221;
    public static final int pv_text_anim_time = 2130969222;
    public static final int pv_text_color = 2130969223;

    private R$attr() {
    }
}
