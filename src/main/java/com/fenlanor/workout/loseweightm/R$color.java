/*
 * Gives each colour resource an int identifier. The number is a key, not a colour.
 * ContextCompat.getColor or Resources.getColor resolves it to the ARGB value, and
 * getColorStateList resolves it where the resource holds a state list. Each field is a constant
 * variable, so any class that reads one holds the literal number and sees a new value only after
 * that class is rebuilt.
 */
package com.fenlanor.workout.loseweightm;

public final class R$color {
    /**
     * Passing one of these constants straight to a setter that expects a colour, such as
     * setTextColor(int) or setBackgroundColor(int), compiles because both are int. The setter then
     * reads 2131099699 as an ARGB value instead of the resource's colour, so resolve the
     * identifier first.
     */
    public static final int colorAccent = 2131099699;
    public static final int colorPrimary = 2131099700;
    public static final int colorPrimaryDark = 2131099701;
    /**
     * Names made of hex digits are only keys. The colour returned comes from the resource value,
     * which this class does not hold, so a name need not match its colour. Renaming the field
     * alone leaves the resource under its old name.
     */
    public static final int color_00000000 = 2131099702;
    public static final int color_12ffffff = 2131099703;
    public static final int color_4c1b202c = 2131099704;
    public static final int color_4d000000 = 2131099705;
    public static final int color_4dffffff = 2131099706;
    public static final int color_57000000 = 2131099707;
    public static final int color_7effffff = 2131099708;
    public static final int color_80333333 = 2131099709;
    public static final int color_80ffffff = 2131099710;
    public static final int color_89000000 = 2131099711;
    public static final int color_89F0EFEF = 2131099712;
    public static final int color_8a000000 = 2131099713;
    public static final int color_E0E0DE = 2131099714;
    public static final int color_ad_background = 2131099715;
    public static final int color_ad_bttext = 2131099716;
    public static final int color_ad_description = 2131099717;
    public static final int color_ad_loading_failed = 2131099718;
    public static final int color_ad_loading_view = 2131099719;
    public static final int color_ad_pay_1 = 2131099720;
    public static final int color_ad_quit_bg = 2131099721;
    public static final int color_ad_quit_btnbg = 2131099722;
    public static final int color_ad_quit_btntext = 2131099723;
    public static final int color_ad_subscription_des = 2131099724;
    public static final int color_ad_title = 2131099725;
    public static final int color_ad_video_1 = 2131099726;
    public static final int color_b2ffffff = 2131099727;
    public static final int color_ccccccde = 2131099728;
    public static final int color_ccffffff = 2131099729;
    public static final int color_de000000 = 2131099730;
    public static final int color_e6ffffff = 2131099731;
    public static final int color_ff0086ff = 2131099732;
    public static final int color_ff009688 = 2131099733;
    public static final int color_ff0974f4 = 2131099734;
    public static final int color_ff1b232e = 2131099735;
    public static final int color_ff1dc092 = 2131099736;
    public static final int color_ff282c24 = 2131099737;
    public static final int color_ff283140 = 2131099738;
    public static final int color_ff333333 = 2131099739;
    public static final int color_ff4698fc = 2131099740;
    public static final int color_ff4a4a4a = 2131099741;
    public static final int color_ff4d4d4d = 2131099742;
    public static final int color_ff5ea0dc = 2131099743;
    public static final int color_ff6e7580 = 2131099744;
    public static final int color_ff708090 = 2131099745;
    public static final int color_ff777777 = 2131099746;
    public static final int color_ff9a9a9a = 2131099747;
    public static final int color_ff9ea0a2 = 2131099748;
    public static final int color_ffd5d5d5 = 2131099749;
    public static final int color_ffdbdbdb = 2131099750;
    public static final int color_fff0f3f4 = 2131099751;
    public static final int color_fff2f3f5 = 2131099752;
    public static final int color_fff68b36 = 2131099753;
    public static final int color_ffffffff = 2131099754;
    /**
     * Where this resource is a state list, read it with getColorStateList, because getColor on a
     * state list gives only its default colour. Its value, 2131099845, is a plain key like the
     * others.
     */
    public static final int setting_color_selector = 2131099845;

    private R$color() {
    }
}
