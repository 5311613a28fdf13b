/*
 * Lets the user pick one of three workout levels, numbered 0, 1 and 2, each shown as a card with a
 * check icon. onCreate reads the stored level into selectedLevel, binds the card views, fills
 * their texts and icons, and then attaches the click listeners. Tapping a card stores that level,
 * returns it as the result code and closes the page. The confirm button returns the stored level
 * unchanged.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;

import net.fenlanor.tool.ad.AdUtil;

public class LevelSelectActivity extends AppCompatActivity implements View.OnClickListener {

    private CardView cardLevel0;
    private CardView cardLevel1;
    private CardView cardLevel2;

    private ImageView checkIcon0;
    private TextView title0;
    private TextView subtitle0;

    private ImageView checkIcon1;
    private TextView title1;
    private TextView subtitle1;

    private ImageView checkIcon2;
    private TextView title2;
    private TextView subtitle2;

    private TextView confirmButton;

    private Activity activity;
    /**
     * Level read from AppUtils in onCreate. It picks the checked card and is the result the
     * confirm button returns.
     */
    private int selectedLevel;

    private void bindClickListeners() {
        cardLevel0.setOnClickListener(this);
        cardLevel1.setOnClickListener(this);
        cardLevel2.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    private void updateViews() {
        title0.setText(activity.getString(R.string.level_001));
        // Each subtitle formats the same level_002 string with a pair of numbers specific to its
        // card.
        subtitle0.setText(String.format(getResources().getString(R.string.level_002), 5, 10));
        title1.setText(activity.getString(R.string.level_003));
        subtitle1.setText(String.format(getResources().getString(R.string.level_002), 10, 20));
        title2.setText(activity.getString(R.string.level_004));
        subtitle2.setText(String.format(getResources().getString(R.string.level_002), 15, 30));

        checkIcon0 = cardLevel0.findViewById(R.id.check_icon);
        checkIcon1 = cardLevel1.findViewById(R.id.check_icon);
        checkIcon2 = cardLevel2.findViewById(R.id.check_icon);
        // Exactly one icon is marked for levels 0 to 2. Any other stored value leaves all three
        // unmarked.
        if (selectedLevel == 0) {
            checkIcon0.setImageResource(R.drawable.ic_level_selected);
            checkIcon1.setImageResource(R.drawable.ic_level_unselected);
            checkIcon2.setImageResource(R.drawable.ic_level_unselected);
        } else if (selectedLevel == 1) {
            checkIcon0.setImageResource(R.drawable.ic_level_unselected);
            checkIcon1.setImageResource(R.drawable.ic_level_selected);
            checkIcon2.setImageResource(R.drawable.ic_level_unselected);
        } else if (selectedLevel == 2) {
            checkIcon0.setImageResource(R.drawable.ic_level_unselected);
            checkIcon1.setImageResource(R.drawable.ic_level_unselected);
            checkIcon2.setImageResource(R.drawable.ic_level_selected);
        } else {
            checkIcon0.setImageResource(R.drawable.ic_level_unselected);
            checkIcon1.setImageResource(R.drawable.ic_level_unselected);
            checkIcon2.setImageResource(R.drawable.ic_level_unselected);
        }
    }

    private void bindViews() {
        cardLevel0 = findViewById(R.id.card_view);
        cardLevel1 = findViewById(R.id.card_view1);
        cardLevel2 = findViewById(R.id.card_view2);

        checkIcon0 = cardLevel0.findViewById(R.id.check_icon);
        title0 = cardLevel0.findViewById(R.id.title);
        subtitle0 = cardLevel0.findViewById(R.id.subtitle);

        checkIcon1 = cardLevel1.findViewById(R.id.check_icon);
        title1 = cardLevel1.findViewById(R.id.title);
        subtitle1 = cardLevel1.findViewById(R.id.subtitle);

        checkIcon2 = cardLevel2.findViewById(R.id.check_icon);
        title2 = cardLevel2.findViewById(R.id.title);
        subtitle2 = cardLevel2.findViewById(R.id.subtitle);

        confirmButton = findViewById(R.id.confirm_button);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                activity.finish();
                break;

            // The level is stored before finishing, so the next read of getLevelType returns it.
            // The result code is the level itself, so level 0 has the same value as
            // Activity.RESULT_CANCELED.
            case R.id.card_view:
                checkIcon0.setImageResource(R.drawable.ic_level_selected);
                checkIcon1.setImageResource(R.drawable.ic_level_unselected);
                checkIcon2.setImageResource(R.drawable.ic_level_unselected);
                AppUtils.setLevelType(activity, 0);
                activity.setResult(0);
                activity.finish();
                break;
            case R.id.card_view1:
                checkIcon0.setImageResource(R.drawable.ic_level_unselected);
                checkIcon1.setImageResource(R.drawable.ic_level_selected);
                checkIcon2.setImageResource(R.drawable.ic_level_unselected);
                AppUtils.setLevelType(activity, 1);
                activity.setResult(1);
                activity.finish();
                break;
            case R.id.card_view2:
                checkIcon0.setImageResource(R.drawable.ic_level_unselected);
                checkIcon1.setImageResource(R.drawable.ic_level_unselected);
                checkIcon2.setImageResource(R.drawable.ic_level_selected);
                AppUtils.setLevelType(activity, 2);
                activity.setResult(2);
                activity.finish();
                break;
            // OK keeps the marked level, which is already stored.
            case R.id.confirm_button:
                activity.setResult(selectedLevel);
                activity.finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_select);

        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(activity.getString(R.string.piker_plevel));
        toolbar.setNavigationIcon(R.drawable.ic_back);

        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.finish();
                    }
                });

        AppUtils.setupStatusBar(activity);
        // Must be read before updateViews, which uses it to choose the checked icon.
        selectedLevel = AppUtils.getLevelType(activity);

        bindViews();
        updateViews();
        // Listeners are attached last, after bindViews has set every view field they use.
        bindClickListeners();
    }

    @Override
    protected void onDestroy() {
        AdUtil.destroyBannerNativeAd();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
