/*
 * Settings screen that fills its switches, time labels and version label from AppUtils preferences
 * and routes every row tap through one onClick switch keyed on the view id. Toggles write the
 * preference first and then set the matching switch. Time edits come back from TimePickerDialog
 * and reach the labels through a delayed message to uiHandler. The voice test is a chain of
 * uiHandler messages: message 1 speaks a sample with the VoicePlayer built in initSettings, then
 * message 2 a second later opens TSpeechDialog, which can lead on to GSpeechDialog. bindViews must
 * run before initSettings and setClickListeners, because both use the bound fields.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.VoicePlayer;
import com.fenlanor.workout.loseweightm.view.GSpeechDialog;
import com.fenlanor.workout.loseweightm.view.TSpeechDialog;
import com.fenlanor.workout.loseweightm.view.TimePickerDialog;

import net.fenlanor.tool.ad.AdUtil;
import net.fenlanor.tool.rate.Rate;

import billing.PurchaseUtil;
import analytics.EventLogger;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Opens a store search for text-to-speech engines, first pinned to the Play Store app package.
     * If that start throws, for example ActivityNotFoundException when the store app is absent,
     * the same URL is retried with no package so any ACTION_VIEW handler, such as a browser, can
     * take it. A failure of the second try is only printed. FLAG_ACTIVITY_NEW_TASK lets this
     * static method be called with a non-Activity context.
     */
    public static void openTtsStoreSearch(Context context) {
        try{
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri uri = Uri.parse("https://play.google.com/store/search?q=text to speech");
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage("com.android.vending");
            context.startActivity(intent);
        }catch (Exception e){
            e.printStackTrace();
            try{
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse("https://play.google.com/store/search?q=text to speech");
                intent.setData(uri);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }catch (Exception e1){
                e1.printStackTrace();
            }

        }

    }

    private RelativeLayout upgradeRow;
    private RelativeLayout extraRow;
    private LinearLayout upgradeRowLinear;
    private FrameLayout adContainer;
    private View divider;
    private RelativeLayout startTimeRow;
    private RelativeLayout notificationRow;
    private TextView startTimeText;
    private RelativeLayout timePickerRow;
    private RelativeLayout speechRow;
    private RelativeLayout rateRow;
    private RelativeLayout installVoiceRow;
    private RelativeLayout ttsSettingsRow;
    private RelativeLayout weightRow;
    private RelativeLayout reminderRow;
    private RelativeLayout languageRow;
    private RelativeLayout soundRow;
    private RelativeLayout shareRow;
    private RelativeLayout rateAppRow;
    private RelativeLayout feedbackRow;
    private RelativeLayout privacyRow;
    private TextView endTimeText;
    private TextView priceText;
    private SwitchCompat notificationSwitch;
    private SwitchCompat soundSwitch;
    private TextView versionText;
    /**
     * Points at this same activity and serves as the Context for AppUtils, dialogs and intents; it
     * is set at the start of onCreate, before anything reads it.
     */
    private Activity activity;
    /**
     * Created in initSettings with the current locale, used by uiHandler message 1, and stopped,
     * released and nulled in onDestroy; the null checks cover the time before creation and after
     * teardown.
     */
    private VoicePlayer speechPlayer;
    /**
     * Share icon animation, null until onCreateOptionsMenu has run.
     */
    private AnimationDrawable menuIconAnimation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must be assigned before bindViews, because premiumBanner is looked up through activity.
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(activity.getString(R.string.setting));
        toolbar.setNavigationIcon(R.drawable.back);
        setSupportActionBar(toolbar);
        // The toolbar's back arrow simply finishes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        AppUtils.setupStatusBar(activity);
        // Order matters: views are bound first, initSettings then writes stored values into them,
        // and only then are listeners attached; any other order would dereference null fields.
        bindViews();
        initSettings();
        setClickListeners();
        // Unpaid users get the native banner ad in adContainer plus the premium banner; paid users
        // have the banner hidden and no ad is requested.
        if (!PurchaseUtil.isPurchased(activity)) {
            AdUtil.showNativeBannerAd(activity,adContainer);
            premiumBanner.setVisibility(View.VISIBLE);
        } else {
            premiumBanner.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_share, menu);
        // The share item's icon in menu_share must be an AnimationDrawable, otherwise this cast
        // throws ClassCastException.
        menuIconAnimation = (AnimationDrawable) menu.findItem(R.id.action_share).getIcon();
        menuIconAnimation.setOneShot(false);
        // The looping animation starts half a second later on the main looper; the isRunning check
        // avoids restarting one already playing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(menuIconAnimation!=null){
                    if (!menuIconAnimation.isRunning())
                        menuIconAnimation.start();
                }


            }
        },500);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The banner ad is torn down before super.onDestroy. After that, pending uiHandler
        // messages are dropped, so no dialog opens on the finished screen, and any current
        // utterance is stopped and the player is released and cleared.
        AdUtil.destroyBannerNativeAd();
        super.onDestroy();
        uiHandler.removeCallbacksAndMessages(null);
        if(speechPlayer!=null){
            if(speechPlayer.isSpeaking()){
                speechPlayer.stop();
            }
        }
        if(speechPlayer!=null){
            speechPlayer.release();
        }
        speechPlayer =null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share opens the share dialog, but every item still falls through to super so default
        // menu handling runs as well.
        int id = item.getItemId();
        if(id==R.id.action_share)
            AppUtils.openShareDialog(activity);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Every row reports to this activity's onClick; home_upgrade_row, upgrade_row and premium_bar
     * all end in openPremiumPage.
     */
    private void setClickListeners() {
        feedbackRow.setOnClickListener(this);
        upgradeRowLinear.setOnClickListener(this);
        startTimeRow.setOnClickListener(this);
        timePickerRow.setOnClickListener(this);
        notificationRow.setOnClickListener(this);
        speechRow.setOnClickListener(this);
        rateRow.setOnClickListener(this);
        installVoiceRow.setOnClickListener(this);
        ttsSettingsRow.setOnClickListener(this);
        weightRow.setOnClickListener(this);
        reminderRow.setOnClickListener(this);
        languageRow.setOnClickListener(this);
        soundRow.setOnClickListener(this);
        shareRow.setOnClickListener(this);
        rateAppRow.setOnClickListener(this);
        privacyRow.setOnClickListener(this);
        upgradeRow.setOnClickListener(this);
        premiumBanner.setOnClickListener(this);
    }

    private void initSettings() {
        // Any stored value other than 1 shows the switch off, so a missing or unexpected value
        // reads as disabled.
        if (AppUtils.getSoundConf(activity) == 1) {
            soundSwitch.setChecked(true);
        } else {
            soundSwitch.setChecked(false);
        }

        if (AppUtils.getNotificationSetting(activity) == 1) {
            notificationSwitch.setChecked(true);
        } else {
            notificationSwitch.setChecked(false);
        }
        // Each label is the stored value followed by the localized oclock string; uiHandler
        // message 0 rebuilds both in exactly the same way.
        startTimeText.setText(AppUtils.getStartTime(activity) + activity.getString(R.string.oclock));
        endTimeText.setText(AppUtils.getEndTime(activity) + activity.getString(R.string.oclock));
        priceText.setText("$20.99");

        // getVersionName can throw NameNotFoundException; the exception is printed and the label
        // keeps its layout text.
        try {
            versionText.setText("Version "+ getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built last, with the locale AppUtils reports, so the player exists before any speech row
        // tap can reach uiHandler.
        speechPlayer = new VoicePlayer(activity, AppUtils.getCurrentLocale(activity));
    }

    /**
     * Reads versionName of this app's own package from PackageManager; flags 0 asks for no extra
     * package details.
     */
    private String getVersionName() throws PackageManager.NameNotFoundException {
        PackageManager packageManager = this.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(this.getPackageName(), 0);
        return packageInfo.versionName;
    }

    /**
     * Looks up each widget by id in activity_setting; any field whose id the layout lacks stays
     * null.
     */
    private void bindViews() {
        upgradeRow = findViewById(R.id.upgrade_row);
        extraRow = findViewById(R.id.extra_row);
        upgradeRowLinear = findViewById(R.id.home_upgrade_row);
        divider = findViewById(R.id.divider_row);
        startTimeRow = findViewById(R.id.start_time_row);
        timePickerRow = findViewById(R.id.time_pick_row);
        notificationRow = findViewById(R.id.notification_row);
        speechRow = findViewById(R.id.speech_row);
        rateRow = findViewById(R.id.rate_row);
        installVoiceRow = findViewById(R.id.install_voice_row);
        ttsSettingsRow = findViewById(R.id.tts_settings_row);
        weightRow = findViewById(R.id.weight_row);
        reminderRow = findViewById(R.id.reminder_row);
        languageRow = findViewById(R.id.language_row);
        soundRow = findViewById(R.id.sound_row);
        shareRow = findViewById(R.id.share_row);
        rateAppRow = findViewById(R.id.rate_app_row);
        feedbackRow = findViewById(R.id.feedback_row);
        privacyRow = findViewById(R.id.privacy_row);
        startTimeText = findViewById(R.id.start_time_text);
        endTimeText = findViewById(R.id.end_time_text);
        notificationSwitch = findViewById(R.id.notification_switch);
        soundSwitch = findViewById(R.id.sound_switch);
        versionText = findViewById(R.id.version_text);
        premiumBanner = activity.findViewById(R.id.premium_bar);
        priceText = findViewById(R.id.price_text);
        adContainer = findViewById(R.id.ad_container);
    }


    private void rateApp(Context context) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id="
                    + context.getPackageName()));
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            } else {
                // if GP not installed, use the default browser
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(
                        "https://play.google.com/store/apps/details?id="
                                + context.getPackageName()));
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                }
            }
            Rate.setRateConf(activity, Rate.RATE_HAD);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * Main-thread handler keyed on msg.what: 0 refreshes both time labels after a picker confirm,
     * 1 speaks the voice_uninstall sample and schedules 2 one second later, and 2 shows
     * TSpeechDialog. Other values are ignored. onDestroy removes every pending message.
     */
    Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    startTimeText.setText(AppUtils.getStartTime(activity) + activity.getString(R.string.oclock));
                    endTimeText.setText(AppUtils.getEndTime(activity) + activity.getString(R.string.oclock));
                    break;
                case 1:
                    String sample = activity.getString(R.string.voice_uninstall);
                    if(speechPlayer!=null)
                        speechPlayer.speak(sample);
                    // Queued even when speechPlayer is null, so the dialog still follows the test.
                    uiHandler.sendEmptyMessageDelayed(2,1000);
                    break;

                case 2:
                    showSpeechDialog();
                    break;
            }
        }
    };

    /**
     * Only records the premium click event.
     */
    private void openPremiumPage() {
        EventLogger.logEvent(activity,"go_premium_pay_closead");
    }

    /**
     * The rate button opens the TTS engine store search; the close button instead opens the system
     * TTS settings screen through the com.android.settings.TTS_SETTINGS action. Both dismiss the
     * dialog after starting the activity.
     */
    private void showTtsRateDialog() {
        final GSpeechDialog speechDialog =new GSpeechDialog(activity);
        speechDialog.setRateOnclickListener(new GSpeechDialog.onRateOnclickListener() {
            @Override
            public void onRateClick() {
                SettingActivity.openTtsStoreSearch(activity);
                speechDialog.dismiss();
            }
        });
        speechDialog.setCloseOnclickListener(new GSpeechDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                Intent intent = new Intent();
                intent.setAction("com.android.settings.TTS_SETTINGS" );
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                speechDialog.dismiss();
            }
        });
        speechDialog.show();
    }

    /**
     * what selects the time being edited: onClick passes 0 for start_time_row and 1 for
     * time_pick_row. A confirm posts message 0 after 100 ms so both labels reread the stored
     * times; close does nothing here.
     */
    private void showTimePicker(int what) {
        final TimePickerDialog  dialog = new TimePickerDialog(activity,what);
        dialog.setRateOnclickListener(new TimePickerDialog.onRateOnclickListener() {
            @Override
            public void onRateClick() {
                uiHandler.sendEmptyMessageDelayed(0,100);
            }
        });
        dialog.setCloseOnclickListener(new TimePickerDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
            }
        });
        dialog.show();
    }

    /**
     * Confirm just dismisses; the other button opens GSpeechDialog first and then dismisses this
     * one, so the TTS help dialog replaces it.
     */
    private void showSpeechDialog() {
        final TSpeechDialog speechDialog =new TSpeechDialog(activity);
        speechDialog.setRateOnclickListener(new TSpeechDialog.onRateOnclickListener() {
            @Override
            public void onRateClick() {
                speechDialog.dismiss();
            }
        });
        speechDialog.setCloseOnclickListener(new TSpeechDialog.onCloseOnclickListener() {
            @Override
            public void onCloseClick() {
                showTtsRateDialog();
                speechDialog.dismiss();
            }
        });
        speechDialog.show();
    }

    /**
     * Declared here but bound in bindViews, shown or hidden in onCreate by purchase state, and
     * wired to onClick as premium_bar.
     */
    private LinearLayout premiumBanner;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.upgrade_row:
                openPremiumPage();
                break;
            case R.id.premium_bar:
                openPremiumPage();
                break;
            case R.id.start_time_row:
                showTimePicker(0);
                break;
            case R.id.time_pick_row:
                showTimePicker(1);
                break;
            case R.id.notification_row:
                // Flips the stored value between 1 and 0 and sets the switch to match; a stored
                // value other than 1 counts as off and becomes 1.
                if (AppUtils.getNotificationSetting(activity) == 1) {
                    AppUtils.setNotificationSetting(activity, 0);
                    notificationSwitch.setChecked(false);
                } else {
                    AppUtils.setNotificationSetting(activity, 1);
                    notificationSwitch.setChecked(true);
                }
                break;
            case R.id.speech_row:
                // Starts the voice test sequence in uiHandler after a 100 ms delay.
                uiHandler.sendEmptyMessageDelayed(1, 100);
                break;
            case R.id.rate_row:
                openTtsStoreSearch(activity);

                break;
            case R.id.install_voice_row:
                // ACTION_INSTALL_TTS_DATA asks the installed TTS engine to offer voice data for
                // download.
                Intent installIntent = new Intent();
                installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
                startActivity(installIntent);
                break;
            case R.id.tts_settings_row:
                Intent intent = new Intent();
                intent.setAction("com.android.settings.TTS_SETTINGS" );
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.weight_row:
                // WeightSettingDialog is started as its own activity, not as a dialog object.
                Intent weightDialog = new Intent(activity, WeightSettingDialog.class);
                activity.startActivity(weightDialog);
                break;
            case R.id.reminder_row:
                Intent reminderIntent = new Intent(activity, ReminderActivity.class);
                activity.startActivity(reminderIntent);
                break;
            case R.id.language_row:
                Intent lanIntent = new Intent(activity, LanguageActivity.class);
                activity.startActivity(lanIntent);
                break;
            case R.id.sound_row:
                if (AppUtils.getSoundConf(activity) == 1) {
                    AppUtils.setSoundConf(activity, 0);
                    soundSwitch.setChecked(false);
                } else {
                    AppUtils.setSoundConf(activity, 1);
                    soundSwitch.setChecked(true);
                }

                break;
            case R.id.share_row:
                AppUtils.openShareDialog(activity);
                break;
            case R.id.rate_app_row:
                rateApp(activity);
                break;

            case R.id.feedback_row:
                // ACTION_SENDTO with a mailto URI limits the chooser to email apps, with the
                // subject prefilled.
                Uri uri = Uri.parse("mailto:feedback@mail.example");
                Intent mailIntent = new Intent(Intent.ACTION_SENDTO, uri);
                mailIntent.putExtra(Intent.EXTRA_SUBJECT, "About Lose Weight for Men");
                activity.startActivity(Intent.createChooser(mailIntent, "About Lose Weight for Men"));
                break;
            case R.id.privacy_row:
                Intent privacyIntent = new Intent();
                // Opens the privacy page in whatever app handles ACTION_VIEW for this URL.
                privacyIntent.setData(Uri.parse("http://www.app-site.example/privacy.html"));
                privacyIntent.setAction(Intent.ACTION_VIEW);
                activity.startActivity(privacyIntent);
                break;
            case R.id.home_upgrade_row:
                openPremiumPage();
                break;
            default:
                break;
        }
    }
}
