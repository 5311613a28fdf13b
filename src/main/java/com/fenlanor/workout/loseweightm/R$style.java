/*
 * Gives each style and theme resource an int identifier. Activity.setTheme and Dialog(context,
 * themeResId) take a theme, and Window.setWindowAnimations takes a style. A theme affects only the
 * views inflated after it is set.
 */
package com.fenlanor.workout.loseweightm;

public final class R$style {
    /**
     * Passing a style such as AdLoadingDialog to the Dialog constructor makes it the dialog's
     * theme for every view the dialog inflates.
     */
    public static final int AdLoadingDialog = 2131820544;
    public static final int AdQuitDialogStyle = 2131820545;
    public static final int AdQuitDialogStyleAnimation = 2131820546;
    /**
     * Call Activity.setTheme before setContentView, because views that are already inflated keep
     * the attributes they were built with.
     */
    public static final int AppTheme = 2131820553;
    public static final int AppTheme_AppBarOverlay = 2131820554;
    public static final int AppTheme_Dialog_Fullscreen = 2131820555;
    public static final int AppTheme_NoActionBar = 2131820556;
    public static final int AppTheme_PopupOverlay = 2131820557;
    public static final int BottomDialog = 2131820738;
    public static final int rateDialog = 2131821037;
    public static final int rest_text = 2131821038;
    public static final int rest_text_gray = 2131821039;
    public static final int rest_text_gray_reg = 2131821040;
    public static final int switchTheme = 2131821041;
    public static final int td_text = 2131821042;
    public static final int td_text_black = 2131821043;
    public static final int td_text_black_reg = 2131821044;
    public static final int td_toolbar_popup_theme = 2131821045;
    public static final int td_toolbar_theme_light = 2131821046;
    public static final int td_toolbar_title = 2131821047;
    public static final int text = 2131821048;
    public static final int text_gray = 2131821049;
    public static final int text_gray_reg = 2131821050;
    public static final int text_white = 2131821051;
    public static final int text_white_med = 2131821052;
    public static final int toolbar_popup_theme = 2131821053;
    public static final int toolbar_theme = 2131821054;
    public static final int toolbar_title = 2131821055;
    public static final int wsEditText = 2131821056;

    private R$style() {
    }
}
