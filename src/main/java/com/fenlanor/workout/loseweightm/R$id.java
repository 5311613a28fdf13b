/*
 * Gives each view id used in the app's layouts an int value. Activity.findViewById and
 * View.findViewById search the current view tree for a view carrying that id and return null when
 * none has it, so an id listed here says nothing about whether a given layout contains it. When
 * the same id appears more than once in a tree, a lookup returns whichever match the search
 * reaches first. Each field is a constant variable, so other classes compile the literal in and
 * can use it as a switch case label.
 */
package com.fenlanor.workout.loseweightm;

public final class R$id {
    /**
     * Casting the result of findViewById to the wrong view type compiles but throws
     * ClassCastException at run time, so a cast is only correct if it matches the layout being
     * searched.
     */
    public static final int action_bar = 2131296305;
    public static final int action_house = 2131296315;
    /**
     * This view id activity_main (2131296325) differs from R$layout.activity_main (2131492900).
     * Both are int, so passing one where the other belongs compiles but finds nothing or inflates
     * the wrong resource.
     */
    public static final int activity_main = 2131296325;
    /**
     * The fourteen ad_ ids from ad_action_textview to ad_title_textview take consecutive values,
     * 2131296326 to 2131296339.
     */
    public static final int ad_action_textview = 2131296326;
    public static final int ad_bg_layout = 2131296327;
    public static final int ad_choices_linearLayout = 2131296328;
    public static final int ad_container = 2131296329;
    public static final int ad_cover_imageview = 2131296330;
    public static final int ad_cover_layout = 2131296331;
    public static final int ad_des_layout = 2131296332;
    public static final int ad_describe_textview = 2131296333;
    public static final int ad_icon_container = 2131296334;
    public static final int ad_icon_imageview = 2131296335;
    public static final int ad_icon_layout = 2131296336;
    public static final int ad_layout = 2131296337;
    public static final int ad_native_layout = 2131296338;
    public static final int ad_title_textview = 2131296339;
    public static final int appBarLayout = 2131296352;
    public static final int appbar = 2131296353;
    public static final int bottom_tip = 2131296369;
    public static final int brand_img_wrapper = 2131296374;
    public static final int bt_close = 2131296380;
    public static final int bt_skip = 2131296381;
    public static final int btn_cancel = 2131296382;
    public static final int btn_finish = 2131296383;
    public static final int btn_rate = 2131296384;
    public static final int btn_replace = 2131296385;
    public static final int btn_submit = 2131296386;
    public static final int button_layout = 2131296388;
    public static final int card_advanced = 2131296392;
    public static final int card_beginner = 2131296393;
    public static final int card_intermediate = 2131296394;
    /**
     * cb_feedback_1 to cb_feedback_5 run from 2131296396 to 2131296400, so for these five ids
     * cb_feedback_1 + 2 equals cb_feedback_3.
     */
    public static final int cb_feedback_1 = 2131296396;
    public static final int cb_feedback_2 = 2131296397;
    public static final int cb_feedback_3 = 2131296398;
    public static final int cb_feedback_4 = 2131296399;
    public static final int cb_feedback_5 = 2131296400;
    public static final int cb_select = 2131296401;
    public static final int civ_cate = 2131296411;
    public static final int cl_start = 2131296412;
    public static final int collapsing_toolbar = 2131296418;
    /**
     * cp_delete and cp_rename share their names with R$string.cp_delete and R$string.cp_rename,
     * but the values differ (2131296426 against 2131755079 for cp_delete). Passing this id to
     * setText(int) compiles, but the string lookup fails at run time.
     */
    public static final int cp_delete = 2131296426;
    public static final int cp_rename = 2131296427;
    public static final int cpb_count = 2131296428;
    public static final int cv_content = 2131296432;
    public static final int day_left = 2131296434;
    /**
     * The ten drawer_action_ ids take consecutive values, 2131296463 to 2131296472. Because they
     * are compile-time constants, a handler that switches on an item or view id can use them as
     * case labels.
     */
    public static final int drawer_action_language = 2131296463;
    public static final int drawer_action_library = 2131296464;
    public static final int drawer_action_policy = 2131296465;
    public static final int drawer_action_rate = 2131296466;
    public static final int drawer_action_reminder = 2131296467;
    public static final int drawer_action_report = 2131296468;
    public static final int drawer_action_restart = 2131296469;
    public static final int drawer_action_send = 2131296470;
    public static final int drawer_action_settings = 2131296471;
    public static final int drawer_action_share = 2131296472;
    public static final int drawer_layout = 2131296473;
    public static final int error_space = 2131296484;
    public static final int et_height = 2131296485;
    public static final int et_name = 2131296486;
    public static final int et_text = 2131296487;
    public static final int et_weight = 2131296488;
    public static final int fab = 2131296492;
    public static final int fab_add_bottom = 2131296493;
    public static final int fab_add_top = 2131296494;
    public static final int fab_finish_debug = 2131296495;
    public static final int fan_native_layout = 2131296496;
    public static final int feedback_option_layout = 2131296497;
    public static final int fl_layout = 2131296503;
    public static final int fl_start = 2131296504;
    public static final int giv_task = 2131296511;
    public static final int goal_header = 2131296512;
    public static final int goal_set = 2131296513;
    public static final int guide_sub_titile = 2131296520;
    public static final int guide_titile = 2131296521;
    public static final int gv_task = 2131296522;
    public static final int ib_add = 2131296529;
    public static final int ib_back = 2131296530;
    public static final int ib_finish = 2131296531;
    public static final int ib_sub = 2131296532;
    public static final int id_main_ly = 2131296536;
    public static final int imageView = 2131296541;
    public static final int item_container = 2131296547;
    public static final int iv_arrow = 2131296549;
    public static final int iv_back = 2131296550;
    public static final int iv_ceshi = 2131296551;
    public static final int iv_changliang = 2131296552;
    public static final int iv_check = 2131296553;
    public static final int iv_close = 2131296554;
    public static final int iv_cup = 2131296555;
    public static final int iv_daoji = 2131296556;
    public static final int iv_delete = 2131296557;
    public static final int iv_detail = 2131296558;
    public static final int iv_done = 2131296559;
    public static final int iv_easy_cancel = 2131296560;
    public static final int iv_edit = 2131296561;
    public static final int iv_fankui = 2131296562;
    public static final int iv_fenxiang = 2131296563;
    public static final int iv_grade = 2131296564;
    public static final int iv_icon = 2131296565;
    public static final int iv_icon_bg = 2131296566;
    public static final int iv_info = 2131296567;
    public static final int iv_jiankang = 2131296568;
    public static final int iv_language = 2131296569;
    public static final int iv_loading = 2131296570;
    public static final int iv_lock_bottom = 2131296571;
    public static final int iv_lock_top = 2131296572;
    public static final int iv_month = 2131296573;
    public static final int iv_more = 2131296574;
    public static final int iv_next = 2131296575;
    public static final int iv_no_charge = 2131296576;
    public static final int iv_no_risk = 2131296577;
    public static final int iv_num_bg = 2131296578;
    public static final int iv_pause = 2131296579;
    public static final int iv_pay = 2131296580;
    public static final int iv_pingxing = 2131296581;
    public static final int iv_pre = 2131296582;
    public static final int iv_previous = 2131296583;
    public static final int iv_pro = 2131296584;
    public static final int iv_rest = 2131296585;
    public static final int iv_resume = 2131296586;
    public static final int iv_set = 2131296587;
    public static final int iv_share = 2131296588;
    public static final int iv_shengyin = 2131296589;
    public static final int iv_sound = 2131296590;
    public static final int iv_status = 2131296591;
    public static final int iv_time = 2131296592;
    public static final int iv_title = 2131296593;
    public static final int iv_tixing = 2131296594;
    public static final int iv_unlock = 2131296595;
    public static final int iv_up_arrow = 2131296596;
    public static final int iv_video = 2131296597;
    public static final int iv_week = 2131296598;
    public static final int iv_xiazai = 2131296599;
    public static final int iv_xiuxi = 2131296600;
    public static final int iv_year = 2131296601;
    public static final int iv_yinsi = 2131296602;
    public static final int iv_yuyan = 2131296603;
    public static final int label_new = 2131296606;
    public static final int layout_rest_day = 2131296610;
    public static final int lc_linechart = 2131296611;
    /**
     * level_week is a view id here (2131296615), while R$layout.level_week (2131492983) is a
     * layout. The shared name does not link the two.
     */
    public static final int level_house = 2131296614;
    public static final int level_week = 2131296615;
    public static final int list_container = 2131296621;
    /**
     * The seven ll_ day ids sort by name, with ll_Friday lowest at 2131296623 and ll_Wednesday
     * highest at 2131296629. Neither the declaration order nor the value order follows the order
     * of the week, so code that maps a day index to one of these needs its own table.
     */
    public static final int ll_Friday = 2131296623;
    public static final int ll_Monday = 2131296624;
    public static final int ll_Saturday = 2131296625;
    public static final int ll_Sunday = 2131296626;
    public static final int ll_Thursday = 2131296627;
    public static final int ll_Tuesday = 2131296628;
    public static final int ll_Wednesday = 2131296629;
    public static final int ll_add = 2131296630;
    public static final int ll_add_weight = 2131296631;
    public static final int ll_bottom = 2131296632;
    public static final int ll_changliang = 2131296633;
    public static final int ll_clearad = 2131296634;
    public static final int ll_content = 2131296635;
    public static final int ll_count = 2131296636;
    public static final int ll_daoji = 2131296637;
    public static final int ll_days = 2131296638;
    public static final int ll_edit = 2131296639;
    public static final int ll_failed = 2131296640;
    public static final int ll_fankui = 2131296641;
    /**
     * ll_feedback_1 to ll_feedback_5 run from 2131296642 to 2131296646. They share only the
     * numeric suffix with cb_feedback_n, since the two groups are far apart in value, so an index
     * has to map into each group separately.
     */
    public static final int ll_feedback_1 = 2131296642;
    public static final int ll_feedback_2 = 2131296643;
    public static final int ll_feedback_3 = 2131296644;
    public static final int ll_feedback_4 = 2131296645;
    public static final int ll_feedback_5 = 2131296646;
    public static final int ll_first = 2131296647;
    public static final int ll_fouth = 2131296648;
    public static final int ll_header = 2131296649;
    public static final int ll_img = 2131296650;
    public static final int ll_info = 2131296651;
    public static final int ll_kcal = 2131296652;
    public static final int ll_layout = 2131296653;
    public static final int ll_library = 2131296654;
    public static final int ll_lock_bottom = 2131296655;
    public static final int ll_lock_top = 2131296656;
    public static final int ll_pay = 2131296657;
    public static final int ll_quit = 2131296658;
    public static final int ll_reminder = 2131296659;
    public static final int ll_repeat = 2131296660;
    public static final int ll_report = 2131296661;
    public static final int ll_restart = 2131296662;
    public static final int ll_root = 2131296663;
    public static final int ll_seconde = 2131296664;
    public static final int ll_settts = 2131296665;
    public static final int ll_shengyin = 2131296666;
    public static final int ll_snooze = 2131296667;
    public static final int ll_task_num = 2131296668;
    public static final int ll_third = 2131296669;
    public static final int ll_time = 2131296670;
    public static final int ll_title = 2131296671;
    public static final int ll_weekgoal = 2131296672;
    public static final int ll_weight = 2131296673;
    public static final int ll_xiuxi = 2131296674;
    public static final int ll_yinsi = 2131296675;
    public static final int ll_yuyan = 2131296676;
    public static final int lv_language = 2131296677;
    public static final int lv_reminder = 2131296678;
    public static final int ly_ad_action_textview = 2131296679;
    public static final int ly_card_ad = 2131296680;
    public static final int ly_content = 2131296681;
    public static final int ly_equipment = 2131296682;
    public static final int ly_right = 2131296683;
    public static final int ly_root = 2131296684;
    public static final int ly_tips = 2131296685;
    public static final int ly_toolbar = 2131296686;
    public static final int more_beginner = 2131296697;
    public static final int more_challenge = 2131296698;
    public static final int more_efficient = 2131296699;
    public static final int more_equipment = 2131296700;
    public static final int more_focus = 2131296701;
    public static final int more_picks = 2131296702;
    public static final int more_sleep = 2131296703;
    public static final int native_ad_layout = 2131296708;
    public static final int native_layout = 2131296709;
    public static final int nav_view = 2131296710;
    public static final int nestview = 2131296712;
    public static final int pb_action = 2131296741;
    public static final int pb_progress = 2131296742;
    public static final int plan_canlendar = 2131296745;
    public static final int plan_self = 2131296746;
    public static final int program_display = 2131296749;
    /**
     * pv_logo is only a view id. The pv_ attribute identifiers in R$attr are a separate set, read
     * through R$styleable.ParticleView.
     */
    public static final int pv_logo = 2131296752;
    public static final int rate_hand = 2131296754;
    public static final int rate_hand_layout = 2131296755;
    public static final int rate_result = 2131296756;
    /**
     * rate_star_1 to rate_star_5 are consecutive, 2131296757 to 2131296761.
     */
    public static final int rate_star_1 = 2131296757;
    public static final int rate_star_2 = 2131296758;
    public static final int rate_star_3 = 2131296759;
    public static final int rate_star_4 = 2131296760;
    public static final int rate_star_5 = 2131296761;
    public static final int rate_tip = 2131296762;
    public static final int rate_tip_layout = 2131296763;
    public static final int rb_CM = 2131296765;
    public static final int rb_IN = 2131296766;
    public static final int rb_KG = 2131296767;
    public static final int rb_LB = 2131296768;
    public static final int report_bmi = 2131296770;
    public static final int report_chart = 2131296771;
    public static final int report_header = 2131296773;
    public static final int report_header_lib = 2131296774;
    /**
     * RadioGroup.getCheckedRadioButtonId returns the id of the checked child, or -1 when nothing
     * is checked. Comparing its result with a constant such as these handles the -1 case as well,
     * with no special code.
     */
    public static final int rg_height = 2131296776;
    public static final int rg_weight = 2131296777;
    public static final int riv_beginner = 2131296781;
    public static final int riv_equipment = 2131296782;
    public static final int riv_focus = 2131296783;
    public static final int riv_sleep = 2131296784;
    public static final int riv_task = 2131296785;
    public static final int rl_bg = 2131296786;
    public static final int rl_bottom = 2131296787;
    public static final int rl_ceshi = 2131296788;
    public static final int rl_changliang = 2131296789;
    public static final int rl_content = 2131296790;
    public static final int rl_daoji = 2131296791;
    public static final int rl_download = 2131296792;
    public static final int rl_empty_view = 2131296793;
    public static final int rl_equipment = 2131296794;
    public static final int rl_fab = 2131296795;
    public static final int rl_fankui = 2131296796;
    public static final int rl_fenxiang = 2131296797;
    public static final int rl_jiankang = 2131296798;
    public static final int rl_lock = 2131296799;
    public static final int rl_more = 2131296800;
    public static final int rl_pay = 2131296801;
    public static final int rl_pay_new = 2131296802;
    public static final int rl_pingxing = 2131296803;
    public static final int rl_progress = 2131296804;
    public static final int rl_report = 2131296805;
    public static final int rl_select = 2131296806;
    public static final int rl_set = 2131296807;
    public static final int rl_setting = 2131296808;
    public static final int rl_share = 2131296809;
    public static final int rl_shengyin = 2131296810;
    public static final int rl_title = 2131296811;
    public static final int rl_tixing = 2131296812;
    public static final int rl_xiazai = 2131296813;
    public static final int rl_xiuxi = 2131296814;
    public static final int rl_yinsi = 2131296815;
    public static final int rl_yuyan = 2131296816;
    public static final int rv_biginner = 2131296817;
    public static final int rv_challenge = 2131296818;
    public static final int rv_cover = 2131296819;
    public static final int rv_des = 2131296820;
    public static final int rv_efficient = 2131296821;
    public static final int rv_focus = 2131296822;
    public static final int rv_picks = 2131296823;
    public static final int rv_plan = 2131296824;
    public static final int rv_sleep = 2131296825;
    public static final int sc_changliang = 2131296831;
    public static final int sc_open = 2131296832;
    public static final int sc_shengyin = 2131296833;
    /**
     * scrollView (2131296838) and scrollview (2131296841) differ only in letter case. Java names
     * are case-sensitive, so picking the wrong one looks up a different view or gets null.
     */
    public static final int scrollView = 2131296838;
    public static final int scroll_content = 2131296839;
    public static final int scrollview = 2131296841;
    public static final int snow_view = 2131296867;
    public static final int splash = 2131296871;
    public static final int star_layout = 2131296882;
    public static final int td_progress_bg_layout = 2131296909;
    public static final int td_progress_layout = 2131296910;
    /**
     * textView, like imageView, is a plain id that a layout may put on any view type, so the type
     * of view it finds comes only from the layout.
     */
    public static final int textView = 2131296915;
    public static final int text_layout = 2131296917;
    public static final int tl_progress = 2131296926;
    public static final int toolbar = 2131296928;
    public static final int tv_BMI = 2131296941;
    public static final int tv_actions = 2131296942;
    public static final int tv_add_weight = 2131296943;
    public static final int tv_addgoal = 2131296944;
    public static final int tv_begginer = 2131296945;
    public static final int tv_cal = 2131296946;
    public static final int tv_cancel = 2131296947;
    public static final int tv_close = 2131296948;
    public static final int tv_content = 2131296949;
    public static final int tv_count = 2131296950;
    public static final int tv_curr = 2131296951;
    public static final int tv_daoji = 2131296952;
    public static final int tv_date = 2131296953;
    /**
     * tv_day_1 to tv_day_7 run from 2131296954 to 2131296960, so tv_day_1 + 6 equals tv_day_7.
     */
    public static final int tv_day_1 = 2131296954;
    public static final int tv_day_2 = 2131296955;
    public static final int tv_day_3 = 2131296956;
    public static final int tv_day_4 = 2131296957;
    public static final int tv_day_5 = 2131296958;
    public static final int tv_day_6 = 2131296959;
    public static final int tv_day_7 = 2131296960;
    public static final int tv_days = 2131296961;
    public static final int tv_des = 2131296962;
    public static final int tv_detail = 2131296963;
    public static final int tv_done = 2131296964;
    public static final int tv_done_times = 2131296965;
    public static final int tv_easy_cancel = 2131296966;
    public static final int tv_easy_cancel_des = 2131296967;
    public static final int tv_edit = 2131296968;
    public static final int tv_error = 2131296969;
    public static final int tv_faq = 2131296970;
    public static final int tv_finish = 2131296971;
    public static final int tv_firstday = 2131296972;
    public static final int tv_free = 2131296973;
    public static final int tv_free_tip = 2131296974;
    public static final int tv_grade = 2131296975;
    public static final int tv_header = 2131296976;
    public static final int tv_height = 2131296977;
    public static final int tv_history = 2131296978;
    public static final int tv_info = 2131296979;
    public static final int tv_kcal = 2131296980;
    public static final int tv_language = 2131296981;
    public static final int tv_level = 2131296982;
    public static final int tv_levelname = 2131296983;
    public static final int tv_loading = 2131296984;
    public static final int tv_month_des = 2131296985;
    public static final int tv_month_title = 2131296986;
    public static final int tv_more_title = 2131296987;
    public static final int tv_name = 2131296988;
    public static final int tv_next = 2131296989;
    public static final int tv_no_charge = 2131296990;
    public static final int tv_no_charge_des = 2131296991;
    public static final int tv_no_risk = 2131296992;
    public static final int tv_no_risk_des = 2131296993;
    public static final int tv_num = 2131296994;
    public static final int tv_number = 2131296995;
    public static final int tv_perfect = 2131296996;
    public static final int tv_plan_desc = 2131296997;
    public static final int tv_pos = 2131296998;
    public static final int tv_price = 2131296999;
    public static final int tv_qcal = 2131297000;
    public static final int tv_quit = 2131297001;
    public static final int tv_remain = 2131297002;
    public static final int tv_repeat = 2131297003;
    public static final int tv_result = 2131297004;
    public static final int tv_retry = 2131297005;
    public static final int tv_save = 2131297006;
    public static final int tv_schedule = 2131297007;
    public static final int tv_select = 2131297008;
    public static final int tv_sleep = 2131297009;
    public static final int tv_snooze = 2131297010;
    public static final int tv_start = 2131297011;
    public static final int tv_sub_title = 2131297012;
    public static final int tv_task = 2131297013;
    public static final int tv_task_num = 2131297014;
    public static final int tv_task_unit = 2131297015;
    public static final int tv_time = 2131297016;
    public static final int tv_time_unit = 2131297017;
    public static final int tv_times = 2131297018;
    public static final int tv_tip = 2131297019;
    /**
     * tv_tip and tv_tip1 to tv_tip3 are four distinct ids, 2131297019 to 2131297022; tv_tip is not
     * an alias of tv_tip1.
     */
    public static final int tv_tip1 = 2131297020;
    public static final int tv_tip2 = 2131297021;
    public static final int tv_tip3 = 2131297022;
    public static final int tv_tip_cancel = 2131297023;
    public static final int tv_title = 2131297024;
    public static final int tv_total = 2131297025;
    public static final int tv_total_cal = 2131297026;
    public static final int tv_total_time = 2131297027;
    public static final int tv_totaldays = 2131297028;
    public static final int tv_unit = 2131297029;
    public static final int tv_unit_name = 2131297030;
    public static final int tv_unlock = 2131297031;
    public static final int tv_unlock_bottom = 2131297032;
    public static final int tv_unlock_des = 2131297033;
    public static final int tv_unlock_top = 2131297034;
    public static final int tv_version = 2131297035;
    public static final int tv_video = 2131297036;
    public static final int tv_week = 2131297037;
    public static final int tv_weight = 2131297038;
    public static final int tv_xiuxi = 2131297039;
    public static final int tv_year_sub_title = 2131297040;
    public static final int tv_year_title = 2131297041;
    /**
     * v_link (2131297047) sits directly before v_link_1 to v_link_7 (2131297048 to 2131297054), so
     * v_link_1 + n - 1 gives v_link_n for n from 1 to 7. v_link itself is not v_link_0.
     */
    public static final int v_link = 2131297047;
    public static final int v_link_1 = 2131297048;
    public static final int v_link_2 = 2131297049;
    public static final int v_link_3 = 2131297050;
    public static final int v_link_4 = 2131297051;
    public static final int v_link_5 = 2131297052;
    public static final int v_link_6 = 2131297053;
    public static final int v_link_7 = 2131297054;
    public static final int v_month = 2131297055;
    public static final int v_pay = 2131297056;
    public static final int v_pay_new = 2131297057;
    public static final int v_year = 2131297058;
    public static final int view_divider = 2131297061;
    public static final int view_free_tip_bg = 2131297062;
    public static final int view_year = 2131297069;

    /**
     * The private constructor together with the final class means only the static constants are
     * ever used, as R$id.name.
     */
    private R$id() {
    }
}
