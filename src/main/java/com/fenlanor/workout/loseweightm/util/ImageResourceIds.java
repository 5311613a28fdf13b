package com.fenlanor.workout.loseweightm.util;

/**
 * Six ids. Any index used into this array must stay within 0 to 5.
 */
public abstract class ImageResourceIds {
    public static final int[] imageIds = new int[]{2131755219,
            2131755220, 2131755221, 2131755222,
            2131755223, 2131755224};
}
