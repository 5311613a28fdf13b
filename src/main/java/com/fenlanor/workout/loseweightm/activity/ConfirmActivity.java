/*
 * Shows a small centered window with a randomly picked tip string and lets the user confirm or
 * back out. The choice goes back to the caller as an activity result. The OK button returns
 * RESULT_FIRST_USER; the top-bar icon, the cancel button and the back key return RESULT_CANCELED.
 * Every one of these choices finishes the window.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.ImageResourceIds;

public class ConfirmActivity extends AppCompatActivity implements View.OnClickListener {

	private Activity activity;
	private ImageView cancelIcon;
	private TextView messageView;
	private LinearLayout confirmButton, cancelButton;
	
	private void bindClickListeners() {
		cancelIcon.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	
	private void showRandomTip() {
		int[] ids = ImageResourceIds.imageIds;
		// The value minus one is used as the array position, so picks from 1 to ids.length reach
		// entries 0 to ids.length - 1.
		int index = AppUtils.randomInt(1, ids.length);
		messageView.setText(getString(ids[index - 1]));
	}
	
	private void findViews() {
		cancelIcon = findViewById(R.id.top_bar_icon);
		messageView = findViewById(R.id.confirm_message);
		confirmButton = findViewById(R.id.confirm_ok);
		cancelButton = findViewById(R.id.confirm_cancel);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_bar_icon:
			activity.setResult(RESULT_CANCELED);
			activity.finish();
			break;
		case R.id.confirm_ok:
			// GoActivity finishes itself on any result other than RESULT_CANCELED, so this is the
			// choice that ends the workout.
			activity.setResult(RESULT_FIRST_USER);
			activity.finish();
			break;
		case R.id.confirm_cancel:
			activity.setResult(RESULT_CANCELED);
			activity.finish();
			break;
		}
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_confirm);
		activity = ConfirmActivity.this;
		
		// Wrap-content size with centered gravity shrinks the window to its layout and places it
		// mid-screen.
		WindowManager.LayoutParams lp = getWindow().getAttributes();

		lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
		lp.width = WindowManager.LayoutParams.WRAP_CONTENT; // 宽度
		lp.gravity = Gravity.CENTER;
		
		getWindow().setAttributes(lp);
		
		findViews();
		showRandomTip();
		bindClickListeners();
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back is consumed and reported as a cancel, the same as the cancel button.
		if(keyCode == KeyEvent.KEYCODE_BACK ) {//返回键事件
			activity.setResult(RESULT_CANCELED);
			activity.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
