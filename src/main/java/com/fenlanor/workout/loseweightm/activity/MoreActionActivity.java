/*
 * Shows a "more" screen whose one tappable entry opens PartActivity, under a toolbar whose back
 * arrow finishes the screen. onCreate sets the layout, resolves views, then attaches the click
 * listener. A native card ad fills the ad container only when PurchaseUtil reports no purchase,
 * and onDestroy releases it through AdUtil. The toolbar menu shows a looping animated icon that
 * opens AppUtils' ad screen when tapped.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;

import billing.PurchaseUtil;

import net.fenlanor.tool.ad.AdUtil;

public class MoreActionActivity extends AppCompatActivity implements View.OnClickListener {
    private Activity activity;
    private RelativeLayout partEntry;
    private FrameLayout adContainer;
    private CardView adCard;
    private AnimationDrawable iconAnimation;


    private void setClickListeners() {
        partEntry.setOnClickListener(this);
    }

    private void initData() {

    }

    private void findViews() {
        partEntry=findViewById(R.id.partEntry);
        adCard=findViewById(R.id.ad_card);
        adContainer = findViewById(R.id.ad_container);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens PartActivity with fixed extras: type "16", the part drawable as imageID, an
            // empty categoryName and an int level of 3. PartActivity reads level with getIntExtra,
            // so it must stay an int.
            case R.id.partEntry:{
                Intent intent = new Intent(activity, PartActivity.class);
                intent.putExtra("type", "16");
                intent.putExtra("imageID", R.drawable.part);
                intent.putExtra("categoryName", "");
                intent.putExtra("level", 3);
                activity.startActivity(intent);
                break;
            }

            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_more_action);
        // Kept as a field so the anonymous listeners and the ad and menu helpers can refer to this
        // screen.
        activity = this;


        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(activity.getString(R.string.activity_title_more));
        toolbar.setNavigationIcon(R.drawable.back_arrow);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                activity.finish();
            }
        });

        AppUtils.setupStatusBar(activity);

        // findViews must run before setClickListeners and the ad call, because both use the views
        // it resolves.
        findViews();
        initData();
        setClickListeners();

        //ads
        if(!PurchaseUtil.isPurchased(activity)){
            AdUtil.showNativeCardAd(activity,adContainer,adCard,AdUtil.from_down);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_3dots, menu);

        MenuItem item = menu.findItem(R.id.menu_icon);
        // The cast assumes the menu_icon drawable is an AnimationDrawable; setOneShot(false) makes
        // it loop.
        iconAnimation=(AnimationDrawable)item.getIcon();
        iconAnimation.setOneShot(false);
        // The start is posted 500 ms later on a Handler rather than made during menu creation. The
        // isRunning check keeps a later post from restarting an animation that is already playing.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if(iconAnimation!=null&&!iconAnimation.isRunning()){
                    iconAnimation.start();
                }
            }
        },500);

        return true;
    }
    @Override
    protected void onDestroy() {
        // Releases the card ad requested in onCreate. It runs for paid users too, even though no
        // ad was requested for them.
        AdUtil.destroyCardNativeAd();
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // A tap on the animated icon opens the ad screen, and the item is still passed to the
        // superclass, whose result is returned.
        if (id == R.id.menu_icon) {
            AppUtils.openShowAd(activity);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onResume() {
        super.onResume();
    }
}
