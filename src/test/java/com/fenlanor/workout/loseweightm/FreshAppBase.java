/*
 * Gives every Robolectric test the state of a first run before it starts. It clears AppUtils'
 * cached preferences, closes the WorkoutDao connection, deletes the bundled database file and
 * copies it back, and turns the purchase flag off. Subclasses then drive screens through start,
 * which builds, resumes and settles an activity. They read each screen's navigation through
 * nextStarted.
 */
package com.fenlanor.workout.loseweightm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import billing.PurchaseUtil;

/**
 * Each test starts as a fresh install: WorkoutDao's connection closed, the bundled database copied
 * again by the app's own AppUtils.copyAssetDb, AppUtils' static preference cache dropped, and no
 * purchase.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FreshAppBase {
    protected static final String DB_DIR = "/data/data/com.fenlanor.workout.loseweightm/databases";
    protected Application app;

    @Before
    public void freshInstall() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // AppUtils keeps its preferences in a static field that outlives a single test; setting it
        // to null makes the next read load them again instead of reusing the previous test's
        // object.
        Field prefs = AppUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        // WorkoutDao keeps its connection; the file it has open is replaced below.
        if (WorkoutDao.getDatabase() != null) {
            WorkoutDao.getDatabase().close();
        }
        // The databases directory may be missing in a new sandbox, so it is created first; delete
        // returns false when no file exists yet, and that result is ignored.
        new File(DB_DIR).mkdirs();
        new File(DB_DIR, "wo").delete();
        AppUtils.copyAssetDb(app, "wo", DB_DIR + "/wo");
        PurchaseUtil.setPurchasedForTest(false);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static void idle() {
        // Runs only the main-looper tasks that are already due, without moving the clock; work
        // posted with a delay needs idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Intent nextStarted(Activity activity) {
        // The shadow removes the intent from its queue, so each call returns the next recorded
        // start, and null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }
}
