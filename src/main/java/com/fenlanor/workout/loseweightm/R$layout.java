/*
 * Gives each layout resource an int identifier. Activity.setContentView and Dialog.setContentView
 * take one to build their view tree. LayoutInflater.inflate(id, parent, attachToRoot) builds a
 * tree that the caller can either attach to the parent or keep apart. The views inside carry ids
 * from R$id and can be found with findViewById only after the layout has been inflated.
 */
package com.fenlanor.workout.loseweightm;

public final class R$layout {
    public static final int activity_add_plan = 2131492892;
    public static final int activity_confirm = 2131492893;
    public static final int activity_done = 2131492894;
    public static final int activity_go = 2131492895;
    public static final int activity_goalset = 2131492896;
    public static final int activity_history = 2131492897;
    public static final int activity_language = 2131492898;
    public static final int activity_level_select = 2131492899;
    /**
     * This layout activity_main (2131492900) shares its name with the view id R$id.activity_main
     * (2131296325). Both are int, so swapping them compiles and fails only when the wrong resource
     * is looked up.
     */
    public static final int activity_main = 2131492900;
    public static final int activity_more_action = 2131492901;
    public static final int activity_more_cate = 2131492902;
    public static final int activity_more_details = 2131492903;
    public static final int activity_more_task = 2131492904;
    public static final int activity_part = 2131492905;
    public static final int activity_pay = 2131492906;
    public static final int activity_ready = 2131492907;
    public static final int activity_reminder = 2131492908;
    public static final int activity_report = 2131492909;
    public static final int activity_rest = 2131492910;
    public static final int activity_setting = 2131492911;
    public static final int activity_showad = 2131492912;
    public static final int activity_task = 2131492913;
    public static final int activity_task_detail = 2131492914;
    public static final int activity_task_pasue = 2131492915;
    public static final int activity_task_plan = 2131492916;
    public static final int activity_week = 2131492917;
    public static final int activity_week_day = 2131492918;
    public static final int activity_wel = 2131492919;
    /**
     * This layout ad_loading (2131492920) is separate from the drawable R$drawable.ad_loading
     * (2131230811).
     */
    public static final int ad_loading = 2131492920;
    public static final int ad_native_banner = 2131492921;
    public static final int ad_native_card = 2131492922;
    public static final int ad_native_quit = 2131492923;
    public static final int ad_native_quit_dialog = 2131492924;
    public static final int app_bar_main = 2131492926;
    public static final int content_main = 2131492929;
    /**
     * A dialog_ layout passed to Dialog.setContentView, or inflated and handed to a builder's
     * setView, sits in the dialog's own window. Views inside it must be found through the dialog
     * or the inflated root; the activity's findViewById returns null for them.
     */
    public static final int dialog_gspeech_layout = 2131492946;
    public static final int dialog_picker_layout = 2131492947;
    public static final int dialog_plan_name = 2131492948;
    public static final int dialog_task = 2131492949;
    public static final int dialog_tspeech_layout = 2131492950;
    public static final int dialog_weight_setting = 2131492951;
    public static final int ipay_dialog_layout = 2131492954;
    /**
     * When an item_ layout is inflated as a row for an adapter, pass the parent with attachToRoot
     * false. The parent then supplies layout parameters for measuring, and the list adds the row
     * itself; a RecyclerView rejects a row that is already attached to a parent.
     */
    public static final int item_cover_layout = 2131492955;
    public static final int item_cover_new = 2131492956;
    public static final int item_history_layout = 2131492957;
    public static final int item_language_select = 2131492958;
    public static final int item_level_select = 2131492959;
    public static final int item_more_explore_beginner = 2131492960;
    public static final int item_more_explore_focus = 2131492961;
    public static final int item_more_explore_picks = 2131492962;
    public static final int item_more_explore_sleep = 2131492963;
    public static final int item_more_explore_task = 2131492964;
    public static final int item_part_layout = 2131492965;
    public static final int item_pay_des = 2131492966;
    public static final int item_pay_down = 2131492967;
    public static final int item_pay_up = 2131492968;
    public static final int item_plan_addaction = 2131492969;
    public static final int item_plan_cate = 2131492970;
    public static final int item_reminder_layout = 2131492971;
    public static final int item_select_level = 2131492972;
    public static final int item_setting_exercise = 2131492973;
    public static final int item_setting_general = 2131492974;
    public static final int item_setting_pay = 2131492975;
    public static final int item_setting_pay_new = 2131492976;
    public static final int item_setting_support = 2131492977;
    public static final int item_setting_tts = 2131492978;
    public static final int item_setting_version = 2131492979;
    public static final int item_task_layout = 2131492980;
    public static final int item_week_day = 2131492981;
    public static final int item_week_layout = 2131492982;
    /**
     * level_week here is a layout, unrelated in value to the view id R$id.level_week.
     */
    public static final int level_week = 2131492983;
    public static final int main_goal_header_layout = 2131492984;
    public static final int main_goal_set_layout = 2131492985;
    public static final int main_more_action_layout = 2131492986;
    public static final int main_report_header_layout = 2131492987;
    /**
     * The more_explore_ entries are layouts. The more_ ids in R$id, such as more_beginner at
     * 2131296697, are view ids and a different set.
     */
    public static final int more_explore_beginner = 2131492988;
    public static final int more_explore_challenge = 2131492989;
    public static final int more_explore_efficient = 2131492990;
    public static final int more_explore_equipment = 2131492991;
    public static final int more_explore_focus = 2131492992;
    public static final int more_explore_picks = 2131492993;
    public static final int more_explore_sleep = 2131492994;
    public static final int more_explore_title = 2131492995;
    public static final int nav_header_main = 2131492996;
    /**
     * plan_self names both this layout (2131493013) and the view id R$id.plan_self (2131296746).
     */
    public static final int plan_self = 2131493013;
    public static final int rate_dialog_layout = 2131493014;
    public static final int rate_feedback_layout = 2131493015;
    public static final int rate_goto_layout = 2131493016;
    public static final int rate_suggest_layout = 2131493017;
    public static final int reminder_list_empty_view = 2131493018;
    public static final int report_bmi_layout = 2131493019;
    public static final int report_chart_layout = 2131493020;
    public static final int report_goal_layout = 2131493021;
    public static final int report_header_layout = 2131493022;

    private R$layout() {
    }
}
