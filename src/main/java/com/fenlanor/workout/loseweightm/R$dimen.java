/*
 * Gives each dimension resource an int identifier. Resources.getDimension returns the size as a
 * float in pixels for the current screen. getDimensionPixelOffset truncates that float to an int,
 * and getDimensionPixelSize rounds it and keeps any nonzero size at least one pixel. The number
 * and unit in a name are only part of the key; the actual size comes from the resource value,
 * which this class does not hold.
 */
package com.fenlanor.workout.loseweightm;

public final class R$dimen {
    public static final int activity_horizontal_margin = 2131165265;
    public static final int activity_vertical_margin = 2131165266;
    /**
     * Entries sort by character, not by number. For example, dimen_104_dip (2131165325) comes
     * before dimen_10_dip (2131165326) because '4' orders before '_', so neither the list order
     * nor the values follow the sizes the names mention.
     */
    public static final int dimen_0_dip = 2131165323;
    public static final int dimen_100_dip = 2131165324;
    public static final int dimen_104_dip = 2131165325;
    public static final int dimen_10_dip = 2131165326;
    public static final int dimen_110_dip = 2131165327;
    public static final int dimen_116_dip = 2131165328;
    public static final int dimen_119_dip = 2131165329;
    public static final int dimen_11_25_dip = 2131165330;
    public static final int dimen_120_dip = 2131165331;
    public static final int dimen_12_dip = 2131165332;
    public static final int dimen_135_dip = 2131165333;
    public static final int dimen_13_dip = 2131165334;
    public static final int dimen_140_dip = 2131165335;
    public static final int dimen_145_dip = 2131165336;
    public static final int dimen_14_dip = 2131165337;
    public static final int dimen_150_dip = 2131165338;
    public static final int dimen_156_dip = 2131165339;
    public static final int dimen_15_dip = 2131165340;
    public static final int dimen_168_dip = 2131165341;
    public static final int dimen_16_dip = 2131165342;
    public static final int dimen_176_dip = 2131165343;
    public static final int dimen_179_dip = 2131165344;
    public static final int dimen_17_dip = 2131165345;
    public static final int dimen_18_75_dip = 2131165346;
    public static final int dimen_18_dip = 2131165347;
    public static final int dimen_19_5_dip = 2131165348;
    public static final int dimen_1_5_dip = 2131165349;
    public static final int dimen_1_dip = 2131165350;
    public static final int dimen_200_dip = 2131165351;
    public static final int dimen_20_dip = 2131165352;
    public static final int dimen_21_dip = 2131165353;
    public static final int dimen_220_dip = 2131165354;
    public static final int dimen_22_5_dip = 2131165355;
    public static final int dimen_22_dip = 2131165356;
    public static final int dimen_23_dip = 2131165357;
    public static final int dimen_242_dip = 2131165358;
    public static final int dimen_24_dip = 2131165359;
    public static final int dimen_250_dip = 2131165360;
    public static final int dimen_25_dip = 2131165361;
    public static final int dimen_262_dip = 2131165362;
    public static final int dimen_276_dip = 2131165363;
    public static final int dimen_27_dip = 2131165364;
    public static final int dimen_280_dip = 2131165365;
    public static final int dimen_28_dip = 2131165366;
    public static final int dimen_290_dp = 2131165367;
    public static final int dimen_2_dip = 2131165368;
    public static final int dimen_300_dip = 2131165369;
    public static final int dimen_30_dip = 2131165370;
    public static final int dimen_31_dip = 2131165371;
    public static final int dimen_320_dip = 2131165372;
    public static final int dimen_32_dip = 2131165373;
    public static final int dimen_34_5_dip = 2131165374;
    public static final int dimen_34_dip = 2131165375;
    /**
     * dimen_34_dip and dimen_34_dp are separate resources with separate identifiers, 2131165375
     * and 2131165376. Changing one leaves every view that uses the other as it was.
     */
    public static final int dimen_34_dp = 2131165376;
    public static final int dimen_35_dip = 2131165377;
    public static final int dimen_36_dip = 2131165378;
    public static final int dimen_38_dip = 2131165379;
    public static final int dimen_39_dip = 2131165380;
    /**
     * dimen_3_75_dip and dimen_3_7_5_dip are also two distinct identifiers, 2131165381 and
     * 2131165382, despite their near-identical names.
     */
    public static final int dimen_3_75_dip = 2131165381;
    public static final int dimen_3_7_5_dip = 2131165382;
    public static final int dimen_3_dip = 2131165383;
    public static final int dimen_3_dp = 2131165384;
    public static final int dimen_40_dip = 2131165385;
    public static final int dimen_41_25_dip = 2131165386;
    public static final int dimen_42_dip = 2131165387;
    public static final int dimen_44_dip = 2131165388;
    public static final int dimen_45_dip = 2131165389;
    public static final int dimen_46_dip = 2131165390;
    public static final int dimen_48_dip = 2131165391;
    public static final int dimen_4_5_dip = 2131165392;
    public static final int dimen_4_dip = 2131165393;
    public static final int dimen_50_dip = 2131165394;
    public static final int dimen_52_dip = 2131165395;
    public static final int dimen_54_dip = 2131165396;
    public static final int dimen_56_dip = 2131165397;
    public static final int dimen_57_dip = 2131165398;
    public static final int dimen_59_dip = 2131165399;
    public static final int dimen_5_dip = 2131165400;
    public static final int dimen_60_dip = 2131165401;
    public static final int dimen_64_dip = 2131165402;
    public static final int dimen_66_dip = 2131165403;
    public static final int dimen_68_dip = 2131165404;
    public static final int dimen_69_dip = 2131165405;
    public static final int dimen_6_75_dip = 2131165406;
    public static final int dimen_6_dip = 2131165407;
    public static final int dimen_72_dip = 2131165408;
    public static final int dimen_73_5_dip = 2131165409;
    public static final int dimen_74_dip = 2131165410;
    public static final int dimen_78_dip = 2131165411;
    public static final int dimen_7_5_dip = 2131165412;
    public static final int dimen_7_dip = 2131165413;
    public static final int dimen_80_dip = 2131165414;
    public static final int dimen_85_dip = 2131165415;
    public static final int dimen_88_dip = 2131165416;
    public static final int dimen_8_dip = 2131165417;
    public static final int dimen_98_dip = 2131165418;
    public static final int dimen_9_dip = 2131165419;
    public static final int fab_margin = 2131165422;
    public static final int nav_header_height = 2131165492;
    public static final int nav_header_vertical_spacing = 2131165493;
    /**
     * getDimension returns these sizes in pixels, but TextView.setTextSize(float) treats its
     * argument as sp. A pixel value must therefore go through
     * setTextSize(TypedValue.COMPLEX_UNIT_PX, size), or it is scaled a second time.
     */
    public static final int text_size_10_5sp = 2131165513;
    public static final int text_size_12_75_sp = 2131165514;
    public static final int text_size_12sp = 2131165515;
    public static final int text_size_13_5sp = 2131165516;
    public static final int text_size_14sp = 2131165517;
    public static final int text_size_15sp = 2131165518;
    public static final int text_size_16_5sp = 2131165519;
    public static final int text_size_16sp = 2131165520;
    public static final int text_size_17sp = 2131165521;
    public static final int text_size_18_75sp = 2131165522;
    public static final int text_size_18sp = 2131165523;
    public static final int text_size_20sp = 2131165524;
    public static final int text_size_21sp = 2131165525;
    public static final int text_size_24sp = 2131165526;
    public static final int text_size_26sp = 2131165527;
    public static final int text_size_30sp = 2131165528;
    public static final int text_size_40sp = 2131165529;
    public static final int text_size_48sp = 2131165530;
    public static final int text_size_50sp = 2131165531;
    public static final int text_size_60sp = 2131165532;
    /**
     * text_size_9_75sp sorts before text_size_9sp because '_' orders before 's'; likewise
     * text_size_12_75_sp comes before text_size_12sp.
     */
    public static final int text_size_9_75sp = 2131165533;
    public static final int text_size_9sp = 2131165534;

    /**
     * The private constructor leaves the class with no usable instances, so the fields are only
     * ever read statically as R$dimen.name.
     */
    private R$dimen() {
    }
}
