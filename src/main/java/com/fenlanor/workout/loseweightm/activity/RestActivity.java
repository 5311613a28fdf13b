/*
 * Shows the rest screen and records progress for the type code it was started with. onCreate reads
 * the int "type" extra and turns it into a string. saveValue parses it back, picks one of three
 * code ranges, and stores the code if it is higher than the progress already saved for that range.
 * The toolbar icon and the back button both finish the screen, and a native banner ad is added
 * unless a purchase is recorded.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

/**
 * 休息画面
 */
public class RestActivity extends AppCompatActivity implements View.OnClickListener {
    private TextView backButton;                        // 返回按钮
    /**
     * Type code as a decimal string, or "0" when the extra is missing.
     */
    private String type;                                // Type
    private Activity activity;                          // 当前活动
    private FrameLayout adContainer;                    // AD容器

    /**
     * 画面控件设定单击监听器
     */
    private void setupListeners() {
        // Back
        backButton.setOnClickListener(this);
    }

    /**
     * 数值维持（完成数）
     */
    private void saveValue() {
        // CategoryAdapter sends "type" as an int; a missing one reads 0. Codes 1001–1100,
        // 1101–1200 and 1201–1300 map to levels one, two and three; other codes change nothing.
        int iType = Integer.parseInt(type);
        // 完成数据维持
        if (1001 <= iType && iType < 1101) {
            // 对比当前完成数
            int last = AppUtils.getBeginnerDone(activity);
            // Only a higher code replaces the stored one: with 1005 stored, 1003 leaves 1005,
            // while 1007 stores 1007.
            if (iType > last) {
                AppUtils.setBeginnerDone(activity, iType);
            }
        } else if (1101 <= iType && iType < 1201) {
            // 对比当前完成数
            int last = AppUtils.getIntermediateDone(activity);
            // Same higher-only rule, applied to the intermediate range.
            if (iType > last) {
                AppUtils.setIntermediateDone(activity, iType);
            }
        } else if (1201 <= iType && iType < 1301) {
            // 对比当前完成数
            int last = AppUtils.getAdvancedDone(activity);
            // Same higher-only rule, applied to the advanced range.
            if (iType > last) {
                AppUtils.setAdvancedDone(activity, iType);
            }
        }
    }

    /**
     * 读取画面控件
     */
    private void findViews() {
        backButton = findViewById(R.id.btnBack);
        adContainer = findViewById(R.id.ad_container);
    }

    /**
     * 画面单击事件
     *
     * @param v 被单击的控件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back button is registered with this listener.
            case R.id.btnBack:   // １．画面返回单击
                activity.finish();
                break;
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
        setContentView(R.layout.activity_rest);
        activity = this;
        // saveValue runs once in each onCreate. Because it only raises stored values, running it
        // again after the activity is re-created changes nothing.
        Intent intent = getIntent();
        // A missing extra becomes 0, which is outside every range, so saveValue stores nothing.
        type = String.valueOf(intent.getIntExtra("type", 0));
        // my Toolbar
        final Toolbar mToolbar = findViewById(R.id.my_awesome_toolbar);
        // Title
        mToolbar.setTitle(activity.getString(R.string.title_rest));
        // The navigation icon uses the dialog_error drawable and, like the back button, only
        // finishes the activity.
        mToolbar.setNavigationIcon(R.drawable.dialog_error);
        // 设置自定义的Toolbar
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                activity.finish();
            }
        });

        // 设定全屏显示，设置系统状态栏背景，以及状态栏文字颜色
        AppUtils.setupStatusBar(activity);

        // 读取画面控件
        findViews();
        // 更新完成数
        saveValue();
        // 画面控件单击监听器
        setupListeners();

        // 有广告移除权限，则不加载广告
        if (!PurchaseUtil.isPurchased(activity)) {
            // ad
            AdUtil.showNativeBannerAd(activity, adContainer);
        }
    }

    /**
     * Activity获得焦点
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Activity失去焦点
     */
    @Override
    protected void onPause() {
        super.onPause();
    }
}
