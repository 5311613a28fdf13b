/*
 * Gives each drawable resource an int identifier. Views take these identifiers directly, as in
 * ImageView.setImageResource or View.setBackgroundResource, and ContextCompat.getDrawable turns
 * one into a Drawable object. Drawables loaded from the same resource share constant state, so a
 * change such as a tint on one can show on the others unless mutate() is called on it first. The
 * field's value, not its name, selects the image.
 */
package com.fenlanor.workout.loseweightm;

public final class R$drawable {
    /**
     * The eleven ad_ entries take consecutive values from 2131230806 to 2131230816.
     */
    public static final int ad_banner_bg_btn = 2131230806;
    public static final int ad_banner_bg_green = 2131230807;
    public static final int ad_btn_default = 2131230808;
    public static final int ad_btn_pay = 2131230809;
    public static final int ad_btn_pay_ripple = 2131230810;
    /**
     * This drawable ad_loading (2131230811) is a different identifier from R$layout.ad_loading
     * (2131492920). Both are int, so swapping them compiles, but the call then loads the wrong
     * kind of resource or throws Resources.NotFoundException at run time.
     */
    public static final int ad_loading = 2131230811;
    public static final int ad_loading_dialog = 2131230812;
    public static final int ad_progressbar = 2131230813;
    public static final int ad_progressbar_bg = 2131230814;
    public static final int ad_quit_bg_btn = 2131230815;
    public static final int ad_start_ripple = 2131230816;
    /**
     * ani_at_house01 to ani_at_house15 run consecutively from 2131230820 to 2131230834, so
     * ani_at_house05 equals ani_at_house01 + 4. Nothing in this class fixes that spacing, so any
     * offset computed from ani_at_house01 relies on the values staying exactly as listed.
     */
    public static final int ani_at_house01 = 2131230820;
    public static final int ani_at_house02 = 2131230821;
    public static final int ani_at_house03 = 2131230822;
    public static final int ani_at_house04 = 2131230823;
    public static final int ani_at_house05 = 2131230824;
    public static final int ani_at_house06 = 2131230825;
    public static final int ani_at_house07 = 2131230826;
    public static final int ani_at_house08 = 2131230827;
    public static final int ani_at_house09 = 2131230828;
    public static final int ani_at_house10 = 2131230829;
    public static final int ani_at_house11 = 2131230830;
    public static final int ani_at_house12 = 2131230831;
    public static final int ani_at_house13 = 2131230832;
    public static final int ani_at_house14 = 2131230833;
    public static final int ani_at_house15 = 2131230834;
    /**
     * at_house is its own identifier, 2131230835, one past ani_at_house15, and is not part of the
     * numbered set.
     */
    public static final int at_house = 2131230835;
    public static final int bg_btn_round_g = 2131230838;
    public static final int bg_btn_round_ripper = 2131230839;
    public static final int bg_checkbtn_check = 2131230840;
    public static final int bg_checkbtn_normal = 2131230841;
    public static final int bg_checkbtn_week = 2131230842;
    public static final int bg_goal_add_btn = 2131230843;
    public static final int bg_goal_set_add = 2131230844;
    public static final int bg_img = 2131230845;
    public static final int bg_main_more_action = 2131230846;
    public static final int bg_pay_btn = 2131230847;
    public static final int bg_pay_btn_empty = 2131230848;
    public static final int bg_pay_btn_empty_ripple = 2131230849;
    public static final int bg_pay_btn_fill = 2131230850;
    public static final int bg_pay_btn_fill_ripple = 2131230851;
    public static final int bg_pay_btn_ripple = 2131230852;
    public static final int bg_rate_checkbtn = 2131230853;
    public static final int bg_rate_dialog = 2131230854;
    public static final int bg_start_bottom_text = 2131230855;
    public static final int bg_start_btn = 2131230856;
    public static final int bg_start_ripple = 2131230857;
    public static final int bg_task_bottom = 2131230858;
    public static final int bg_task_bottom_ripple = 2131230859;
    public static final int bg_task_finish_btn = 2131230860;
    public static final int bg_task_info = 2131230861;
    public static final int bg_week_done = 2131230862;
    public static final int bg_week_item = 2131230863;
    public static final int bg_weight = 2131230864;
    public static final int button_quit_dialog = 2131230873;
    public static final int button_snooze_dialog = 2131230874;
    public static final int dialog_bg = 2131230900;
    public static final int dialog_radius = 2131230901;
    public static final int edit_cursor = 2131230902;
    public static final int ex_done_bg = 2131230903;
    public static final int ic_a = 2131230906;
    public static final int ic_abs = 2131230907;
    public static final int ic_action_delete = 2131230908;
    public static final int ic_action_new = 2131230909;
    public static final int ic_add_action = 2131230910;
    public static final int ic_all = 2131230911;
    public static final int ic_all1 = 2131230912;
    public static final int ic_arm = 2131230913;
    public static final int ic_arrow_down = 2131230914;
    public static final int ic_b = 2131230915;
    public static final int ic_back = 2131230916;
    public static final int ic_blue_arrow_down = 2131230917;
    public static final int ic_change_lan = 2131230924;
    public static final int ic_checked = 2131230925;
    public static final int ic_chest = 2131230926;
    public static final int ic_close = 2131230927;
    public static final int ic_download = 2131230928;
    public static final int ic_edit_goal = 2131230929;
    public static final int ic_emj_arm = 2131230930;
    public static final int ic_fab_check = 2131230931;
    public static final int ic_faq = 2131230932;
    public static final int ic_gold = 2131230933;
    public static final int ic_history_calories = 2131230934;
    public static final int ic_history_time = 2131230935;
    public static final int ic_i = 2131230936;
    public static final int ic_iap = 2131230937;
    public static final int ic_iap_new = 2131230938;
    public static final int ic_info = 2131230939;
    public static final int ic_info_close = 2131230940;
    public static final int ic_label_new = 2131230941;
    /**
     * These two launcher entries are drawable identifiers. R$mipmap.ic_launcher_foreground is a
     * separate identifier (2131623937 against 2131230943 here), so the same name reaches a
     * different resource depending on which class it is read from.
     */
    public static final int ic_launcher_background = 2131230942;
    public static final int ic_launcher_foreground = 2131230943;
    public static final int ic_leg = 2131230944;
    /**
     * ic_level_1 to ic_level_3 take consecutive values, 2130945 to 2131230947 in the full form,
     * that is 2131230945 to 2131230947.
     */
    public static final int ic_level_1 = 2131230945;
    public static final int ic_level_2 = 2131230946;
    public static final int ic_level_3 = 2131230947;
    public static final int ic_light_white = 2131230948;
    public static final int ic_loading_failed = 2131230949;
    public static final int ic_menu_camera = 2131230950;
    public static final int ic_menu_gallery = 2131230951;
    public static final int ic_menu_language = 2131230952;
    public static final int ic_menu_library = 2131230953;
    public static final int ic_menu_manage = 2131230954;
    public static final int ic_menu_plan = 2131230955;
    public static final int ic_menu_policy = 2131230956;
    public static final int ic_menu_rate = 2131230957;
    public static final int ic_menu_remind = 2131230958;
    public static final int ic_menu_report = 2131230959;
    public static final int ic_menu_restart = 2131230960;
    public static final int ic_menu_send = 2131230961;
    public static final int ic_menu_setting = 2131230962;
    public static final int ic_menu_share = 2131230963;
    public static final int ic_menu_slideshow = 2131230964;
    public static final int ic_more = 2131230965;
    public static final int ic_next = 2131230969;
    public static final int ic_next_exercise = 2131230970;
    public static final int ic_next_exercise_new = 2131230971;
    public static final int ic_no_charge = 2131230972;
    public static final int ic_no_risk = 2131230973;
    public static final int ic_pause_exercise = 2131230974;
    public static final int ic_pay_page_checked = 2131230975;
    public static final int ic_pay_page_checked_year = 2131230976;
    public static final int ic_pay_page_info = 2131230977;
    public static final int ic_plan = 2131230978;
    public static final int ic_play_video_white = 2131230979;
    public static final int ic_pre = 2131230980;
    public static final int ic_pre_exercise = 2131230981;
    public static final int ic_pre_exercise_new = 2131230982;
    public static final int ic_pro = 2131230983;
    public static final int ic_pro_star = 2131230984;
    public static final int ic_rest = 2131230985;
    public static final int ic_rest_day_n = 2131230986;
    public static final int ic_rest_day_y = 2131230987;
    /**
     * ic_set_01 to ic_set_14 run from 2131230988 to 2131231001, and ic_set_16 takes the very next
     * value, 2131231002. The digits in these names therefore do not give an offset from ic_set_01:
     * ic_set_01 + 15 is 2131231003, not ic_set_16.
     */
    public static final int ic_set_01 = 2131230988;
    public static final int ic_set_02 = 2131230989;
    public static final int ic_set_03 = 2131230990;
    public static final int ic_set_04 = 2131230991;
    public static final int ic_set_05 = 2131230992;
    public static final int ic_set_06 = 2131230993;
    public static final int ic_set_07 = 2131230994;
    public static final int ic_set_08 = 2131230995;
    public static final int ic_set_09 = 2131230996;
    public static final int ic_set_10 = 2131230997;
    public static final int ic_set_11 = 2131230998;
    public static final int ic_set_12 = 2131230999;
    public static final int ic_set_13 = 2131231000;
    public static final int ic_set_14 = 2131231001;
    public static final int ic_set_16 = 2131231002;
    public static final int ic_shoulder = 2131231003;
    public static final int ic_sound_close = 2131231004;
    public static final int ic_sound_round = 2131231005;
    public static final int ic_store = 2131231006;
    public static final int ic_task_continue = 2131231007;
    public static final int ic_task_done = 2131231008;
    public static final int ic_task_right = 2131231009;
    public static final int ic_text_arrow_down = 2131231010;
    public static final int ic_text_arrow_up = 2131231011;
    public static final int ic_time_white = 2131231012;
    public static final int ic_uncheck = 2131231013;
    public static final int ic_up_arrow_pay_page = 2131231014;
    public static final int ic_video_ad = 2131231015;
    public static final int ic_video_lock = 2131231016;
    public static final int ic_video_round = 2131231017;
    public static final int ic_video_task = 2131231018;
    public static final int ic_week = 2131231019;
    public static final int ic_week_doing = 2131231020;
    public static final int ic_week_none = 2131231021;
    public static final int ic_wel_bg_bottom = 2131231022;
    public static final int ic_wel_bg_logo = 2131231023;
    public static final int ic_well_done = 2131231024;
    public static final int ic_workout_fullbody = 2131231025;
    public static final int ico_background_loading = 2131231026;
    public static final int icon_back_white = 2131231027;
    /**
     * icon_more_cb_01 to icon_more_cb_13 are thirteen consecutive values, 2131231028 to
     * 2131231040.
     */
    public static final int icon_more_cb_01 = 2131231028;
    public static final int icon_more_cb_02 = 2131231029;
    public static final int icon_more_cb_03 = 2131231030;
    public static final int icon_more_cb_04 = 2131231031;
    public static final int icon_more_cb_05 = 2131231032;
    public static final int icon_more_cb_06 = 2131231033;
    public static final int icon_more_cb_07 = 2131231034;
    public static final int icon_more_cb_08 = 2131231035;
    public static final int icon_more_cb_09 = 2131231036;
    public static final int icon_more_cb_10 = 2131231037;
    public static final int icon_more_cb_11 = 2131231038;
    public static final int icon_more_cb_12 = 2131231039;
    public static final int icon_more_cb_13 = 2131231040;
    /**
     * The im_ entries come in sets of three per name stem, _01 to _03, plus im_chest_all, which
     * sorts after im_chest_03. Each set is consecutive; for example, im_arm_01 to im_arm_03 are
     * 2131231044 to 2131231046.
     */
    public static final int im_abdomen_01 = 2131231041;
    public static final int im_abdomen_02 = 2131231042;
    public static final int im_abdomen_03 = 2131231043;
    public static final int im_arm_01 = 2131231044;
    public static final int im_arm_02 = 2131231045;
    public static final int im_arm_03 = 2131231046;
    public static final int im_back_01 = 2131231047;
    public static final int im_back_02 = 2131231048;
    public static final int im_back_03 = 2131231049;
    public static final int im_chest_01 = 2131231050;
    public static final int im_chest_02 = 2131231051;
    public static final int im_chest_03 = 2131231052;
    public static final int im_chest_all = 2131231053;
    public static final int im_leg_01 = 2131231054;
    public static final int im_leg_02 = 2131231055;
    public static final int im_leg_03 = 2131231056;
    public static final int im_shoulder_01 = 2131231057;
    public static final int im_shoulder_02 = 2131231058;
    public static final int im_shoulder_03 = 2131231059;
    /**
     * image_bell and image_bell1 are two separate drawables, 2131231060 and 2131231061, not one
     * resource under two names.
     */
    public static final int image_bell = 2131231060;
    public static final int image_bell1 = 2131231061;
    public static final int img_day_doing = 2131231062;
    public static final int img_day_done = 2131231063;
    public static final int img_day_none = 2131231064;
    public static final int item_level_list_normal = 2131231065;
    public static final int lib_five_star_arrow = 2131231066;
    public static final int lib_rate_star = 2131231067;
    public static final int lib_rate_star_on = 2131231068;
    public static final int lib_rate_tip = 2131231069;
    public static final int logo = 2131231070;
    public static final int mainpage_bg = 2131231071;
    public static final int material_btn_add = 2131231072;
    public static final int material_btn_sub = 2131231073;
    public static final int menu_level = 2131231076;
    public static final int pg_wide = 2131231094;
    public static final int pic_dumbbell = 2131231095;
    public static final int pic_pay_page_star = 2131231096;
    public static final int pic_pay_page_star_bg = 2131231097;
    public static final int progressbar_blue = 2131231098;
    /**
     * result1 to result4 take consecutive values, 2131231099 to 2131231102.
     */
    public static final int result1 = 2131231099;
    public static final int result2 = 2131231100;
    public static final int result3 = 2131231101;
    public static final int result4 = 2131231102;
    public static final int scrollbar_thumb_leyuan = 2131231103;
    public static final int set_weight_pen_icon = 2131231104;
    /**
     * setting_selector is a drawable identifier, distinct from R$color.setting_color_selector
     * (2131099845). A background setter and a colour setter each need a constant of their own
     * kind.
     */
    public static final int setting_selector = 2131231105;
    public static final int share_icon = 2131231106;
    public static final int share_with_friends = 2131231107;
    public static final int side_nav_bar = 2131231108;
    public static final int sm_program_close_normal_white = 2131231109;
    public static final int sm_toolbar_back_white = 2131231110;
    public static final int snow = 2131231111;
    public static final int time_img = 2131231113;
    /**
     * weight_selected, weight_selector and weight_unselected are three separate identifiers. Which
     * one a view shows depends entirely on the constant the caller passes.
     */
    public static final int weight_selected = 2131231116;
    public static final int weight_selector = 2131231117;
    public static final int weight_unselected = 2131231118;

    /**
     * The private constructor blocks instantiation; the class exists only to hold the static
     * constants.
     */
    private R$drawable() {
    }
}
