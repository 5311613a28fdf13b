/*
 * Packs attribute identifiers from R$attr into two arrays and gives each attribute its index in
 * its array. Passing one of the arrays to obtainStyledAttributes returns a TypedArray whose slots
 * follow the array's order, and the index constants read those slots. Call recycle() on the
 * TypedArray once the values have been read.
 */
package com.fenlanor.workout.loseweightm;

public final class R$styleable {
    /**
     * ParticleView_ constants 0 to 8 match positions in ParticleView. For example,
     * ParticleView_pv_text_color is 8, and ParticleView[8] is R$attr.pv_text_color, 2130969223.
     */
    public static final int ParticleView_pv_background_color = 0;
    public static final int ParticleView_pv_host_text = 1;
    public static final int ParticleView_pv_host_text_anim_time = 2;
    public static final int ParticleView_pv_host_text_size = 3;
    public static final int ParticleView_pv_particle_text = 4;
    public static final int ParticleView_pv_particle_text_size = 5;
    public static final int ParticleView_pv_spread_anim_time = 6;
    public static final int ParticleView_pv_text_anim_time = 7;
    public static final int ParticleView_pv_text_color = 8;
    /**
     * countProgressBar_count_circleWidth is 3, and countProgressBar[3] is R$attr.count_circleWidth
     * (2130968828). A call such as getDimension(countProgressBar_count_circleWidth, fallback) on
     * the TypedArray therefore reads that attribute, and returns the fallback when the view's XML
     * leaves it unset.
     */
    public static final int countProgressBar_count_betaAngle = 0;
    public static final int countProgressBar_count_centerTextColor = 1;
    public static final int countProgressBar_count_centerTextSize = 2;
    public static final int countProgressBar_count_circleWidth = 3;
    public static final int countProgressBar_count_firstColor = 4;
    public static final int countProgressBar_count_isShowGradient = 5;
    public static final int countProgressBar_count_secondColor = 6;
    /**
     * Both arrays list their identifiers in ascending value order, the same order as the index
     * constants above them.
     */
    public static final int[] ParticleView = {R$attr.pv_background_color, R$attr.pv_host_text, R$attr.pv_host_text_anim_time, R$attr.pv_host_text_size, R$attr.pv_particle_text, R$attr.pv_particle_text_size, R$attr.pv_spread_anim_time, R$attr.pv_text_anim_time, R$attr.pv_text_color};
    public static final int[] countProgressBar = {R$attr.count_betaAngle, R$attr.count_centerTextColor, R$attr.count_centerTextSize, R$attr.count_circleWidth, R$attr.count_firstColor, R$attr.count_isShowGradient, R$attr.count_secondColor};

    private R$styleable() {
    }
}
