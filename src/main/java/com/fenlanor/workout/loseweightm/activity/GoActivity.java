/*
 * Plays a workout, one ExerciseInfo at a time, from the list passed in the "taskBeans" extra. Each
 * task shows its GIF. Counted tasks (empty unit) show a repeat count; timed tasks start a
 * one-second Timer whose ticks raise elapsedSeconds and post to tickHandler for countdown speech
 * and progress text. Moving to another task only changes currentTask and opens TaskPauseActivity;
 * the screen is redrawn in onResume, which sees actionSoundPlayed set. Opening one of its own
 * screens clears autoPauseEnabled so that onPause does not also open the pause screen. Finishing
 * the list hands everything to TaskDoneActivity.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.Md5Util;
import com.fenlanor.workout.loseweightm.util.ExerciseInfo;
import com.fenlanor.workout.loseweightm.util.VoicePlayer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class GoActivity extends AppCompatActivity implements View.OnClickListener {

	private Activity activity;
	/**
	 * Raw list of ExerciseInfo read from the intent; every access casts the element back.
	 */
	private ArrayList taskList;
	private ExerciseInfo currentTask;
	private int currentIndex = 0;
	private ProgressBar taskProgress;
	private GifImageView gifView;
	private ImageView videoIcon, soundToggle, detailButton;
	private ImageButton backButton;
	private TextView titleView, hintView;
	private RelativeLayout timesLayout;
	private ImageButton nextButton;
	private ImageView prevButton, skipButton;
	private RelativeLayout progressLayout;
	private ProgressBar timeProgress;
	private TextView progressText;
	private ImageView pauseButton;
	private String taskType;
	private int imageId, level;
	private String categoryName;
	private long startTimeMillis;
	
	/**
	 * True only while the screen is left for an outside reason; the open* methods clear it and
	 * onResume sets it again.
	 */
	private boolean autoPauseEnabled = true;
	private Timer timer;
	private TimerTask progressTask;
	private int elapsedSeconds = 0;
	/**
	 * Read by the timer thread, which keeps waiting while this is true; set by the pause button
	 * and onPause, cleared in onResume.
	 */
	private boolean paused = false;
	/**
	 * 0 until the halfway cue has been spoken for the current timed task, then 1; reset whenever a
	 * timed task starts over.
	 */
	private int halfTimeSpoken = 0;
	/**
	 * Guards against a second switch before onResume; onResume redraws only when this is set, then
	 * clears it.
	 */
	private boolean actionSoundPlayed = false;
	private VoicePlayer voicePlayer;
	
	private void openTaskDetail() {
		autoPauseEnabled = false;
		Intent intent = new Intent(activity, TaskDetailActivity.class);
		intent.putExtra("taskBean", currentTask);
		activity.startActivity(intent);
	}
	
	/**
	 * pauseType 1 marks a task switch and 0 an automatic pause from onPause; only a switch stops
	 * the running timer.
	 */
	private void openTaskPause(int pauseType) {
		autoPauseEnabled = false;
		// Another task is coming: the old task's timer stops counting.
		if (pauseType == 1) {
			stopTimer();
		}
		Intent intent = new Intent(activity, TaskPauseActivity.class);
		intent.putExtra("taskBean", currentTask);
		intent.putExtra("pausetype", pauseType);
		activity.startActivity(intent);
	}
	
	private void openConfirm() {
		autoPauseEnabled = false;
		Intent intent = new Intent(activity, ConfirmActivity.class);
		// Request code 100; onActivityResult checks only the result code.
		activity.startActivityForResult(intent, 100);
	}
	
	private void openTaskDone() {
		autoPauseEnabled = false;
		Intent intent = new Intent(activity, TaskDoneActivity.class);
		// The whole list and the session data are passed on, and this screen finishes so that back
		// does not return to a completed workout.
		intent.putExtra("taskBeans", taskList);
		
		intent.putExtra("type", taskType);
		intent.putExtra("imageID", imageId);
		intent.putExtra("categoryName", categoryName);
		intent.putExtra("level", level);
		intent.putExtra("timeMillis", startTimeMillis);
		
		activity.startActivity(intent);
		activity.finish();
	}
	
	private void bindClickListeners() {
		videoIcon.setOnClickListener(this);
		soundToggle.setOnClickListener(this);
		detailButton.setOnClickListener(this);
		backButton.setOnClickListener(this);
		pauseButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		prevButton.setOnClickListener(this);
		skipButton.setOnClickListener(this);
	}
	
	/**
	 * Called from the timer thread when a timed task reaches its length. On the last task it ends
	 * the workout instead of advancing.
	 */
	private void nextTask() {
		if (currentIndex < taskList.size() - 1) {
			currentTask = (ExerciseInfo) taskList.get(++currentIndex);
			//如果动作的声音没有播放过的话，则先播放动作声音
			if (!actionSoundPlayed) {
		          AppUtils.playSound(activity, "action.mp3");
		          openTaskPause(1);
		          actionSoundPlayed = true;
		     }
			
			
		} else {
			openTaskDone();
		}
	}

	private void updateProgress() {
		taskProgress.setMax(taskList.size());
		// One-based position, e.g. index 2 of 10 tasks shows 3 of 10.
		taskProgress.setProgress(currentIndex + 1);
		taskProgress.setIndeterminate(false);
	}
	
	private void showCurrentTask() {
		try { 
			try {
				// The asset name is the MD5 of the task id as text, under "data/"; if loading
				// fails, the error is logged and the previous image stays.
				GifDrawable gifDrawable = new GifDrawable(AppUtils.readDecodedAsset(activity, "data/"+Md5Util.md5("" + currentTask.getId())));
				gifView.setImageDrawable(gifDrawable);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		
		if (AppUtils.getSoundConf(activity) == 1) {
			soundToggle.setImageResource(R.drawable.sound_open);
		} else {
			soundToggle.setImageResource(R.drawable.sound_close);
		}
		
		
	    String unit = currentTask.getUnit();
	    //时间
	    String time = currentTask.getTime();
	    String taskName = currentTask.getName();
		
	    String hint = "";
	    
	      
	    // An empty unit means a repeat count: time is shown as "x N" and no timer runs. Any other
	    // unit makes time a number of seconds for the timer.
	    if ("".equals(unit)) {
	      hint = "  x " + time;
	      timesLayout.setVisibility(View.VISIBLE);
	      progressLayout.setVisibility(View.GONE);
	    } else {
	      timesLayout.setVisibility(View.GONE);
	      progressLayout.setVisibility(View.VISIBLE);
	      
	      // The time string must parse as an int here, in the timer and in tickHandler.
	      timeProgress.setMax(Integer.parseInt(currentTask.getTime()));
	      timeProgress.setProgress(0);
	      elapsedSeconds = 0;
	      halfTimeSpoken = 0;
	      
	      // startTimer does nothing while a timer still exists, so the old one must already have
	      // been stopped by the task switch.
	      startTimer();
	    }
	    
	    String hintHtml = "<font color='#ff0086ff'><small>" + hint + "</small></font>";
		titleView.setText(Html.fromHtml(taskName + hintHtml));
		
		progressText.setText("0/" + currentTask.getTime());
		 
		//更新顶部进度条
		updateProgress();

		//在动作界面 播报倒数数字
		try {
			// The previous task's player is released before its replacement is made.
			if (voicePlayer != null) {
				voicePlayer.release();
			}
			// A new player is made for every shown task, using the current locale.
			voicePlayer = new VoicePlayer(activity, AppUtils.getCurrentLocale(activity));
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}
	
	private void findViews() {
		taskProgress = findViewById(R.id.topbar_progress);
		gifView = findViewById(R.id.go_image);
		videoIcon = findViewById(R.id.go_show_play_on_youtube);
		soundToggle = findViewById(R.id.sound_toggle);
		detailButton = findViewById(R.id.complete_single_task);
		backButton = findViewById(R.id.base_back_button);
		titleView = findViewById(R.id.go_title);
		hintView = findViewById(R.id.go_hint);
		timesLayout = findViewById(R.id.go_counting_times_layout);
		nextButton = findViewById(R.id.next_task);
		prevButton = findViewById(R.id.prev_task);
		skipButton = findViewById(R.id.skip_single_task);
		progressLayout = findViewById(R.id.go_count_progress_layout);
		timeProgress = findViewById(R.id.go_count_progress);
		progressText = findViewById(R.id.go_pgoress_text);
		pauseButton = findViewById(R.id.go_pause_btn);
	}
	
	public void startTimer() {
		// Creates the timer only when none exists, so repeated calls never run two timers at once.
		if ((timer == null) && (progressTask == null)) {
			timer = new Timer();
			progressTask = new TimerTask() {
						@Override
						public void run() {
							// Each tick waits a second before counting and keeps waiting while
							// paused, so elapsedSeconds does not advance behind a pause screen.
							// A tick whose timer was stopped meanwhile (a task switch or the
							// workout closing) ends there.
							do {
								try {
									Thread.sleep(1000);
								} catch (InterruptedException e) {
								}
							} while (paused);
							if (progressTask != this) {
								return;
							}

							elapsedSeconds++;
							// When the task's seconds are used up, the tick moves to the next
							// task, drops its own timer and resets the counters. setProgress then
							// shows 0.
							if (elapsedSeconds == Integer.parseInt(currentTask.getTime())) {
								nextTask();

								stopTimer();
								elapsedSeconds = 0;
								halfTimeSpoken = 0;
							}
							
							timeProgress.setProgress(elapsedSeconds);
							// The message carries no data; tickHandler reads elapsedSeconds and
							// currentTask when it runs.
							tickHandler.sendEmptyMessage(0);
						}
					};
			timer.schedule(progressTask, 1000, 1000);
		}
	}

	public void stopTimer() {
		// Safe without a timer: a task switch stops it, and the timer thread calls this again.
		if (timer != null) {
			timer.cancel();
			progressTask.cancel();
		}
		timer = null;
		progressTask = null;
	}
	
	//播报提示信息
	Handler announceHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				String action = activity.getString(R.string.action);
				String announcement;
				if ("".equals(currentTask.getUnit())) {
                    announcement = action+","+currentTask.getTime()+","+currentTask.getName();
                } else {
                    announcement = action+","+currentTask.getTime()+activity.getString(R.string.second)+","+currentTask.getName();
                }

				String tip = currentTask.getTips();
				String []tips_array = tip.split("#");
				// String.split drops trailing empty strings, so a tips value made only of '#'
				// yields no elements and adds no tip.
				if (tips_array.length>0) {
					tip = tips_array[AppUtils.randomInt(1, tips_array.length) - 1];
					announcement += ","+tip;
				}

				if (voicePlayer != null) {
					voicePlayer.speak(announcement);
				}
				break;
			}
		}
	};
	
	// 倒计时的处理
	Handler tickHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				
				int restTime = Integer.parseInt(currentTask.getTime()) - elapsedSeconds;
				
				if (restTime == 3) {
					if (voicePlayer != null) {
						voicePlayer.speak("3");
					}
				} 
				if (restTime == 2) {
					if (voicePlayer != null) {
						voicePlayer.speak("2");
					}
				} 
				if (restTime == 1) {
					if (voicePlayer != null) {
						voicePlayer.speak("1");
					}
				}
				// 第一次过一半时间给以音频提示
				if ((float)Integer.parseInt(currentTask.getTime()) / elapsedSeconds <= 2) {
					if (halfTimeSpoken == 0) {
						if (voicePlayer != null) {
							voicePlayer.speak(activity.getString(R.string.keep_up_work));
						}
						halfTimeSpoken = 1;
					}
				}
				
				
				progressText.setText(elapsedSeconds + "/"	+ currentTask.getTime());
				break;
			}
		}
	};
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a non-cancel result from the confirm window ends the workout; a cancel leaves it
		// running.
		if (resultCode != RESULT_CANCELED) {
			activity.finish();
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.base_back_button:
			openConfirm();
			break;
		case R.id.prev_task:
			// No-op on the first task.
			if (currentIndex > 0) {
				currentTask = (ExerciseInfo) taskList.get(--currentIndex);
				//如果动作的声音没有播放过的话，则先播放动作声音
				if (!actionSoundPlayed) {
			          AppUtils.playSound(activity, "action.mp3");
			          openTaskPause(1);
			          actionSoundPlayed = true;
			     }
			}
			break;
		case R.id.next_task:
			if (currentIndex < taskList.size() - 1) {
				currentTask = (ExerciseInfo) taskList.get(++currentIndex);
				//如果动作的声音没有播放过的话，则先播放动作声音
				if (!actionSoundPlayed) {
			          AppUtils.playSound(activity, "action.mp3");
			          openTaskPause(1);
			          actionSoundPlayed = true;
			     }
			} else {
				openTaskDone();
			}
			break;
		case R.id.go_pause_btn:
			// Stops the timer counting before the detail screen opens; onResume clears it.
			paused = true;
			openTaskDetail();
			break;
		case R.id.skip_single_task:
			if (currentIndex < taskList.size() - 1) {
				currentTask = (ExerciseInfo) taskList.get(++currentIndex);
				//如果动作的声音没有播放过的话，则先播放动作声音
				if (!actionSoundPlayed) {
			          AppUtils.playSound(activity, "action.mp3");
			          openTaskPause(1);
			          actionSoundPlayed = true;
			     }
			} else {
				openTaskDone();
			}
			break;
		// Opens the detail screen without setting paused, so a timed task keeps counting.
		case R.id.complete_single_task:
			openTaskDetail();
			break;
		case R.id.go_show_play_on_youtube:
			autoPauseEnabled = false;
			Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri sourceUri = Uri.parse(currentTask.getVideoUrl());
            intent.setData(sourceUri);
            activity.startActivity(intent);
			break;
		case R.id.sound_toggle:
			// Flips the stored sound setting between 1 and 0 and swaps the icon to match.
			if (AppUtils.getSoundConf(activity) == 1) {
				soundToggle.setImageResource(R.drawable.sound_close);
				AppUtils.setSoundConf(activity, 0);
			} else {
				soundToggle.setImageResource(R.drawable.sound_open);
				AppUtils.setSoundConf(activity, 1);
			}
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_go);
		activity = this;
		// The list must hold at least one element; task 0 is read below without a check.
		taskList = (ArrayList) getIntent().getSerializableExtra("taskBeans");

		if (AppUtils.getScreenOn(activity) == 1) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}


		taskType = getIntent().getStringExtra("type");
		// The defaults apply when the caller omits the extra; the start time falls back to now.
		imageId = getIntent().getIntExtra("imageID", R.drawable.default_reorder_icon);
		categoryName = getIntent().getStringExtra("categoryName");
		level = getIntent().getIntExtra("level", 1);
		startTimeMillis = getIntent().getLongExtra("timeMillis", System.currentTimeMillis());


		currentTask = (ExerciseInfo) taskList.get(currentIndex);

		AppUtils.setupStatusBar(activity);


		findViews();
		// Views must be found before showCurrentTask fills them.
		showCurrentTask();
		bindClickListeners();

		// 延时播报当前动作
		announceHandler.sendEmptyMessageDelayed(0, 1000);

		//加载插屏广告
		if (!PurchaseUtil.isPurchased(activity) && !AdUtil.ifInterstitialAd) {
			AdUtil.loadInterstitialAd(activity);
		}
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the task as well as the timer, so a tick already waiting sees progressTask
		// changed and returns.
		if (progressTask != null) {
			progressTask.cancel();
			progressTask = null;
		}
        if (timer != null) {
        	timer.cancel();
        	timer.purge();
        	timer = null;
        }

		if (voicePlayer != null && voicePlayer.isSpeaking()) {
			voicePlayer.stop();
		}

		if (voicePlayer != null) {
			voicePlayer.release();
		}
		voicePlayer = null;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if(keyCode == KeyEvent.KEYCODE_BACK ) {//返回键事件
			openConfirm();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// An outside interruption opens the pause screen; the timer stays alive but stops counting
		// while paused is true.
		if (autoPauseEnabled) {
			paused = true;
			openTaskPause(0);
		}
		if (voicePlayer != null && voicePlayer.isSpeaking()) {
			voicePlayer.stop();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		//切换动作后返回时，刷新当前动作并播报
		if (actionSoundPlayed) {
			showCurrentTask();
			announceHandler.sendEmptyMessageDelayed(0, 500);
		}
		autoPauseEnabled = true;
		paused = false;
		actionSoundPlayed = false;

		//加载暂停页原生广告
		if (!PurchaseUtil.isPurchased(activity)) {
			AdUtil.loadNativePauseCardAd(activity);
		}
	}
}
