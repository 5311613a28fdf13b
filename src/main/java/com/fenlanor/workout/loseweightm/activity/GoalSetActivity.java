/*
 * Lets the user pick a weekly workout count and a fitness level, and stores both through AppUtils
 * when OK is pressed. loadGoal reads the stored values, falling back to 3 and 1 when they are zero
 * or below, and shows them. Each picker dialog updates the label and the pending field. Only the
 * OK button saves; the close button finishes without writing.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.view.PickerDialog;

import java.lang.reflect.Field;

public class GoalSetActivity extends AppCompatActivity implements View.OnClickListener {
	private Activity activity;
	private TextView countView;
	private TextView levelView;
	private TextView saveButton;
	private TextView closeButton;
	/**
	 * Pending values shown on screen; they are only persisted by saveGoal. The level is one-based.
	 */
	private int goalCount = 3;
	private int goalLevel = 1;
	
	private void saveGoal() {
		// The count goes to the goal-days setting and the level to the goal-first setting.
		AppUtils.setGoalDays(activity, goalCount);
		AppUtils.setGoalFirst(activity, goalLevel);
	}
	
	private void bindClickListeners() {
		closeButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		countView.setOnClickListener(this);
		levelView.setOnClickListener(this);
	}
	
	private void loadGoal() {
		String[] levelsArray = getResources().getStringArray(R.array.fitness_levels);
		
		goalCount = AppUtils.getGoalDays(activity);
		goalLevel = AppUtils.getGoalFirst(activity);


		if (goalCount <= 0) {
			goalCount = 3;
		}
		if (goalLevel <= 0) {
			goalLevel = 1;
		}
		countView.setText(goalCount + " " + activity.getString(R.string.times));
		// The level is one-based, so level 1 shows the first entry of fitness_levels.
		levelView.setText(levelsArray[goalLevel - 1]);
		
	}
	
	private void findViews() {
		saveButton = findViewById(R.id.base_ok_button);
		closeButton = findViewById(R.id.base_close_button);
		countView = findViewById(R.id.goal_count);
		levelView = findViewById(R.id.goal_level);
		
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.base_ok_button:
			saveGoal();
			activity.finish();
			break;
		case R.id.base_close_button:
			activity.finish();
			break;
		case R.id.goal_count:
			// Seven labels, "1 <times>" to "7 <times>".
			String[] countArrays = {"1 " + activity.getString(R.string.times), "2"+ " " + activity.getString(R.string.times), "3" + " " + activity.getString(R.string.times), "4"+ " " + activity.getString(R.string.times), "5"+ " " + activity.getString(R.string.times), "6"+ " " + activity.getString(R.string.times), "7"+ " " + activity.getString(R.string.times)};
			PickerDialog dialogCount = new PickerDialog(this,
					new PickerDialog.OnMinuteSelectedListener() {

						@Override
						public void onMinuteSelected(NumberPicker picker,
								Object value) {
							countView.setText(value + " "+ activity.getString(R.string.times));
							// The picked value must read as a plain integer; the label text is
							// built from it again above.
							goalCount = Integer.parseInt(String.valueOf(value));
						}

					}

			);
			dialogCount.setParamArrays(countArrays);
			dialogCount.setPickTitle(activity.getString(R.string.piker_count));
		
			dialogCount.show();
			// Reflection reaches AlertDialog's private mAlert controller and its mTitleView to
			// restyle the title. It runs after show() so the title view and buttons exist. Any
			// failure is logged, which also skips the button colours in this block, and the dialog
			// keeps its default look.
			try {
				
				Field alertField = AlertDialog.class.getDeclaredField("mAlert");
				alertField.setAccessible(true);
				Object alertController = alertField.get(dialogCount);
				Field mTitle = alertController.getClass().getDeclaredField("mTitleView");
				mTitle.setAccessible(true);
				TextView titleText = (TextView)mTitle.get(alertController);
				titleText.setTextSize(16);
				titleText.setTextColor(getResources().getColor(R.color.default_font_color));
				
				dialogCount.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.pressed_text_color));
				dialogCount.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.pressed_text_color));
				
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (Exception e){
				e.printStackTrace();
			}
			
		
			break;

		case R.id.goal_level:
			final String[] levelsArray = getResources().getStringArray(R.array.fitness_levels);
			PickerDialog dialogLevel = new PickerDialog(this,
					new PickerDialog.OnMinuteSelectedListener() {

						@Override
						public void onMinuteSelected(NumberPicker picker,
								Object value) {
							// The value is taken as a one-based level; subtracting one gives its
							// position in fitness_levels.
							levelView.setText(levelsArray[(Integer.parseInt(String.valueOf(value)) - 1)]);
							goalLevel = Integer.parseInt(String.valueOf(value));
						}

					}

			);
			dialogLevel.setParamArrays(levelsArray);
			dialogLevel.setPickTitle(activity.getString(R.string.piker_plevel));
			dialogLevel.show();
			try {
				Field alertField = AlertDialog.class.getDeclaredField("mAlert");
				alertField.setAccessible(true);
				Object alertController = alertField.get(dialogLevel);
				Field mTitle = alertController.getClass().getDeclaredField("mTitleView");
				mTitle.setAccessible(true);
				TextView titleText = (TextView)mTitle.get(alertController);
				titleText.setTextSize(16);
				titleText.setTextColor(getResources().getColor(R.color.default_font_color));
				
				dialogLevel.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.pressed_text_color));
				dialogLevel.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.pressed_text_color));
				
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (NoSuchFieldException e) {
				e.printStackTrace();
			} catch (Exception e){
				e.printStackTrace();
			}
		
			
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_goalset);
		activity = this;
		
		findViews();
		loadGoal();
		bindClickListeners();
		
	}

	/**
	 * Both lifecycle methods only call through; the goal is held in fields until saved.
	 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
