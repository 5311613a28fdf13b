/*
 * Shows the stored workout reminders in a list and lets the user start a new one by picking a
 * time. Each onResume reloads the reminders from WorkoutDao, binds them to a fresh ReminderAdapter
 * and shows or hides the list container. A row's edit icon rereads the same list into the shared
 * reminders field and posts message 1 to the handler, which pushes that list into the adapter. The
 * floating button opens a 24-hour time picker, and the chosen hour and minute go to
 * WeekDayActivity as string extras. onCreate must run first, since it sets the activity field and
 * finds the views that loadReminders and the adapter use.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AlarmBean;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.util.WorkoutDao;

import java.lang.reflect.Field;
import java.util.ArrayList;

public class ReminderActivity extends AppCompatActivity implements View.OnClickListener {
    private ListView listView;                          // 已经设定的闹钟清单
    private Activity activity;                          // 当前活动
    /**
     * Raw list of AlarmBean objects from WorkoutDao. It is replaced on every resume and on every
     * edit click, and the adapter holds a reference to the same list.
     */
    private ArrayList reminders;                        // 已设定的闹钟信息
    private ReminderAdapter adapter;                    // 常用内容条列适配器
    private LinearLayout listContainer;                 // 列表容器
    private RelativeLayout contentLayout;               // 界面最底层的容器
    private AnimationDrawable animation;                // 意见反馈按钮动画效果

    private void initData() {
    }

    /**
     * 读取已经设定的定时设定
     */
    private void loadReminders() {
        // 读取已经设定的定时设定
        reminders = WorkoutDao.getReminds();
        // A new adapter is built on every resume, so the list always matches the latest WorkoutDao
        // read.
        adapter = new ReminderAdapter(activity, reminders);
        listView.setAdapter(adapter);

        // 控制列表显示
        if (reminders.size() > 0) {
            // The list container is shown only when there is at least one reminder; an empty
            // result hides it.
            listContainer.setVisibility(View.VISIBLE);
            contentLayout.setVerticalGravity(View.GONE);
        } else {
            listContainer.setVisibility(View.GONE);
            contentLayout.setVerticalGravity(Gravity.NO_GRAVITY);
        }
    }

    // Handle Alert Reset
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 1 triggers a refresh, and the row edit buttons send exactly that
            // code with sendEmptyMessage(1). Any other code is ignored.
            if (msg.what == 1) {
                // 刷新显示闹钟列表
                refreshList();
            }
        }
    };

    // 刷新显示闹钟列表
    private void refreshList() {
        // 刷新显示闹钟列表
        adapter.setItems(reminders);
        // setItems swaps in the reminders field that the edit click has just reloaded.
        // notifyDataSetChanged then makes the ListView rebind its visible rows through getView.
        adapter.notifyDataSetChanged();
    }

    /**
     * 读取控件
     */
    private void findViews() {
        // 清单
        listView = findViewById(R.id.list);
        // 容器控件等等
        contentLayout = findViewById(R.id.lyContent);
        // All three views must be found here before onResume calls loadReminders, which uses them
        // directly.
        listContainer = findViewById(R.id.listContainer);

    }

    /**
     * 时间选择提醒
     */
    private void showTimePicker() {
        // 时间选择提醒
        TimePickerDialog dialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // 到具体时间设定界面
                Intent intent = new Intent(activity, WeekDayActivity.class);
                // Hour and minute travel as unpadded strings, so 7 and 5 arrive as "7" and "5".
                intent.putExtra("hour", "" + hourOfDay);
                intent.putExtra("minute", "" + minute);
                activity.startActivity(intent);
            }
        }, 0, 0, true);
        // The picker opens at 00:00 in 24-hour mode, from the 0, 0, true arguments. The styling
        // below runs after show(), because the title view and the buttons only exist once the
        // dialog has been created.
        dialog.show();
        try {
            // Reflection reaches AlertDialog's private mAlert controller and then its mTitleView
            // to resize and recolor the title. Any failure, including a missing field or a null
            // view, ends in the catch blocks, and the dialog stays open with its default look.
            Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
            mAlert.setAccessible(true);
            Object mAlertController = mAlert.get(dialog);
            Field mTitle = mAlertController.getClass().getDeclaredField("mTitleView");
            mTitle.setAccessible(true);
            TextView mTitleView = (TextView) mTitle.get(mAlertController);
            mTitleView.setTextSize(16);
            mTitleView.setTextColor(getResources().getColor(R.color.dialogTitleColor));

            Button btnP = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnP.setTextColor(getResources().getColor(R.color.appColor));
            Button btnN = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnN.setTextColor(getResources().getColor(R.color.appColor));

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 画面单击事件
     *
     * @param v 被单击的控件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only tvBack is handled here; the toolbar navigation icon finishes the activity through
        // its own listener.
        if (id == R.id.tvBack) {
            activity.finish();
        }
    }

    /**
     * 当Activity第一次被请求载入执行
     *
     * @param savedInstanceState 上次画面呢关闭时候保存的信息
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设定初始化画面
        setContentView(R.layout.activity_reminder);
        // activity must be set before findViews and onResume run, because the adapter's inflater
        // and the time picker both use this field.
        activity = this;
        // my Toolbar
        final Toolbar mToolbar = findViewById(R.id.my_awesome_toolbar);
        // Title
        String title;
        title = activity.getString(R.string.reminder);
        mToolbar.setTitle(title);
        mToolbar.setNavigationIcon(R.drawable.ic_action_back);
        // 设置自定义的Toolbar
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
            }
        });

        // FAB
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showTimePicker();
            }
        });

        // 设定全屏显示，设置系统状态栏背景，以及状态栏文字颜色
        AppUtils.setupStatusBar(activity);

        // Find Views
        findViews();

        // 初始化显示数据
        initData();
    }

    /**
     * 追加菜单项到菜单中
     *
     * @param menu 操作菜单
     * @return 是否需要显示操作菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The feedback icon is cast to AnimationDrawable, and setOneShot(false) makes it loop. Its
        // start is posted 500 ms later on a new Handler, and the run is skipped if the animation
        // is already running.
        MenuItem feedbackItem = menu.findItem(R.id.navigation_feedback);
        // 设置意见反馈按钮效果
        animation = (AnimationDrawable) feedbackItem.getIcon();
        animation.setOneShot(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (animation != null && !animation.isRunning()) {
                    animation.start();
                }
            }
        }, 500);
        return true;
    }

    /**
     * 选择了菜单项的时候的处理
     *
     * @param item 被选择的菜单项
     * @return 是否处理完毕
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if (item.getItemId() == R.id.navigation_feedback) {
            // The feedback item opens AppUtils.openShowAd, but the call still falls through to
            // super, so the return value comes from the base class.
            AppUtils.openShowAd(activity);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Activity失去焦点
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 执行顺序：1，启动第一个Activity的时候：onCreate->onStart->onResume
     * 2，当第一个Activity跳转到第二个Activity时候：onPause(第一个Activity)->onCreate(第二个Activity)->onStart(第二个Activity)->onResume(第二个Activity)->onStop(第一个Activity)。
     * 结束的是Activity1，启动的是Activity2，但是回调函数onStop()在onResume()之后执行。
     * 3，当再次由第二个Activity返回第一个Activity的时候。onPause(第二个Activity)->onRestart(第一个Activity)->onStart(第一个Activity)->onResume(第一个Activity)->onStop(第二个Activity)->onDestroy(第二个Activity)。
     * 结束的是Activity2，启动的是Activity1，但是回调函数onStart()在onStop()之前执行。
     */
    /**
     * Activity启动一个新Activity之后，此Activity显示在一个隐藏状态（onStop之后）跳转回来的时候调用的方法。
     * 将会调用onStart()方法，然后执行onResume()方法，接着在屏幕上显示。
     */
    @Override
    protected void onResume() {
        // Reminders are reloaded here rather than in onCreate, so every return to this screen,
        // such as from WeekDayActivity, reads the current stored list.
        super.onResume();
        // Resume时候的处理
        // 读取以前的设定信息
        loadReminders();
    }

// ----------------------------------------------------------------------------------------------------------------------
    // 内部类定义

    /**
     * 时间描画适配器
     */
    protected class ReminderAdapter extends BaseAdapter {
        /**
         * The inflater comes from the outer activity field, which onCreate sets before any adapter
         * is built.
         */
        private LayoutInflater inflater = LayoutInflater.from(activity); // 布局解释器
        private ArrayList items;                            // 显示内容

        /**
         * 构造函数
         *
         * @param context 上下文
         * @param items   显示内容的数组
         */
        ReminderAdapter(Context context, ArrayList items) {
            // 保存数据到成员变量
            this.items = items;
        }

        /**
         * Replaces only the list reference; the caller must then call notifyDataSetChanged, as
         * refreshList does.
         */
        public void setItems(ArrayList items) {
            // 保存数据到成员变量
            this.items = items;
        }

        /**
         * 获得全体件数
         *
         * @return 件数
         */
        @Override
        public int getCount() {
            // getCount and getItem both read whichever list is held now, so after setItems they
            // see the reloaded reminders.
            return items.size();
        }

        /**
         * 获得指定位置的列表项的数据
         *
         * @param position 指定位置
         * @return 当前的列表项的数据
         */
        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        /**
         * 获得指定位置的列表相应ID
         *
         * @param position 指定位置
         * @return 当前的列表项目ID
         */
        @Override
        public long getItemId(int position) {
            // Row ids are just positions, so an id follows the row slot and not the reminder.
            return position;
        }

        /**
         * 描画每一个列表项目
         *
         * @param position    位置
         * @param convertView 当前的转换信息
         * @param parent      父控件
         * @return 当前的列表项目信息
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 数据抽出
            AlarmBean item = (AlarmBean) items.get(position);
            // 当前的列表项View
            View view;
            // 取得当前列表项的holder
            ReminderViewHolder holder;
            // 初始化row
            if (convertView == null) {
                // A new row is inflated without being attached to the parent. Its child views are
                // cached in a holder stored as the view's tag, so recycled rows reuse that holder
                // and skip findViewById.
                view = inflater.inflate(R.layout.reminderlist_row, parent, false);
                // 取得holder
                holder = new ReminderViewHolder();
                holder.timeText = view.findViewById(R.id.txtTime);
                holder.enableSwitch = view.findViewById(R.id.enableSwitch);
                holder.titleText = view.findViewById(R.id.txtTitle);
                holder.daysText = view.findViewById(R.id.daysText);
                holder.editButton = view.findViewById(R.id.edit);
                // 保存holder
                view.setTag(holder);
            } else {
                view = convertView;
                // 取得保存的holder
                holder = (ReminderViewHolder) view.getTag();
            }

            // 小时、分钟数记录
            int hour = Integer.parseInt(item.getHour());
            // Hour and minute are stored as strings and parsed here. A non-numeric value throws
            // NumberFormatException while the row is being bound.
            int minute = Integer.parseInt(item.getMinute());
            String hourStr = String.valueOf(hour);
            String minuteStr = String.valueOf(minute);

            // 是否有效
            String ifOpen = item.getIfopen();
            // 定时器相关星期信息
            String weekDayStr = item.getWeekday();
            // weekday is a "#"-separated list of flags indexed in the same order as the sundays
            // string array. The array needs at least as many entries as there are flags.
            String[] days = weekDayStr.split("#");
            String[] sundays = getResources().getStringArray(R.array.sundays);

            // 不足两位，零占位
            if (hour < 10) {
                // Values below 10 get a leading zero, so hour 7 and minute 5 display as "07 : 05".
                hourStr = "0" + hourStr;
            }
            // 不足两位，零占位
            if (minute < 10) {
                minuteStr = "0" + minuteStr;
            }
            // 当前数据的描画
            holder.timeText.setText(hourStr + " : " + minuteStr);
            // Only an ifopen value of "1" turns the switch on; any other value, including null,
            // leaves it off. Both branches set the state, because a recycled row would otherwise
            // keep the previous row's switch.
            if ("1".equals(ifOpen)) {
                holder.enableSwitch.setChecked(true);
            } else {
                holder.enableSwitch.setChecked(false);
            }
            // Each "1" flag appends the matching day name and " , ". For example, "1#0#1" gives
            // sundays[0] , sundays[2] , with a trailing separator, and no set flags give empty
            // text.
            String weekDays = "";
            for (int index=0; index<days.length; index++) {
                if (days[index].equals("1")) {
                    weekDays += sundays[index] + " , ";
                }
            }
            holder.daysText.setText(weekDays);

            // 编辑按钮单击监听
            holder.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 请求数据更新
                    reminders = WorkoutDao.getReminds();
                    // The click rereads reminders into the outer field and posts message 1 instead
                    // of refreshing directly. A new listener replaces the old one each time a row
                    // is bound, so recycled rows act on the current data.
                    handler.sendEmptyMessage(1);
                }
            });

            // 返回当前的描画View
            return view;
        }

    }

    /**
     * 常用内容列表显示用的ViewHolder
     */
    class ReminderViewHolder {
        /**
         * Each field caches one child view of reminderlist_row, filled once when the row is
         * inflated.
         */
        public TextView timeText;
        public SwitchCompat enableSwitch;
        public TextView titleText;
        public TextView daysText;
        public ImageView editButton;
    }

}
