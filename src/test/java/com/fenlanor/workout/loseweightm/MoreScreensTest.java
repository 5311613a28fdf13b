/*
 * Drives the secondary screens from their entry points. These are reminders, settings, language
 * choice, the More lists and detail pages, own plans, the pay and reward paths, and the ad card.
 * Tests put data in through WorkoutDao or AppUtils, click real views or call the listeners of
 * shown dialogs and popup menus, and then check the stored values, view state and started intents.
 * Work that a screen posts with a delay is reached by moving the main-looper clock with idleFor.
 * The opened helper both consumes the next started intent and checks its target class.
 */
package com.fenlanor.workout.loseweightm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Process;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlanor.workout.loseweightm.activity.LanguageActivity;
import com.fenlanor.workout.loseweightm.activity.MainActivity;
import com.fenlanor.workout.loseweightm.activity.MoreActionActivity;
import com.fenlanor.workout.loseweightm.activity.MoreDetailsActivity;
import com.fenlanor.workout.loseweightm.activity.MoreTaskActivity;
import com.fenlanor.workout.loseweightm.activity.PartActivity;
import com.fenlanor.workout.loseweightm.activity.PayActivity;
import com.fenlanor.workout.loseweightm.activity.PlanAddActivity;
import com.fenlanor.workout.loseweightm.activity.ReadyActivity;
import com.fenlanor.workout.loseweightm.activity.ReminderActivity;
import com.fenlanor.workout.loseweightm.activity.SettingActivity;
import com.fenlanor.workout.loseweightm.activity.ShowAdActivity;
import com.fenlanor.workout.loseweightm.activity.TaskPlanActivity;
import com.fenlanor.workout.loseweightm.activity.WeekDayActivity;
import com.fenlanor.workout.loseweightm.activity.WeightSettingDialog;
import com.fenlanor.workout.loseweightm.activity.WelActivity;
import com.fenlanor.workout.loseweightm.util.AlarmBean;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.ExerciseAction;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;
import com.fenlanor.workout.loseweightm.util.PlanItem;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;
import com.fenlanor.workout.loseweightm.view.GSpeechDialog;
import com.fenlanor.workout.loseweightm.view.PlanCateDialog;
import com.fenlanor.workout.loseweightm.view.TSpeechDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

import language.LanguageConfig;
import language.PrefsStore;

/**
 * Reminders, settings, languages, the More lists and details, own plans and the ad card, one test
 * each (settings in three), driven through the screens.
 */
public class MoreScreensTest extends FreshAppBase {

    /**
     * Reads a TextView's text under any root; the id must belong to a TextView or the cast fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole decor view, so ids inside the action bar or the content are found
        // alike.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static Intent opened(Activity from, Class<?> type) {
        // nextStarted removes the intent from the queue, so two calls in a row check two different
        // starts.
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    // Stored reminders are listed; FAB -> time picker -> weekday screen -> saved reminder.
    @Test
    public void remindersListAndAdd() {
        AlarmBean stored = new AlarmBean();
        stored.setHour("7");
        stored.setMinute("5");
        // Weekday flags are seven "1" or "0" values joined by "#"; all ones shows every day,
        // listed from Sun to Sat.
        stored.setWeekday("1#1#1#1#1#1#1");
        stored.setIfopen("1");
        WorkoutDao.insertRemind(stored);
        ReminderActivity reminders = start(ReminderActivity.class, null);
        View row = ((ListView) reminders.findViewById(R.id.list)).getChildAt(0);
        // Hour 7 and minute 5 are zero-padded on display, giving "07 : 05".
        assertEquals("07 : 05", text(row, R.id.txtTime));
        assertEquals("Sun , Mon , Tue , Wed , Thu , Fri , Sat , ", text(row, R.id.daysText));
        assertTrue(((SwitchCompat) row.findViewById(R.id.enableSwitch)).isChecked());

        reminders.findViewById(R.id.fab).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Setting the time on the dialog and pressing its positive button goes through the same
        // listener a user's confirm would.
        picker.updateTime(18, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = opened(reminders, WeekDayActivity.class);
        assertEquals("18", next.getStringExtra("hour"));
        assertEquals("30", next.getStringExtra("minute"));

        WeekDayActivity days = start(WeekDayActivity.class, next);
        // A new reminder starts with every day on; tapping s_day clears the second flag, which
        // gives "1#0#1#1#1#1#1" when saved.
        days.findViewById(R.id.s_day).performClick();
        days.findViewById(R.id.save_alarm).performClick();
        assertTrue(days.isFinishing());
        // The test expects the new reminder first in getReminds, ahead of the one stored at the
        // start.
        AlarmBean saved = (AlarmBean) WorkoutDao.getReminds().get(0);
        assertEquals("18", saved.getHour());
        assertEquals("30", saved.getMinute());
        assertEquals("1#0#1#1#1#1#1", saved.getWeekday());
        assertEquals("1", saved.getIfopen());
    }

    // Sound and notification toggles, start and end hour pickers, version.
    @Test
    public void settingsTogglesAndHours() {
        SettingActivity settings = start(SettingActivity.class, null);
        SwitchCompat sound = settings.findViewById(R.id.sound_switch);
        SwitchCompat notification = settings.findViewById(R.id.notification_switch);
        assertTrue(sound.isChecked());
        // Each tap on the row flips both the stored value (1 to 0 and back) and the switch, so the
        // switch is not the only place that holds the state.
        settings.findViewById(R.id.sound_row).performClick();
        assertEquals(0, AppUtils.getSoundConf(app));
        assertFalse(sound.isChecked());
        settings.findViewById(R.id.sound_row).performClick();
        assertEquals(1, AppUtils.getSoundConf(app));
        assertTrue(sound.isChecked());
        settings.findViewById(R.id.notification_row).performClick();
        assertEquals(0, AppUtils.getNotificationSetting(app));
        assertFalse(notification.isChecked());

        assertEquals("8:00", text(settings, R.id.start_time_text));
        // pickHour first checks that the picker opens on the stored hour (8 for start, 22 for end)
        // before it changes it.
        pickHour(settings, R.id.start_time_row, 8, 6);
        assertEquals(6, AppUtils.getStartTime(app));
        pickHour(settings, R.id.time_pick_row, 22, 21);
        assertEquals(21, AppUtils.getEndTime(app));
        // The time labels are refreshed by a delayed post, so the clock is moved on before the new
        // hours are read.
        idleFor(150);
        assertEquals("6:00", text(settings, R.id.start_time_text));
        assertEquals("21:00", text(settings, R.id.end_time_text));
        assertEquals("Version 1.0", text(settings, R.id.version_text));
    }

    private static void pickHour(Activity settings, int row, int shown, int hour) {
        settings.findViewById(row).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        NumberPicker picker = dialog.findViewById(R.id.hour_picker);
        // Fails when the dialog opens on a value other than the one currently stored.
        assertEquals(shown, picker.getValue());
        picker.setValue(hour);
        dialog.findViewById(R.id.btn_submit).performClick();
        // Submit must close the dialog itself; a still-open dialog would mean the value was not
        // taken.
        assertFalse(dialog.isShowing());
    }

    // The voice row speaks a sample and opens the TTS dialogs.
    @Test
    public void settingsVoiceDialogs() {
        SettingActivity settings = start(SettingActivity.class, null);
        // The host's engine reports ready, as a device's would.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        settings.findViewById(R.id.speech_row).performClick();
        // The sample speech and the voice dialog come from a delayed step, so the clock must pass
        // it before either can be seen.
        idleFor(1200);
        assertEquals(app.getString(R.string.voice_uninstall), shadowOf(tts).getLastSpokenText());
        Dialog voice = ShadowDialog.getLatestDialog();
        assertTrue(voice instanceof TSpeechDialog && voice.isShowing());
        // Cancelling the voice dialog is what opens the engine dialog, so the two are checked in
        // that order.
        voice.findViewById(R.id.btn_cancel).performClick();
        assertFalse(voice.isShowing());
        Dialog engines = ShadowDialog.getLatestDialog();
        assertTrue(engines instanceof GSpeechDialog && engines.isShowing());
        // The download row closes the engine dialog and starts a store search on the store
        // package.
        engines.findViewById(R.id.rl_download).performClick();
        assertFalse(engines.isShowing());
        Intent store = nextStarted(settings);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getData().toString().startsWith("https://play.google.com/store/search"));

        // leaving the screen right after the tap opens no dialog on it
        ActivityController<SettingActivity> left = Robolectric.buildActivity(SettingActivity.class).setup();
        left.get().findViewById(R.id.speech_row).performClick();
        // The activity is destroyed before the delayed step is due. The latest dialog still being
        // the earlier engine dialog shows that the step shows nothing on a finished screen.
        left.pause().stop().destroy();
        idleFor(1200);
        assertEquals(engines, ShadowDialog.getLatestDialog());
    }

    // Share, rate, feedback, privacy send their intents; weight, reminder, language open.
    @Test
    public void settingsRowsSendIntents() {
        Intent market = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + app.getPackageName())).setPackage("com.android.vending");
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "Store";
        storeApp.isDefault = true;
        // Robolectric's package manager resolves no intents by default; registering a store
        // activity lets the rate row find a handler for the market link.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, storeApp);
        SettingActivity settings = start(SettingActivity.class, null);

        settings.findViewById(R.id.share_row).performClick();
        // Share and feedback go through a chooser, so the real intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = nextStarted(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the store id of this package, built from getPackageName.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));
        settings.findViewById(R.id.rate_app_row).performClick();
        Intent rate = nextStarted(settings);
        assertEquals(market.getData(), rate.getData());
        settings.findViewById(R.id.feedback_row).performClick();
        Intent mail = nextStarted(settings).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        settings.findViewById(R.id.privacy_row).performClick();
        Intent privacy = nextStarted(settings);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getData().toString().endsWith("privacy.html"));

        settings.findViewById(R.id.weight_row).performClick();
        // Weight setting is opened as its own activity, not shown as a dialog on top of settings.
        opened(settings, WeightSettingDialog.class);
        settings.findViewById(R.id.reminder_row).performClick();
        opened(settings, ReminderActivity.class);
        settings.findViewById(R.id.language_row).performClick();
        opened(settings, LanguageActivity.class);
    }

    // Picking Deutsch stores it, switches the exercise table and restarts at the splash.
    @Test
    public void languagePickRestartsInGerman() {
        List<String> english = names(WorkoutDao.getCateItems(app, "1001"));
        LanguageActivity languages = start(LanguageActivity.class, null);
        ListView list = languages.findViewById(R.id.list);
        // Seventeen entries are listed, with "System default" last at index 16.
        assertEquals(17, list.getAdapter().getCount());
        // The shadow must create the row views before it can search their text.
        shadowOf(list).populateItems();
        assertEquals(16, shadowOf(list).findIndexOfItemContainingText("System default"));

        shadowOf(list).findItemContainingText("Deutsch").performClick();
        // Picking a language stores its code and switches the exercise names to a per-language
        // table, here action_de_tb.
        assertEquals("de", PrefsStore.getString(app, LanguageConfig.PREF_LANGUAGE));
        assertEquals("action_de_tb", AppUtils.getActionTbName(app));
        List<String> german = names(WorkoutDao.getCateItems(app, "1001"));
        assertEquals(english.size(), german.size());
        // The same number of exercises with different names shows that the rows come from another
        // table, not from a filtered one.
        assertNotEquals(english, german);
        // the stored choice holds where the resources still carry the device's locale
        RuntimeEnvironment.setQualifiers("en-rUS");
        assertEquals("de", AppUtils.getCurrentLocale(app).getLanguage());
        assertEquals(german, names(WorkoutDao.getCateItems(app, "1001")));
        // The restart is started from the application context, so it is read from the
        // application's shadow and not from the language screen's.
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(WelActivity.class.getName(), restart.getComponent().getClassName());
        // CLEAR_TASK drops the old screens, and the process is also killed, so nothing built under
        // the old language survives.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    /**
     * getCateItems returns a raw list; every element is cast to ExerciseInfo, so any other element
     * type fails the test.
     */
    private static List<String> names(ArrayList items) {
        List<String> names = new ArrayList<>();
        for (Object item : items) {
            names.add(((ExerciseInfo) item).getName());
        }
        return names;
    }

    // Six lists of four, a row opens its details, the body-part tile opens PartActivity.
    @Test
    public void exploreListsAndBodyPart() {
        MoreTaskActivity more = start(MoreTaskActivity.class, null);
        for (int id : new int[]{R.id.picks_list, R.id.beginner_list, R.id.picks_second_list,
                R.id.beginner_second_list, R.id.sleep_list, R.id.focus_list}) {
            // Each of the six lists holds four entries.
            assertEquals(4, ((RecyclerView) more.findViewById(id)).getAdapter().getItemCount());
        }
        // getChildAt matches adapter positions only while a list is scrolled to its start, which
        // holds for a freshly shown screen.
        View first = ((RecyclerView) more.findViewById(R.id.picks_list)).getChildAt(0);
        assertEquals("Morning Wake-up", text(first, R.id.item_name));
        first.performClick();
        Intent details = opened(more, MoreDetailsActivity.class);
        // The detail screen receives the whole ExerciseAction as a serializable extra; its type
        // ties the row to its exercises, here 2001.
        assertEquals("2001", ((ExerciseAction) details.getSerializableExtra("picksBean")).getType());
        View glutes = ((RecyclerView) more.findViewById(R.id.focus_list)).getChildAt(1);
        assertEquals("Glutes Focus", text(glutes, R.id.org));
        glutes.performClick();
        Intent focus = opened(more, MoreDetailsActivity.class);
        assertEquals("2502", ((ExerciseAction) focus.getSerializableExtra("picksBean")).getType());
        RecyclerView focusTasks = start(MoreDetailsActivity.class, focus).findViewById(R.id.task_list);
        // The detail list must match the exercises stored for type 2502; the count being positive
        // keeps two empty lists from passing.
        assertEquals(WorkoutDao.getCateItems(app, "2502").size(), focusTasks.getAdapter().getItemCount());
        assertTrue(focusTasks.getAdapter().getItemCount() > 0);

        more.findViewById(R.id.partEntry).performClick();
        Intent partIntent = opened(more, PartActivity.class);
        assertEquals("16", partIntent.getStringExtra("type"));
        PartActivity part = start(PartActivity.class, partIntent);
        RecyclerView tasks = part.findViewById(R.id.task_list);
        // The body-part screen lists every stored exercise of category 16.
        assertEquals(WorkoutDao.countCategory("16"), tasks.getAdapter().getItemCount());
        assertTrue(tasks.getAdapter().getItemCount() > 0);
        TextView intro = part.findViewById(R.id.intro_text);
        // The intro starts cut to 4 lines; the expand icon switches between 4 and 10000 lines,
        // which stands for showing the whole text.
        assertEquals(4, intro.getMaxLines());
        part.findViewById(R.id.expand_icon).performClick();
        assertEquals(10000, intro.getMaxLines());
        part.findViewById(R.id.expand_icon).performClick();
        assertEquals(4, intro.getMaxLines());

        MoreActionActivity action = start(MoreActionActivity.class, null);
        action.findViewById(R.id.partEntry).performClick();
        // The More actions screen has its own body-part tile and opens the same category.
        assertEquals("16", opened(action, PartActivity.class).getStringExtra("type"));
    }

    // A workout's exercises, intro, Start; unpaid: the rewarded ad unlocks, pay plans switch.
    @Test
    public void workoutDetailsUnlockAndPay() {
        // The first bean from loadPicksBeans is passed in the same way as the list rows pass
        // theirs.
        ExerciseAction bean = (ExerciseAction) AppUtils.loadPicksBeans(app).get(0);
        Intent intent = new Intent(app, MoreDetailsActivity.class).putExtra("picksBean", bean);
        MoreDetailsActivity details = start(MoreDetailsActivity.class, intent);
        int count = WorkoutDao.getCateItems(app, bean.getType()).size();
        assertTrue(count > 0);
        assertEquals(count, ((RecyclerView) details.findViewById(R.id.task_list)).getAdapter().getItemCount());
        assertEquals(bean.getAction_name(), text(details, R.id.title_text));
        TextView intro = details.findViewById(R.id.intro_text);
        details.findViewById(R.id.expand_icon).performClick();
        assertEquals(10000, intro.getMaxLines());

        // The base class turns the purchase flag off, so the reward offer is shown.
        assertEquals(View.VISIBLE, details.findViewById(R.id.reward_layout).getVisibility());
        details.findViewById(R.id.watch_ad_layout).performClick();
        // The reward path finishes on a main-looper post; after it, both the offer and the lock
        // are hidden.
        idle();
        assertEquals(View.GONE, details.findViewById(R.id.reward_layout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.lock_layout).getVisibility());

        details.findViewById(R.id.pay_layout).performClick();
        PayActivity pay = start(PayActivity.class, opened(details, PayActivity.class));
        // The plan marks are set by a delayed post after start and after each tap, hence the short
        // clock move each time.
        idleFor(150);
        View month = pay.findViewById(R.id.month_check);
        View year = pay.findViewById(R.id.year_check);
        // The yearly plan is selected by default and the monthly one is not.
        assertEquals(View.VISIBLE, year.getVisibility());
        assertNotEquals(View.VISIBLE, month.getVisibility());
        pay.findViewById(R.id.month_option).performClick();
        idleFor(150);
        assertEquals(View.VISIBLE, month.getVisibility());
        assertEquals(View.GONE, year.getVisibility());
        pay.findViewById(R.id.year_option).performClick();
        idleFor(150);
        assertEquals(View.GONE, month.getVisibility());
        assertEquals(View.VISIBLE, year.getVisibility());

        // Start passes every listed exercise to the ready screen and finishes the detail page.
        details.findViewById(R.id.start_text).performClick();
        Intent ready = opened(details, ReadyActivity.class);
        assertEquals(count, ((ArrayList) ready.getSerializableExtra("taskBeans")).size());
        assertTrue(details.isFinishing());
    }

    // Add, rename, delete own plans; a plan lists its exercises and runs through Ready.
    @Test
    public void ownPlansAddRenameDeleteAndRun() {
        MainActivity main = start(MainActivity.class, null);
        RecyclerView plans = main.findViewById(R.id.own_plan_list);
        // The bundled database holds two own plans, Evening plan at position 0 and Morning plan at
        // position 1.
        assertEquals(2, plans.getAdapter().getItemCount());

        main.findViewById(R.id.add_plan_button).performClick();
        submitName((PlanCateDialog) ShadowDialog.getLatestDialog(), "Core");
        // The new plan is placed first, so the list becomes Core, Evening plan, Morning plan; the
        // clock move lets the posted list refresh run.
        idleFor(100);
        assertEquals("Core", ((PlanItem) WorkoutDao.getPlanCategories().get(0)).getName());
        assertEquals("Core", text(plans.getChildAt(0), R.id.item_name));

        openActions(plans.getChildAt(1), R.id.cp_rename);
        PlanCateDialog rename = (PlanCateDialog) ShadowDialog.getLatestDialog();
        // The rename dialog opens filled with the current name of the row.
        assertEquals("Evening plan", rename.getEt_name());
        submitName(rename, "Evening 2");
        idleFor(100);
        assertEquals("Core", ((PlanItem) WorkoutDao.getPlanCategories().get(0)).getName());
        assertEquals("Evening 2", ((PlanItem) WorkoutDao.getPlanCategories().get(1)).getName());
        assertEquals("Core", text(plans.getChildAt(0), R.id.item_name));
        assertEquals("Evening 2", text(plans.getChildAt(1), R.id.item_name));

        // Deleting Core leaves Evening 2 at 0 and Morning plan at 1, back to two plans, after a
        // longer delay for the delete to land.
        openActions(plans.getChildAt(0), R.id.cp_delete);
        idleFor(500);
        assertEquals(2, WorkoutDao.getPlanCategories().size());
        assertEquals(2, plans.getAdapter().getItemCount());

        plans.getChildAt(1).performClick();
        Intent open = opened(main, TaskPlanActivity.class);
        assertEquals("501", open.getStringExtra("type"));
        assertEquals("Morning plan", open.getStringExtra("planName"));
        // The own plan row passes type 501, its name and id 1 to TaskPlanActivity.
        assertEquals(1, open.getIntExtra("id", 0));
        TaskPlanActivity plan = start(TaskPlanActivity.class, open);
        int count = WorkoutDao.getPlanItems(app, "501").size();
        assertTrue(count > 0);
        assertEquals(count, ((ListView) plan.findViewById(R.id.task_plan_lv)).getAdapter().getCount());
        assertEquals("Morning plan", text(plan, R.id.tv_name));
        plan.findViewById(R.id.task_plan_fab_add).performClick();
        Intent add = opened(plan, PlanAddActivity.class);
        assertEquals("501", add.getStringExtra("type"));
        assertEquals(1, add.getIntExtra("id", 0));
        // The plan's Start sends all of its exercises to the ready screen.
        plan.findViewById(R.id.task_plan_tv_start).performClick();
        Intent ready = opened(plan, ReadyActivity.class);
        assertEquals(count, ((ArrayList) ready.getSerializableExtra("taskBeans")).size());

        PlanAddActivity adder = start(PlanAddActivity.class, add);
        // Nothing was added on the add screen, so its Start passes the same exercise count as the
        // plan.
        adder.findViewById(R.id.start_button).performClick();
        Intent run = opened(adder, ReadyActivity.class);
        assertEquals(count, ((ArrayList) run.getSerializableExtra("taskBeans")).size());
    }

    private static void submitName(PlanCateDialog dialog, String name) {
        ((EditText) dialog.findViewById(R.id.et_name)).setText(name);
        dialog.findViewById(R.id.btn_submit).performClick();
        // Submit must close the dialog; a dialog left open would mean the name was refused.
        assertFalse(dialog.isShowing());
    }

    private static void openActions(View row, int itemId) {
        row.findViewById(R.id.plan_item_action).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's registered listener with the menu item, the same path a tap on that
        // entry takes, since the popup's views are not clicked here.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
    }

    // The animated menu icon opens the ad card, whose close button finishes it.
    @Test
    public void adCardOpensAndCloses() {
        LanguageActivity languages = start(LanguageActivity.class, null);
        // The language screen's settings menu item leads to the ad card.
        shadowOf(languages).clickMenuItem(R.id.action_settings);
        opened(languages, ShowAdActivity.class);
        MoreTaskActivity more = start(MoreTaskActivity.class, null);
        shadowOf(more).clickMenuItem(R.id.menu_icon);
        ShowAdActivity card = start(ShowAdActivity.class, opened(more, ShowAdActivity.class));
        // The card's animated view must be laid out and visible once the card starts.
        assertTrue(card.findViewById(R.id.snowview).isShown());
        card.findViewById(R.id.btn_close).performClick();
        assertTrue(card.isFinishing());
    }
}
