/*
 * Gives each string resource an int identifier. Context.getString resolves one to text for the
 * current locale configuration, getString(id, args) fills in format placeholders, getText keeps
 * styled spans, and TextView.setText(int) does the lookup itself. The names say nothing certain
 * about the text, which lives only in the resources. Each field is a constant variable, so other
 * classes hold its literal value and pick up a change only when they are rebuilt.
 */
package com.fenlanor.workout.loseweightm;

public final class R$string {
    /**
     * CANCEL, EXIT, I_have_done and OK sort first because capital letters order before lower case,
     * so they take the lowest values, 2131755008 to 2131755011.
     */
    public static final int CANCEL = 2131755008;
    public static final int EXIT = 2131755009;
    public static final int I_have_done = 2131755010;
    public static final int OK = 2131755011;
    /**
     * getString and setText(int) throw Resources.NotFoundException when no string has the given
     * identifier. A constant from another R$ class compiles here as a plain int, so that mistake
     * shows up only at run time.
     */
    public static final int about_free_trial = 2131755039;
    public static final int action_settings = 2131755040;
    public static final int add_new_workouts_constantly = 2131755041;
    public static final int app_name = 2131755043;
    public static final int choose_your_plan = 2131755055;
    public static final int chose_plan_des = 2131755056;
    public static final int chose_plan_time = 2131755057;
    public static final int congratulations = 2131755076;
    public static final int cp_add_exercise = 2131755078;
    /**
     * cp_delete and cp_rename here are strings (2131755079 and 2131755084), while R$id.cp_delete
     * and R$id.cp_rename are view ids with the same names.
     */
    public static final int cp_delete = 2131755079;
    public static final int cp_edit = 2131755080;
    public static final int cp_enter_name = 2131755081;
    public static final int cp_my_training = 2131755082;
    public static final int cp_plan_1 = 2131755083;
    public static final int cp_rename = 2131755084;
    public static final int customize_training_plans = 2131755085;
    public static final int dayx = 2131755086;
    public static final int delete_tip = 2131755087;
    public static final int easy_to_cancel_android = 2131755088;
    public static final int easy_to_cancel_android_des = 2131755089;
    public static final int easy_to_cancel_android_title = 2131755090;
    public static final int exercise_kcal = 2131755091;
    public static final int faq = 2131755097;
    /**
     * faq_1_no_diet, faq_2_android and faq_3_android each come with _des and _title variants,
     * giving three identifiers per stem. The bare name is a separate string from both of its
     * variants.
     */
    public static final int faq_1_no_diet = 2131755098;
    public static final int faq_1_no_diet_des = 2131755099;
    public static final int faq_1_no_diet_title = 2131755100;
    public static final int faq_2_android = 2131755101;
    public static final int faq_2_android_des = 2131755102;
    public static final int faq_2_android_title = 2131755103;
    public static final int faq_3_android = 2131755104;
    public static final int faq_3_android_des = 2131755105;
    public static final int faq_3_android_title = 2131755106;
    public static final int free = 2131755107;
    /**
     * free_7_days_trial and its _1, _des and _title variants are four distinct strings, 2131755108
     * to 2131755111.
     */
    public static final int free_7_days_trial = 2131755108;
    public static final int free_7_days_trial_1 = 2131755109;
    public static final int free_7_days_trial_des = 2131755110;
    public static final int free_7_days_trial_title = 2131755111;
    public static final int lib_cancel = 2131755113;
    public static final int lib_five_stars_submit = 2131755114;
    /**
     * lib_new_five_stars_choose_1 to lib_new_five_stars_choose_5 are consecutive, 2131755116 to
     * 2131755120, immediately after the bare lib_new_five_stars_choose at 2131755115.
     */
    public static final int lib_new_five_stars_choose = 2131755115;
    public static final int lib_new_five_stars_choose_1 = 2131755116;
    public static final int lib_new_five_stars_choose_2 = 2131755117;
    public static final int lib_new_five_stars_choose_3 = 2131755118;
    public static final int lib_new_five_stars_choose_4 = 2131755119;
    public static final int lib_new_five_stars_choose_5 = 2131755120;
    public static final int lib_new_five_stars_rate = 2131755121;
    public static final int lib_new_five_stars_rate_us = 2131755122;
    public static final int lib_rate = 2131755123;
    /**
     * The five lib_rate_ strings from dislike to love_it are ordered by name. Their declaration
     * and value order follows the alphabet, not whatever order a caller shows them in.
     */
    public static final int lib_rate_dislike = 2131755124;
    public static final int lib_rate_hate_it = 2131755125;
    public static final int lib_rate_it_is_ok = 2131755126;
    public static final int lib_rate_like_it = 2131755127;
    public static final int lib_rate_love_it = 2131755128;
    public static final int lib_rate_on_google = 2131755129;
    public static final int lib_roboto_medium = 2131755130;
    public static final int lib_roboto_regular = 2131755131;
    public static final int lib_the_best_we_can_get = 2131755132;
    public static final int loading = 2131755133;
    public static final int loading_failed = 2131755134;
    public static final int nav_header_desc = 2131755139;
    public static final int nav_header_subtitle = 2131755140;
    public static final int nav_header_title = 2131755141;
    public static final int navigation_drawer_close = 2131755142;
    public static final int navigation_drawer_open = 2131755143;
    public static final int no_chagre_des_android = 2131755145;
    public static final int no_charges = 2131755146;
    public static final int no_charges_des = 2131755147;
    public static final int no_charges_title = 2131755148;
    /**
     * no_risk, no_risk_des, no_risk_des1 and no_risk_title are four separate strings, 2131755149
     * to 2131755152. A suffix such as 1 makes a new entry; it is not an alternative that Android
     * picks on its own.
     */
    public static final int no_risk = 2131755149;
    public static final int no_risk_des = 2131755150;
    public static final int no_risk_des1 = 2131755151;
    public static final int no_risk_title = 2131755152;
    public static final int one_month = 2131755164;
    public static final int over_number_workouts_for_fat_burning = 2131755165;
    public static final int purchased_failed = 2131755172;
    public static final int purchased_failed_title = 2131755173;
    public static final int purchased_success = 2131755174;
    public static final int remove_ad = 2131755175;
    public static final int retry = 2131755176;
    public static final int roboto_condensed = 2131755177;
    public static final int roboto_medium = 2131755178;
    public static final int roboto_regular = 2131755179;
    public static final int rp_bmi = 2131755180;
    public static final int rp_bmi_unit = 2131755181;
    public static final int send_review = 2131755190;
    public static final int sm_language_follow_system = 2131755191;
    /**
     * string_0001 to string_0221 follow the rule value = 2131755192 + n. For example, string_0100
     * is 2131755292. The number in a name gives only a position in this run and says nothing about
     * the text.
     */
    public static final int string_0001 = 2131755193;
    public static final int string_0002 = 2131755194;
    public static final int string_0003 = 2131755195;
    public static final int string_0004 = 2131755196;
    public static final int string_0005 = 2131755197;
    public static final int string_0006 = 2131755198;
    public static final int string_0007 = 2131755199;
    public static final int string_0008 = 2131755200;
    public static final int string_0009 = 2131755201;
    public static final int string_0010 = 2131755202;
    public static final int string_0011 = 2131755203;
    public static final int string_0012 = 2131755204;
    public static final int string_0013 = 2131755205;
    public static final int string_0014 = 2131755206;
    public static final int string_0015 = 2131755207;
    public static final int string_0016 = 2131755208;
    public static final int string_0017 = 2131755209;
    public static final int string_0018 = 2131755210;
    public static final int string_0019 = 2131755211;
    public static final int string_0020 = 2131755212;
    public static final int string_0021 = 2131755213;
    public static final int string_0022 = 2131755214;
    public static final int string_0023 = 2131755215;
    public static final int string_0024 = 2131755216;
    public static final int string_0025 = 2131755217;
    public static final int string_0026 = 2131755218;
    public static final int string_0027 = 2131755219;
    public static final int string_0028 = 2131755220;
    public static final int string_0029 = 2131755221;
    public static final int string_0030 = 2131755222;
    public static final int string_0031 = 2131755223;
    public static final int string_0032 = 2131755224;
    public static final int string_0033 = 2131755225;
    public static final int string_0034 = 2131755226;
    public static final int string_0035 = 2131755227;
    public static final int string_0036 = 2131755228;
    public static final int string_0037 = 2131755229;
    public static final int string_0038 = 2131755230;
    public static final int string_0039 = 2131755231;
    public static final int string_0040 = 2131755232;
    public static final int string_0041 = 2131755233;
    public static final int string_0042 = 2131755234;
    public static final int string_0043 = 2131755235;
    public static final int string_0044 = 2131755236;
    public static final int string_0045 = 2131755237;
    public static final int string_0046 = 2131755238;
    public static final int string_0047 = 2131755239;
    public static final int string_0048 = 2131755240;
    public static final int string_0049 = 2131755241;
    public static final int string_0050 = 2131755242;
    public static final int string_0051 = 2131755243;
    public static final int string_0052 = 2131755244;
    public static final int string_0053 = 2131755245;
    public static final int string_0054 = 2131755246;
    public static final int string_0055 = 2131755247;
    public static final int string_0056 = 2131755248;
    public static final int string_0057 = 2131755249;
    public static final int string_0058 = 2131755250;
    public static final int string_0059 = 2131755251;
    public static final int string_0060 = 2131755252;
    public static final int string_0061 = 2131755253;
    public static final int string_0062 = 2131755254;
    public static final int string_0063 = 2131755255;
    public static final int string_0064 = 2131755256;
    public static final int string_0065 = 2131755257;
    public static final int string_0066 = 2131755258;
    public static final int string_0067 = 2131755259;
    public static final int string_0068 = 2131755260;
    public static final int string_0069 = 2131755261;
    public static final int string_0070 = 2131755262;
    public static final int string_0071 = 2131755263;
    public static final int string_0072 = 2131755264;
    public static final int string_0073 = 2131755265;
    public static final int string_0074 = 2131755266;
    public static final int string_0075 = 2131755267;
    public static final int string_0076 = 2131755268;
    public static final int string_0077 = 2131755269;
    public static final int string_0078 = 2131755270;
    public static final int string_0079 = 2131755271;
    public static final int string_0080 = 2131755272;
    public static final int string_0081 = 2131755273;
    public static final int string_0082 = 2131755274;
    public static final int string_0083 = 2131755275;
    public static final int string_0084 = 2131755276;
    public static final int string_0085 = 2131755277;
    public static final int string_0086 = 2131755278;
    public static final int string_0087 = 2131755279;
    public static final int string_0088 = 2131755280;
    public static final int string_0089 = 2131755281;
    public static final int string_0090 = 2131755282;
    public static final int string_0091 = 2131755283;
    public static final int string_0092 = 2131755284;
    public static final int string_0093 = 2131755285;
    public static final int string_0094 = 2131755286;
    public static final int string_0095 = 2131755287;
    public static final int string_0096 = 2131755288;
    public static final int string_0097 = 2131755289;
    public static final int string_0098 = 2131755290;
    public static final int string_0099 = 2131755291;
    public static final int string_0100 = 2131755292;
    public static final int string_0101 = 2131755293;
    public static final int string_0102 = 2131755294;
    public static final int string_0103 = 2131755295;
    public static final int string_0104 = 2131755296;
    public static final int string_0105 = 2131755297;
    public static final int string_0106 = 2131755298;
    public static final int string_0107 = 2131755299;
    public static final int string_0108 = 2131755300;
    public static final int string_0109 = 2131755301;
    public static final int string_0110 = 2131755302;
    public static final int string_0111 = 2131755303;
    public static final int string_0112 = 2131755304;
    public static final int string_0113 = 2131755305;
    public static final int string_0114 = 2131755306;
    public static final int string_0115 = 2131755307;
    public static final int string_0116 = 2131755308;
    public static final int string_0117 = 2131755309;
    public static final int string_0118 = 2131755310;
    public static final int string_0119 = 2131755311;
    public static final int string_0120 = 2131755312;
    public static final int string_0121 = 2131755313;
    public static final int string_0122 = 2131755314;
    public static final int string_0123 = 2131755315;
    public static final int string_0124 = 2131755316;
    public static final int string_0125 = 2131755317;
    public static final int string_0126 = 2131755318;
    public static final int string_0127 = 2131755319;
    public static final int string_0128 = 2131755320;
    public static final int string_0129 = 2131755321;
    public static final int string_0130 = 2131755322;
    public static final int string_0131 = 2131755323;
    public static final int string_0132 = 2131755324;
    public static final int string_0133 = 2131755325;
    public static final int string_0134 = 2131755326;
    public static final int string_0135 = 2131755327;
    public static final int string_0136 = 2131755328;
    public static final int string_0137 = 2131755329;
    public static final int string_0138 = 2131755330;
    public static final int string_0139 = 2131755331;
    public static final int string_0140 = 2131755332;
    public static final int string_0141 = 2131755333;
    public static final int string_0142 = 2131755334;
    public static final int string_0143 = 2131755335;
    public static final int string_0144 = 2131755336;
    public static final int string_0145 = 2131755337;
    public static final int string_0146 = 2131755338;
    public static final int string_0147 = 2131755339;
    public static final int string_0148 = 2131755340;
    public static final int string_0149 = 2131755341;
    public static final int string_0150 = 2131755342;
    public static final int string_0151 = 2131755343;
    public static final int string_0152 = 2131755344;
    public static final int string_0153 = 2131755345;
    public static final int string_0154 = 2131755346;
    public static final int string_0155 = 2131755347;
    public static final int string_0156 = 2131755348;
    public static final int string_0157 = 2131755349;
    public static final int string_0158 = 2131755350;
    public static final int string_0159 = 2131755351;
    public static final int string_0160 = 2131755352;
    public static final int string_0161 = 2131755353;
    public static final int string_0162 = 2131755354;
    public static final int string_0163 = 2131755355;
    public static final int string_0164 = 2131755356;
    public static final int string_0165 = 2131755357;
    public static final int string_0166 = 2131755358;
    public static final int string_0167 = 2131755359;
    public static final int string_0168 = 2131755360;
    public static final int string_0169 = 2131755361;
    public static final int string_0170 = 2131755362;
    public static final int string_0171 = 2131755363;
    public static final int string_0172 = 2131755364;
    public static final int string_0173 = 2131755365;
    public static final int string_0174 = 2131755366;
    public static final int string_0175 = 2131755367;
    public static final int string_0176 = 2131755368;
    public static final int string_0177 = 2131755369;
    public static final int string_0178 = 2131755370;
    public static final int string_0179 = 2131755371;
    public static final int string_0180 = 2131755372;
    public static final int string_0181 = 2131755373;
    public static final int string_0182 = 2131755374;
    public static final int string_0183 = 2131755375;
    public static final int string_0184 = 2131755376;
    public static final int string_0185 = 2131755377;
    public static final int string_0186 = 2131755378;
    public static final int string_0187 = 2131755379;
    public static final int string_0188 = 2131755380;
    public static final int string_0189 = 2131755381;
    public static final int string_0190 = 2131755382;
    public static final int string_0191 = 2131755383;
    public static final int string_0192 = 2131755384;
    public static final int string_0193 = 2131755385;
    public static final int string_0194 = 2131755386;
    public static final int string_0195 = 2131755387;
    public static final int string_0196 = 2131755388;
    public static final int string_0197 = 2131755389;
    public static final int string_0198 = 2131755390;
    public static final int string_0199 = 2131755391;
    public static final int string_0200 = 2131755392;
    public static final int string_0201 = 2131755393;
    public static final int string_0202 = 2131755394;
    public static final int string_0203 = 2131755395;
    public static final int string_0204 = 2131755396;
    public static final int string_0205 = 2131755397;
    public static final int string_0206 = 2131755398;
    public static final int string_0207 = 2131755399;
    public static final int string_0208 = 2131755400;
    public static final int string_0209 = 2131755401;
    public static final int string_0210 = 2131755402;
    public static final int string_0211 = 2131755403;
    public static final int string_0212 = 2131755404;
    public static final int string_0213 = 2131755405;
    public static final int string_0214 = 2131755406;
    public static final int string_0215 = 2131755407;
    public static final int string_0216 = 2131755408;
    public static final int string_0217 = 2131755409;
    public static final int string_0218 = 2131755410;
    public static final int string_0219 = 2131755411;
    public static final int string_0220 = 2131755412;
    public static final int string_0221 = 2131755413;
    /**
     * The rule above stops here: string_0255 is 2131755414, one past string_0221, rather than
     * 2131755192 + 255 = 2131755447. string_0256 and string_0257 follow on from it.
     */
    public static final int string_0255 = 2131755414;
    public static final int string_0256 = 2131755415;
    public static final int string_0257 = 2131755416;
    public static final int sub_month = 2131755417;
    public static final int suggestion_please = 2131755418;
    public static final int tap_again_to_exit = 2131755419;
    public static final int td_tip = 2131755420;
    public static final int then_year = 2131755421;
    public static final int tip_pro_instruction_6 = 2131755422;
    public static final int unlock_once = 2131755423;
    public static final int watch_video_detail = 2131755424;
    public static final int watch_video_to_unlock = 2131755425;
    public static final int write_sth = 2131755427;

    /**
     * The private constructor leaves the class with no usable instances; the strings are reached
     * only through the static fields.
     */
    private R$string() {
    }
}
