/*
 * Splash screen that plays a particle animation and then makes sure the database file exists
 * before opening MainActivity. When the animation ends, checkDatabase posts a message to the
 * handler. Message 1000 opens the main screen after one second. Message 1001 copies the asset
 * database and then schedules 1000 three seconds later.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.particle.ParticleView;
import com.fenlanor.workout.loseweightm.util.AppUtils;

import java.io.File;

public class WelActivity extends Activity implements View.OnClickListener {

    private ParticleView particleView;

    private Activity activity;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    /**
     * The handler is created on the main thread while the activity is built, so the asset copy in
     * case 1001 also runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // open the main screen
                case 1000:
                    startMainActivity();
                    break;
                // copy the bundled database first
                case 1001:
                    initDatabase();
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * If the copy throws, the stack trace is printed and message 1000 is never sent, so the splash
     * stays on screen.
     */
    private void initDatabase() {

        try{
            AppUtils.copyAssetDb(this,"wo","/data/data/com.fenlanor.workout.loseweightm/databases/wo");
            handler.sendEmptyMessageDelayed(1000, 3000);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Both branches wait one second. Only whether a file exists at the fixed databases path
     * decides if the copy step runs first.
     */
    private void checkDatabase() {

        String path = "/data/data/com.fenlanor.workout.loseweightm/databases/"+"wo";

        File dbFile=new File(path);

        if(dbFile.exists()){
            handler.sendEmptyMessageDelayed(1000, 1000);
        }else{
            handler.sendEmptyMessageDelayed(1001, 1000);
        }
    }

    /**
     * 开启主Activity
     */
    private void startMainActivity() {
        startActivity(new Intent(WelActivity.this, MainActivity.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);
        activity=this;

         particleView = findViewById(R.id.pv);

         // The database check starts only when the animation ends, so the wait after it is one
         // second, or four seconds when the copy is needed.
         particleView.setOnParticleAnimListener(new ParticleView.ParticleAnimListener() {
             @Override
             public void onAnimationEnd() {
                 checkDatabase();
             }
         });

        // Posted through the view's queue, so the animation starts 200 ms after this call.
        particleView.postDelayed(new Runnable() {
            @Override
            public void run() {
                particleView.startAnim();
            }
        }, 200);
        AppUtils.setupStatusBar(activity);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash early drops the pending copy and main-screen messages.
        handler.removeCallbacksAndMessages(null);
    }
}
