/*
 * Static helpers for a workout app: integer settings kept in the private SharedPreferences file
 * l_config, yyyy-MM-dd date arithmetic, choosing the exercise table by locale, calorie estimates,
 * and builders for CategoryItem and ExerciseAction lists. Every settings accessor goes through
 * getPrefs, which caches one SharedPreferences instance in a static field, so the first call with
 * a non-null Context fixes it for the whole process. Workout types are numeric codes in three
 * bands starting at 1001, 1101 and 1201. buildPlanItems creates them, and getStringForCode,
 * getFactor, calcCalories and getTypeCode read them back. The date helpers share one pattern, so
 * strings from formatDate, nextDay and dateDaysAgo can be passed to parseDate and
 * countRecordsInWeek.
 */
package com.fenlanor.workout.loseweightm.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.activity.ShowAdActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

import language.LanguageConfig;
import language.LocaleUtil;
import language.PrefsStore;

/**
 * Abstract and made only of static members, so it is used as a namespace and never as an object
 * with state of its own.
 */
public abstract class AppUtils {

    /**
     * Cache filled by getPrefs. Each accessor reassigns it to getPrefs' result, which is the same
     * object once the cache is set.
     */
    private static SharedPreferences prefs;

    /**
     * Each getter returns its stored int, or the default given as the second argument when the key
     * has never been written; here 0.
     */
    public static int getGoalFirst(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("goal_first", 0);
    }

    public static int getIntermediateDone(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("intermediate_done", 0);
    }

    public static int getIntermediateNum(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("intermediate_num", 0);
    }

    public static int getLevelType(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("level_type", 0);
    }

    /**
     * Defaults to 15 until setDtimeConf stores a value. getRtimeConf below defaults to 30.
     */
    public static int getDtimeConf(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("dtime_conf", 15);
    }

    public static int getRtimeConf(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("rtime_conf", 30);
    }

    /**
     * Defaults to 1. getSoundConf and getNotificationSetting also default to 1, so these settings
     * count as on for a fresh install.
     */
    public static int getScreenOn(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("screen_on", 1);
    }

    public static int getSoundConf(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("sound_conf", 1);
    }

    public static int getWeekType(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("week_type", 0);
    }

    /**
     * Returns a new empty raw list on every call, so each caller gets its own mutable list to
     * fill.
     */
    public static ArrayList createItemList(Context context) {
        return new ArrayList();
    }

    /**
     * Returns the day after dateStr in the same pattern. Calendar is lenient, so adding 1 to the
     * last day of a month rolls over to the first of the next month, and the end of December rolls
     * into the next year.
     */
    public static String nextDay(String dateStr) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // setTime is given whatever parse returned. The catch above only prints the error, so it
        // cannot supply a date of its own.
        c.setTime(date);
        c.set(Calendar.DATE, c.get(Calendar.DATE) + 1);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    /**
     * Builds one level-3 item of type 101. That value lies at the low end of the 101..128 range
     * that getProgress searches.
     */
    public static CategoryItem createDefaultCategory(Context context) {
        CategoryItem categoryItem = new CategoryItem();
        String header = context.getString(R.string.trend_msg);
        categoryItem.setHeaderName(header);
        categoryItem.setImageID(R.drawable.mast10);
        categoryItem.setLevel(3);
        categoryItem.setLastGo("");
        String category = context.getString(R.string.action_1);
        categoryItem.setCategoryName(category);
        categoryItem.setType("101");
        return categoryItem;
    }

    public static ArrayList createCategoryList(Context context) {
        return new ArrayList();
    }

    /**
     * The first call with a non-null context opens l_config in private mode. Later calls return
     * the cached instance and ignore their context. The result is null only if nothing is cached
     * yet and context is null.
     */
    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences("l_config", Activity.MODE_PRIVATE);
        }
        return prefs;
    }

    /**
     * Colours both system bars white while content is laid out behind them. The content view must
     * already be set, because its first child is the view that gets padded back out from under the
     * bars.
     */
    public static void setupStatusBar(Activity activity) {
        Window window = activity.getWindow();
        int barcolor = activity.getResources().getColor(R.color.color_white);
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        // The translucent flags are cleared because Android applies setStatusBarColor and
        // setNavigationBarColor only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and the
        // translucent flags are not.
        window.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));
        window.getDecorView().setSystemUiVisibility(option);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(barcolor);

        window.setNavigationBarColor(barcolor);

        // android.R.id.content holds the view passed to setContentView. It has no child before
        // that call, which is why rootView is checked for null.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        View rootView = contentView.getChildAt(0);
        if (rootView != null) {
            // The layout flags above let the content draw behind the bars. Fitting system windows
            // adds the matching padding back, so the content is not hidden under them.
            rootView.setFitsSystemWindows(true);
        }
    }

    /**
     * Plays audio_file from the assets folder raw/ unless sound_conf is 0; any other stored value
     * plays. Each call creates its own MediaPlayer, so overlapping calls play at the same time.
     */
    public static void playSound(Context context, String audio_file) {
        int sound_conf = 1;
        prefs = getPrefs(context);
        sound_conf = prefs.getInt("sound_conf", 1);
        if (sound_conf == 0) {
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.reset();
            // openFd gives the file's offset and length within the packed assets. setDataSource
            // needs both, because the descriptor covers the whole asset archive.
            AssetFileDescriptor afd = context.getAssets().openFd("raw/" + audio_file);
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                    afd.getLength());
            // The descriptor can be closed once setDataSource has taken the data source. prepare()
            // is synchronous, so start() runs only after the player is ready.
            afd.close();
            mp.prepare();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The player is released when playback ends, or in the catch below if loading
                    // fails, so neither path keeps it alive.
                    mp.release();
                    mp = null;
                }
            });

            mp.start();
        } catch (IOException e) {
            e.printStackTrace();
            mp.release();
        }
    }

    public static void setAdvancedDone(Context context, int adv_done) {
        prefs = getPrefs(context);
        // Every setter uses commit(), which writes synchronously on the calling thread. The value
        // is then on disk before the method returns, and the next getter call sees it. The boolean
        // result of commit() is not checked.
        prefs.edit().putInt("advanced_done", adv_done).commit();
    }

    public static void setAlarmId(Context context, int alarm_id) {
        prefs = getPrefs(context);
        prefs.edit().putInt("alarm_id", alarm_id).commit();
    }

    public static void setBeginnerDone(Context context, int beg_done) {
        prefs = getPrefs(context);
        prefs.edit().putInt("beginner_done", beg_done).commit();
    }

    public static void setGoalDays(Context context, int goal_days) {
        prefs = getPrefs(context);
        prefs.edit().putInt("goal_days", goal_days).commit();
    }

    public static void setGoalFirst(Context context, int goal_first) {
        prefs = getPrefs(context);
        prefs.edit().putInt("goal_first", goal_first).commit();
    }

    public static void setIntermediateDone(Context context, int int_done) {
        prefs = getPrefs(context);
        prefs.edit().putInt("intermediate_done", int_done).commit();
    }

    public static void setLevelType(Context context, int type) {
        prefs = getPrefs(context);
        prefs.edit().putInt("level_type", type).commit();
    }

    public static void setDtimeConf(Context context, int time) {
        prefs = getPrefs(context);
        prefs.edit().putInt("dtime_conf", time).commit();
    }

    public static void setRtimeConf(Context context, int time) {
        prefs = getPrefs(context);
        prefs.edit().putInt("rtime_conf", time).commit();
    }

    public static void setScreenOn(Context context, int mode) {
        prefs = getPrefs(context);
        prefs.edit().putInt("screen_on", mode).commit();
    }

    /**
     * Each call builds its own SimpleDateFormat, because that class keeps mutable state and is not
     * safe to share between threads.
     */
    public static String formatDate(Date day) {
        return new SimpleDateFormat("yyyy-MM-dd").format(day);
    }

    public static void setSoundConf(Context context, int sound_conf) {
        prefs = getPrefs(context);
        prefs.edit().putInt("sound_conf", sound_conf).commit();
    }

    /**
     * Rotates forwardView about its X axis from flat to edge-on. When that ends, forwardView is
     * hidden and reverseView turns from -90 degrees back to flat. The flip takes twice duration in
     * total.
     */
    static public void flipViews(final View forwardView, final View reverseView, final long duration) {
        final ObjectAnimator forwardAnim = ObjectAnimator.ofFloat(forwardView, "rotationX", 0f, 90f);
        final ObjectAnimator reverseAnim = ObjectAnimator.ofFloat(
                reverseView, "rotationX", -90f, 0f);
        // An overshoot tension of 2 makes the incoming view swing a little past flat before it
        // settles, while the outgoing half uses the default interpolator.
        reverseAnim.setInterpolator(new OvershootInterpolator(2f));
        forwardAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Everything here runs when the first half finishes. reverseView becomes visible
                // only now, at -90 degrees, so it is edge-on and unseen until its own rotation
                // starts.
                forwardView.setVisibility(View.GONE);
                reverseAnim.setDuration(duration).start();
                reverseView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        forwardAnim.setDuration(duration).start();
    }

    public static void setWeekType(Context context, int week_type) {
        prefs = getPrefs(context);
        prefs.edit().putInt("week_type", week_type).commit();
    }

    /**
     * Returns null when the text cannot be parsed. The format is lenient by default, so an
     * out-of-range month or day rolls over instead of failing, and any text after a valid date is
     * ignored.
     */
    public static Date parseDate(String date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date parsedDate = null;
        try {
            parsedDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
        return parsedDate;
    }

    /**
     * Starts ShowAdActivity from the given context without extras or flags.
     */
    public static void openShowAd(Context context) {
        Intent intent = new Intent(context, ShowAdActivity.class);
        context.startActivity(intent);
    }

    /**
     * Copies the asset dbfile to dbpath only if no file exists there yet, so an existing database
     * is never overwritten by a later call.
     */
    public static void copyAssetDb(Context context, String dbfile, String dbpath) {
        File file = new File(dbpath);
        if (file.exists()) {
            return;
        }
        try {
            InputStream myInput = context.getResources().getAssets().open(dbfile);
            // A fixed databases directory under this package's data folder. mkdir creates only
            // this last level, so its parent must already exist.
            File f = new File("/data/data/com.fenlanor.workout.loseweightm/databases");
            if (!f.exists()) {
                if (!f.mkdir()) {
                    // This exception is caught by the outer catch, which only prints it, so the
                    // method returns without copying and without reporting failure to the caller.
                    throw new Exception("Create DB fail");
                }
            }

            if (!file.exists()) {
                try {
                    OutputStream myOutput = new FileOutputStream(dbpath);
                    // The asset is copied in 1 KB chunks until read returns a count of 0 or less,
                    // which marks the end of the stream.
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = myInput.read(buffer)) > 0) {
                        myOutput.write(buffer, 0, length);
                    }
                    myOutput.close();
                    myInput.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A partial copy is not kept, so the next start copies again.
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Maps each day type to its band title. 1001..1031 give workout_one_1, 1101..1131 give
     * workout_two_1 and 1201..1231 give workout_three_1. Any other code, including 1032 or 1100,
     * gives an empty string.
     */
    public static String getStringForCode(Context context, int code) {
        switch (code) {
            case 1001:
                return context.getString(R.string.workout_one_1);
            case 1002:
                return context.getString(R.string.workout_one_1);
            case 1003:
                return context.getString(R.string.workout_one_1);
            case 1004:
                return context.getString(R.string.workout_one_1);
            case 1005:
                return context.getString(R.string.workout_one_1);
            case 1006:
                return context.getString(R.string.workout_one_1);
            case 1007:
                return context.getString(R.string.workout_one_1);
            case 1008:
                return context.getString(R.string.workout_one_1);
            case 1009:
                return context.getString(R.string.workout_one_1);
            case 1010:
                return context.getString(R.string.workout_one_1);
            case 1011:
                return context.getString(R.string.workout_one_1);
            case 1012:
                return context.getString(R.string.workout_one_1);
            case 1013:
                return context.getString(R.string.workout_one_1);
            case 1014:
                return context.getString(R.string.workout_one_1);
            case 1015:
                return context.getString(R.string.workout_one_1);
            case 1016:
                return context.getString(R.string.workout_one_1);
            case 1017:
                return context.getString(R.string.workout_one_1);
            case 1018:
                return context.getString(R.string.workout_one_1);
            case 1019:
                return context.getString(R.string.workout_one_1);
            case 1020:
                return context.getString(R.string.workout_one_1);
            case 1021:
                return context.getString(R.string.workout_one_1);
            case 1022:
                return context.getString(R.string.workout_one_1);
            case 1023:
                return context.getString(R.string.workout_one_1);
            case 1024:
                return context.getString(R.string.workout_one_1);
            case 1025:
                return context.getString(R.string.workout_one_1);
            case 1026:
                return context.getString(R.string.workout_one_1);
            case 1027:
                return context.getString(R.string.workout_one_1);
            case 1028:
                return context.getString(R.string.workout_one_1);
            case 1029:
                return context.getString(R.string.workout_one_1);
            case 1030:
                return context.getString(R.string.workout_one_1);
            case 1031:
                return context.getString(R.string.workout_one_1);
            case 1101:
                return context.getString(R.string.workout_two_1);
            case 1102:
                return context.getString(R.string.workout_two_1);
            case 1103:
                return context.getString(R.string.workout_two_1);
            case 1104:
                return context.getString(R.string.workout_two_1);
            case 1105:
                return context.getString(R.string.workout_two_1);
            case 1106:
                return context.getString(R.string.workout_two_1);
            case 1107:
                return context.getString(R.string.workout_two_1);
            case 1108:
                return context.getString(R.string.workout_two_1);
            case 1109:
                return context.getString(R.string.workout_two_1);
            case 1110:
                return context.getString(R.string.workout_two_1);
            case 1111:
                return context.getString(R.string.workout_two_1);
            case 1112:
                return context.getString(R.string.workout_two_1);
            case 1113:
                return context.getString(R.string.workout_two_1);
            case 1114:
                return context.getString(R.string.workout_two_1);
            case 1115:
                return context.getString(R.string.workout_two_1);
            case 1116:
                return context.getString(R.string.workout_two_1);
            case 1117:
                return context.getString(R.string.workout_two_1);
            case 1118:
                return context.getString(R.string.workout_two_1);
            case 1119:
                return context.getString(R.string.workout_two_1);
            case 1120:
                return context.getString(R.string.workout_two_1);
            case 1121:
                return context.getString(R.string.workout_two_1);
            case 1122:
                return context.getString(R.string.workout_two_1);
            case 1123:
                return context.getString(R.string.workout_two_1);
            case 1124:
                return context.getString(R.string.workout_two_1);
            case 1125:
                return context.getString(R.string.workout_two_1);
            case 1126:
                return context.getString(R.string.workout_two_1);
            case 1127:
                return context.getString(R.string.workout_two_1);
            case 1128:
                return context.getString(R.string.workout_two_1);
            case 1129:
                return context.getString(R.string.workout_two_1);
            case 1130:
                return context.getString(R.string.workout_two_1);
            case 1131:
                return context.getString(R.string.workout_two_1);
            case 1201:
                return context.getString(R.string.workout_three_1);
            case 1202:
                return context.getString(R.string.workout_three_1);
            case 1203:
                return context.getString(R.string.workout_three_1);
            case 1204:
                return context.getString(R.string.workout_three_1);
            case 1205:
                return context.getString(R.string.workout_three_1);
            case 1206:
                return context.getString(R.string.workout_three_1);
            case 1207:
                return context.getString(R.string.workout_three_1);
            case 1208:
                return context.getString(R.string.workout_three_1);
            case 1209:
                return context.getString(R.string.workout_three_1);
            case 1210:
                return context.getString(R.string.workout_three_1);
            case 1211:
                return context.getString(R.string.workout_three_1);
            case 1212:
                return context.getString(R.string.workout_three_1);
            case 1213:
                return context.getString(R.string.workout_three_1);
            case 1214:
                return context.getString(R.string.workout_three_1);
            case 1215:
                return context.getString(R.string.workout_three_1);
            case 1216:
                return context.getString(R.string.workout_three_1);
            case 1217:
                return context.getString(R.string.workout_three_1);
            case 1218:
                return context.getString(R.string.workout_three_1);
            case 1219:
                return context.getString(R.string.workout_three_1);
            case 1220:
                return context.getString(R.string.workout_three_1);
            case 1221:
                return context.getString(R.string.workout_three_1);
            case 1222:
                return context.getString(R.string.workout_three_1);
            case 1223:
                return context.getString(R.string.workout_three_1);
            case 1224:
                return context.getString(R.string.workout_three_1);
            case 1225:
                return context.getString(R.string.workout_three_1);
            case 1226:
                return context.getString(R.string.workout_three_1);
            case 1227:
                return context.getString(R.string.workout_three_1);
            case 1228:
                return context.getString(R.string.workout_three_1);
            case 1229:
                return context.getString(R.string.workout_three_1);
            case 1230:
                return context.getString(R.string.workout_three_1);
            case 1231:
                return context.getString(R.string.workout_three_1);
            default:
                return "";
        }
    }

    /**
     * Picks the name of the exercise table that matches the language of getCurrentLocale. Any
     * language not listed, including English, falls back to action_en_tb.
     */
    public static String getActionTbName(Context context) {
        String language = getCurrentLocale(context).getLanguage();
        String country = getCurrentLocale(context).getCountry();

        // Chinese is split by country: a country code containing CN selects action_zc_tb, and any
        // other country, including an empty one, selects action_zt_tb.
        if (language.equals("zh")) {
            return country.contains("CN") ?
                    "action_zc_tb" : "action_zt_tb";
        } else if (language.equals("pt")) {
            return "action_pt_tb";
        } else if (language.equals("ru")) {
            return "action_ru_tb";
        } else if (language.equals("ar")) {
            return "action_ar_tb";
        } else if (language.equals("de")) {
            return "action_de_tb";
        } else if (language.equals("in")) {
            return "action_in_tb";
        } else if (language.equals("it")) {
            return "action_it_tb";
        } else if (language.equals("ja")) {
            return "action_ja_tb";
        } else if (language.equals("ko")) {
            return "action_ko_tb";
        } else if (language.equals("es")) {
            return "action_es_tb";
        } else if (language.equals("fr")) {
            return "action_fr_tb";
        } else if (language.equals("pl")) {
            return "action_pl_tb";
        } else if (language.equals("tr")) {
            return "action_tr_tb";
        } else if (language.equals("nl")) {
            return "action_nl_tb";
        } else {
            return "action_en_tb";
        }
    }

    /**
     * From API 24 (N) the configuration holds a locale list, and its first entry is the user's top
     * preference. Older versions expose only the single deprecated locale field.
     */
    public static Locale getDeviceLocale(Context context) {
        final Configuration configuration = context.getResources().getConfiguration();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return configuration.getLocales().get(0);
        } else {
            return configuration.locale;
        }
    }

    /**
     * Formats the date days before today. For example, days 0 gives today and days 1 gives
     * yesterday, and a negative count gives a future date. Calendar is lenient, so crossing a
     * month or year boundary rolls over correctly.
     */
    public static String dateDaysAgo(int days) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date today = new Date();
        Calendar c = Calendar.getInstance();
        c.setTime(today);
        c.set(Calendar.DATE, c.get(Calendar.DATE) - days);
        Date before = null;
        try {
            // Formatting and then parsing again drops the time of day. The value returned is built
            // only from the date part.
            before = dateFormat.parse(dateFormat.format(c.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(before);
    }

    public static ArrayList createRecordList(Context context) {
        return new ArrayList();
    }

    /**
     * Builds 30 day items for one plan. days_type 0, 1 and 2 choose base type 1001, 1101 or 1201
     * with level 1, 2 or 3. Any other value keeps the initial base 1001 and level 1.
     */
    public static ArrayList buildPlanItems(Context context, int days_type) {
        CategoryItem categoryItem = null;
        ArrayList categories = new ArrayList();
        String header = "";
        int type_base = 1001;
        int level = 1;
        if (days_type == 0) {
            type_base = 1001;
            level = 1;
        } else if (days_type == 1) {
            type_base = 1101;
            level = 2;

        } else if (days_type == 2) {
            type_base = 1201;
            level = 3;
        }

        for (int i = 0; i < 30; i++) {
            categoryItem = new CategoryItem();
            header = context.getString(R.string.trend_msg);
            categoryItem.setHeaderName(header);
            categoryItem.setImageID(R.drawable.mast10);
            categoryItem.setLevel(level);
            categoryItem.setLastGo("");
            String dayNameFormat = context.getResources().getString(R.string.action_pl);
            // action_pl is a format string given the 1-based day number. For example, with
            // days_type 1 and i 4 the item is named with 5 and has type 1105.
            categoryItem.setCategoryName(String.format(dayNameFormat, (i + 1)));
            // The types run from base to base+29, the same codes that getStringForCode and
            // getFactor map and that getTypeCode places in a band.
            categoryItem.setType(String.valueOf(type_base + i));
            categories.add(categoryItem);
        }

        return categories;
    }

    public static ArrayList createPlanList(Context context) {
        return new ArrayList();
    }

    public static ArrayList createRemindList(Context context) {
        return new ArrayList();
    }

    /**
     * Counts how many of the seven days starting at date, the start day included, have at least
     * one record, so the result is between 0 and 7. For example, records on the first and third
     * days give 2.
     */
    public static int countRecordsInWeek(String date) {
        int record_day = 0;
        for (int i = 0; i < 7; i++) {
            ArrayList records = WorkoutDao.getRecordsByDate(date);
            if (records.size() > 0) {
                ++record_day;
            }
            // Moving to the next day after each query walks the seven days in order. date must be
            // in yyyy-MM-dd form for nextDay to parse it.
            date = AppUtils.nextDay(date);
        }
        return record_day;
    }

    /**
     * Returns null if the asset cannot be opened, read or closed. Otherwise it returns a fixed
     * 100000-byte array; any bytes past what the single read call fills stay zero.
     */
    public static byte[] readDecodedAsset(Context context, String assetName) {
        AssetManager am = context.getResources().getAssets();
        InputStream input = null;
        try {
            input = am.open(assetName);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        byte[] bufferBytes = new byte[100000];
        try {
            input.read(bufferBytes);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Swap each byte pair at every 1982nd position to restore the original data
        int i = 0;
        // The positions visited are 0, 1982, 3964 and so on. The last i below 100000 is 99100, so
        // i + 1 always stays within the buffer.
        while (i < 100000) {
            byte tempByte = bufferBytes[i];
            bufferBytes[i] = bufferBytes[i + 1];
            bufferBytes[i + 1] = tempByte;
            i += 1982;
        }

        try {
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return bufferBytes;
    }

    /**
     * Returns the per-type multiplier that calcCalories applies to body weight in kilograms. Types
     * 1001..1031 range about 0.13 to 0.19, 1101..1131 about 0.21 to 0.29, and 1201..1231 about
     * 0.30 to 0.49. Any unlisted type, including 16, 17, 18 and 101, gets 0.53.
     */
    public static double getFactor(int type) {
        double factor;
        switch (type) {
            case 1001:
                factor = 0.16;
                break;
            case 1002:
                factor = 0.17;
                break;
            case 1003:
                factor = 0.18;
                break;
            case 1004:
                factor = 0.15;
                break;
            case 1005:
                factor = 0.2;
                break;
            case 1006:
                factor = 0.165;
                break;
            case 1007:
                factor = 0.13;
                break;
            case 1008:
                factor = 0.15;
                break;
            case 1009:
                factor = 0.17;
                break;
            case 1010:
                factor = 0.18;
                break;
            case 1011:
                factor = 0.191;
                break;
            case 1012:
                factor = 0.182;
                break;
            case 1013:
                factor = 0.172;
                break;
            case 1014:
                factor = 0.166;
                break;
            case 1015:
                factor = 0.173;
                break;
            case 1016:
                factor = 0.156;
                break;
            case 1017:
                factor = 0.162;
                break;
            case 1018:
                factor = 0.173;
                break;
            case 1019:
                factor = 0.166;
                break;
            case 1020:
                factor = 0.158;
                break;
            case 1021:
                factor = 0.159;
                break;
            case 1022:
                factor = 0.168;
                break;
            case 1023:
                factor = 0.172;
                break;
            case 1024:
                factor = 0.19;
                break;
            case 1025:
                factor = 0.186;
                break;
            case 1026:
                factor = 0.184;
                break;
            case 1027:
                factor = 0.183;
                break;
            case 1028:
                factor = 0.182;
                break;
            case 1029:
                factor = 0.169;
                break;
            case 1030:
                factor = 0.176;
                break;
            case 1031:
                factor = 0.192;
                break;
            case 1101:
                factor = 0.22;
                break;
            case 1102:
                factor = 0.234;
                break;
            case 1103:
                factor = 0.282;
                break;
            case 1104:
                factor = 0.26;
                break;
            case 1105:
                factor = 0.29;
                break;
            case 1106:
                factor = 0.282;
                break;
            case 1107:
                factor = 0.272;
                break;
            case 1108:
                factor = 0.263;
                break;
            case 1109:
                factor = 0.248;
                break;
            case 1110:
                factor = 0.261;
                break;
            case 1111:
                factor = 0.283;
                break;
            case 1112:
                factor = 0.264;
                break;
            case 1113:
                factor = 0.244;
                break;
            case 1114:
                factor = 0.263;
                break;
            case 1115:
                factor = 0.256;
                break;
            case 1116:
                factor = 0.212;
                break;
            case 1117:
                factor = 0.235;
                break;
            case 1118:
                factor = 0.256;
                break;
            case 1119:
                factor = 0.272;
                break;
            case 1120:
                factor = 0.236;
                break;
            case 1121:
                factor = 0.228;
                break;
            case 1122:
                factor = 0.236;
                break;
            case 1123:
                factor = 0.244;
                break;
            case 1124:
                factor = 0.282;
                break;
            case 1125:
                factor = 0.272;
                break;
            case 1126:
                factor = 0.268;
                break;
            case 1127:
                factor = 0.266;
                break;
            case 1128:
                factor = 0.264;
                break;
            case 1129:
                factor = 0.238;
                break;
            case 1130:
                factor = 0.252;
                break;
            case 1131:
                factor = 0.284;
                break;
            case 1201:
                factor = 0.32;
                break;
            case 1202:
                factor = 0.34;
                break;
            case 1203:
                factor = 0.36;
                break;
            case 1204:
                factor = 0.3;
                break;
            case 1205:
                factor = 0.4;
                break;
            case 1206:
                factor = 0.33;
                break;
            case 1207:
                factor = 0.35;
                break;
            case 1208:
                factor = 0.34;
                break;
            case 1209:
                factor = 0.34;
                break;
            case 1210:
                factor = 0.36;
                break;
            case 1211:
                factor = 0.45;
                break;
            case 1212:
                factor = 0.46;
                break;
            case 1213:
                factor = 0.4;
                break;
            case 1214:
                factor = 0.41;
                break;
            case 1215:
                factor = 0.46;
                break;
            case 1216:
                factor = 0.46;
                break;
            case 1217:
                factor = 0.472;
                break;
            case 1218:
                factor = 0.46;
                break;
            case 1219:
                factor = 0.432;
                break;
            case 1220:
                factor = 0.43;
                break;
            case 1221:
                factor = 0.454;
                break;
            case 1222:
                factor = 0.432;
                break;
            case 1223:
                factor = 0.415;
                break;
            case 1224:
                factor = 0.462;
                break;
            case 1225:
                factor = 0.463;
                break;
            case 1226:
                factor = 0.47;
                break;
            case 1227:
                factor = 0.442;
                break;
            case 1228:
                factor = 0.453;
                break;
            case 1229:
                factor = 0.483;
                break;
            case 1230:
                factor = 0.49;
                break;
            case 1231:
                factor = 0.475;
                break;
            default:
                factor = 0.53;
                break;
        }
        return factor;
    }

    /**
     * Estimates calories for type from the first record WorkoutDao.getHealthRecords returns. With
     * no records it returns 0. The int cast truncates, so 70 KG with type 1001 gives 70 × 0.16 =
     * 11.2, returned as 11.
     */
    public static String calcCalories(String type) {
        ArrayList<HealthRecord> records = WorkoutDao.getHealthRecords();
        String calories = "0";
        int wholeCalories = 0;
        if (records.size() > 0) {
            HealthRecord record = records.get(0);
            // Only the exact text KG is taken as kilograms. Any other unit, including null or
            // lower case, is treated as pounds.
            if ("KG".equals(record.getWeight_unit())) {
                wholeCalories = (int) (Double.parseDouble(record.getWeight()) * AppUtils.getFactor(Integer.parseInt(type)));
                calories = String.valueOf(wholeCalories);
            } else {
                // pounds to kilograms
                wholeCalories = (int) (Double.parseDouble(record.getWeight()) * 0.4535924d
                        * AppUtils.getFactor(Integer.parseInt(type)));
                // For example, 150 pounds with type 1201 is 150 × 0.4535924 ≈ 68.04 kg, times 0.32
                // ≈ 21.77, returned as 21.
                calories = String.valueOf(wholeCalories);
            }
        }
        return calories;
    }

    /**
     * Uses the language and country saved through PrefsStore when a language is saved and
     * LocaleUtil.isSupported accepts the context. Otherwise, including when no language is saved,
     * it falls back to getDeviceLocale.
     */
    public static Locale getCurrentLocale(Context context) {
        String language_key = PrefsStore.getString(context, LanguageConfig.PREF_LANGUAGE);
        String country_key = PrefsStore.getString(context, LanguageConfig.PREF_COUNTRY);

        if (!TextUtils.isEmpty(language_key)) {
            if (LocaleUtil.isSupported(context)) {
                return new Locale(language_key, country_key);
            }

            return getDeviceLocale(context);

        } else {
            return getDeviceLocale(context);
        }
    }

    /**
     * Builds three band entries with types 16, 17 and 18 and levels 1 to 3. Their titles are the
     * same strings getStringForCode returns for the 1001, 1101 and 1201 bands, and they use
     * thumbnails m06 to m08.
     */
    public static ArrayList createTypeItems(Context context) {
        String header = "";
        ArrayList categories = new ArrayList();
        CategoryItem categoryItem = new CategoryItem();
        categoryItem.setHeaderName(header);
        categoryItem.setImageID(R.drawable.m06);
        categoryItem.setLevel(1);
        categoryItem.setLastGo("");
        String title = context.getString(R.string.workout_one_1);
        categoryItem.setCategoryName(title);
        categoryItem.setType("16");
        categories.add(categoryItem);
        categoryItem = new CategoryItem();
        categoryItem.setHeaderName(header);
        categoryItem.setImageID(R.drawable.m07);
        categoryItem.setLevel(2);
        categoryItem.setLastGo("");
        title = context.getString(R.string.workout_two_1);
        categoryItem.setCategoryName(title);
        categoryItem.setType("17");
        categories.add(categoryItem);
        categoryItem = new CategoryItem();
        categoryItem.setHeaderName(header);
        categoryItem.setImageID(R.drawable.m08);
        categoryItem.setLevel(3);
        categoryItem.setLastGo("");
        title = context.getString(R.string.workout_three_1);
        categoryItem.setCategoryName(title);
        categoryItem.setType("18");
        categories.add(categoryItem);
        return categories;
    }

    public static ArrayList createHistoryList(Context context) {
        return new ArrayList();
    }

    /**
     * nextInt(boundary) gives 0..boundary-1, which is reduced modulo boundary-start+1 and then
     * shifted by start. boundary must be positive, or nextInt throws. For example, start 1 and
     * boundary 5 give 0..4, then 1..5. Start 3 and boundary 5 map 0..4 to 0,1,2,0,1, giving 3..5.
     */
    public static int randomInt(int start, int boundary) {
        Random r = new Random();
        int random = r.nextInt(boundary);
        return (random % (boundary - start + 1)) + start;
    }

    public static int getAdvancedDone(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("advanced_done", 0);
    }

    public static int getAdvancedNum(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("advanced_num", 0);
    }

    public static int getAlarmId(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("alarm_id", 0);
    }

    public static int getBeginnerDone(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("beginner_done", 0);
    }

    public static int getBeginnerNum(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("beginner_num", 0);
    }

    public static int getGoalDays(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("goal_days", 0);
    }

    public static int getNotificationSetting(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("notification_conf", 1);
    }

    public static void setNotificationSetting(Context context, int notification_conf) {
        prefs = getPrefs(context);
        prefs.edit().putInt("notification_conf", notification_conf).commit();
    }

    /**
     * The hours between which reminders may notify; start defaults to 8 and end to 22.
     */
    public static int getStartTime(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("start_time", 8);
    }

    public static void setStartTime(Context context, int hour) {
        prefs = getPrefs(context);
        prefs.edit().putInt("start_time", hour).commit();
    }

    public static int getEndTime(Context context) {
        prefs = getPrefs(context);
        return prefs.getInt("end_time", 22);
    }

    public static void setEndTime(Context context, int hour) {
        prefs = getPrefs(context);
        prefs.edit().putInt("end_time", hour).commit();
    }

    /**
     * The 7x4 progress: the highest day type, 101..128, that record_tb holds, or 0 when none.
     */
    public static int getProgress(Context context) {
        // The cast makes both the range test and max numeric whatever the stored type of act_type,
        // so a text value such as 99 is not ranked above 128 as it would be in string order.
        Cursor cursor = WorkoutDao.getDatabase().rawQuery(
                "select max(cast(act_type as integer)) from record_tb where cast(act_type as integer) between ? and ?",
                new String[]{"101", "128"});
        int progress = 0;
        // Taking max over no matching rows still returns one row holding NULL, so moveToFirst
        // succeeds. The stored 0 depends on getInt reading that NULL as 0.
        if (cursor.moveToFirst()) {
            progress = cursor.getInt(0);
        }
        cursor.close();
        return progress;
    }

    /**
     * The level band of a type: "1" for 1001-1100, "2" for 1101-1200, "3" for 1201-1300, else "0".
     */
    public static String getTypeCode(String type) {
        int code;
        try {
            // A null or non-numeric string throws NumberFormatException here, which is mapped to
            // the "0" band. For example, "1215" lies in the third band and gives "3".
            code = Integer.parseInt(type);
        } catch (NumberFormatException e) {
            return "0";
        }
        if (1001 <= code && code <= 1100) {
            return "1";
        } else if (1101 <= code && code <= 1200) {
            return "2";
        } else if (1201 <= code && code <= 1300) {
            return "3";
        }
        return "0";
    }

    /**
     * Parses date with parseDate's yyyy-MM-dd pattern and hands the result to the calendar
     * library's CalendarDay.from.
     */
    public static CalendarDay toCalendarDay(String date) {
        return CalendarDay.from(parseDate(date));
    }

    /**
     * invite_message is formatted with the app name as its argument. The store link is appended
     * directly after it, with no separator added. A null title gives the system's default chooser
     * title.
     */
    public static void openShareDialog(Activity activity) {
        // ACTION_SEND with text/plain lets any app that accepts shared text appear in the chooser.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                String.format(activity.getString(R.string.invite_message), activity.getString(R.string.app_name))
                        + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, null));
    }

    /**
     * Each list below gets its own type base, 100 apart, so types from different lists do not
     * collide while each names array has fewer than 100 entries. For example, the first pick is
     * 2001.
     */
    public static ArrayList loadPicksBeans(Context context) {
        return loadMoreBeans(context, R.array.more_picks, 2000);
    }

    public static ArrayList loadBeginnerBeans(Context context) {
        return loadMoreBeans(context, R.array.more_beginner, 2100);
    }

    public static ArrayList loadPicksBeansTwo(Context context) {
        return loadMoreBeans(context, R.array.more_picks_two, 2200);
    }

    public static ArrayList loadBeginnerBeansTwo(Context context) {
        return loadMoreBeans(context, R.array.more_beginner_two, 2300);
    }

    public static ArrayList loadSleepBeans(Context context) {
        return loadMoreBeans(context, R.array.more_sleep, 2400);
    }

    public static ArrayList loadFocusBeans(Context context) {
        return loadMoreBeans(context, R.array.more_focus, 2500);
    }

    /**
     * One workout per name of the array; the i-th gets type typeBase + i + 1, whose exercises
     * cate_tb holds.
     */
    private static ArrayList loadMoreBeans(Context context, int namesId, int typeBase) {
        // more_levels must be non-empty, because i % levels.length would divide by zero otherwise.
        // The three thumbnails and the levels cycle independently of each other.
        String[] names = context.getResources().getStringArray(namesId);
        String[] levels = context.getResources().getStringArray(R.array.more_levels);
        int[] thumbnails = {R.drawable.m06, R.drawable.m07, R.drawable.m08};
        ArrayList beans = new ArrayList();
        for (int i = 0; i < names.length; i++) {
            ExerciseAction bean = new ExerciseAction();
            bean.setAction_name(names[i]);
            // The time grows by 5 per entry, so entries 0, 1 and 3 get 10, 15 and 25.
            bean.setAction_time(String.valueOf(10 + 5 * i));
            bean.setAction_details(context.getString(R.string.more_details));
            bean.setAction_introduction(context.getString(R.string.more_intro));
            bean.setThumbnailID(thumbnails[i % thumbnails.length]);
            bean.setImageID(R.drawable.mast10);
            bean.setLevel(levels[i % levels.length]);
            bean.setType(String.valueOf(typeBase + i + 1));
            beans.add(bean);
        }
        return beans;
    }

    public static ArrayList loadPartTasks(Context context) {
        // "16" is the type of the first entry createTypeItems builds, so this loads the exercises
        // stored under that type.
        return WorkoutDao.getCateItems(context, "16");
    }

    /**
     * Public no-argument constructor. Because the class is abstract it can only run from a
     * subclass, and no member depends on instance state.
     */
    public AppUtils() {
    }
}
