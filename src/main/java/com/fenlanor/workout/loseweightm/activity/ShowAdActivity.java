/*
 * Full-screen ad page that starts a snow animation, loads a native card ad into the card view, and
 * finishes when the close button is tapped. onDestroy releases the card ad through AdUtil before
 * the activity itself is torn down, pairing with the showNativeCardAd call made in onCreate.
 */
package com.fenlanor.workout.loseweightm.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;
import com.fenlanor.workout.loseweightm.view.SnowView;

import net.fenlanor.tool.ad.AdUtil;

public class ShowAdActivity extends AppCompatActivity {
    private Activity activity;
    private SnowView snowView;
    private ImageView closeButton;
    private FrameLayout adFrame;
    private CardView cardView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_ad);
        activity = this;
        AppUtils.setupStatusBar(this);
        snowView = findViewById(R.id.snowview);
        closeButton = findViewById(R.id.btn_close);
        snowView.startSnowAnim(3);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                activity.finish();
            }
        });
        cardView = findViewById(R.id.card_view);
        adFrame = findViewById(R.id.ad_container);
        // The card ad is placed in adFrame inside cardView, with AdUtil.from_up passed as given.
        AdUtil.showNativeCardAd(activity,adFrame,cardView, AdUtil.from_up);


    }

    @Override
    protected void onDestroy() {
        // Releases the card ad before super.onDestroy so it does not outlive this screen.
        AdUtil.destroyCardNativeAd();
        super.onDestroy();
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
