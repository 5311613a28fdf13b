/*
 * Drives start-up by hand: builds the launcher activity and advances the main looper's clock by
 * ten seconds, so delayed work and the splash animation finish. It then starts whatever activity
 * the splash asked for, using its intent, and walks that activity's view tree, printing each
 * visible non-empty text.
 */
package com.fenlanor.workout.loseweightm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlanor.workout.loseweightm.activity.WelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

/**
 * The app's start under Robolectric, its host here (README): opens the launcher activity, lets the
 * splash finish and prints the screen it reached with its visible texts. Not part of `mvn test`;
 * run with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // Makes sure the app's data directory exists on the host before the app starts.
        new File("/data/data/com.fenlanor.workout.loseweightm").mkdirs();
        Activity splash = Robolectric.buildActivity(WelActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = splash;
        // If the splash started nothing, the splash itself is printed.
        if (next != null) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Building from the recorded intent keeps the extras the splash put on it.
            screen = Robolectric.buildActivity(type, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("Screen: " + screen.getClass().getName());
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // isShown is false for a hidden view and for anything under a hidden parent, so the whole
        // branch is skipped.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
