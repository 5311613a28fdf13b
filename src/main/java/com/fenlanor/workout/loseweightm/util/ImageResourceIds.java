/*
 * A fixed array of six string resource ids from R, read by position.
 */
package com.fenlanor.workout.loseweightm.util;

import com.fenlanor.workout.loseweightm.R;

public abstract class ImageResourceIds {
    public static final int[] imageIds = new int[]{R.string.string_0027,
            R.string.string_0028, R.string.string_0029, R.string.string_0030,
            R.string.string_0031, R.string.string_0032};
}
