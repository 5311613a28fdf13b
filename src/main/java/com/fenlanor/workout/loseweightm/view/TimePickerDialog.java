/*
 * A Dialog that inflates its layout in onCreate and finds the two buttons and the hour picker. It
 * preloads the picker with the stored hour for the chosen what, and only then attaches the click
 * handlers. Both listeners are optional; the buttons dismiss the dialog whether or not one is set.
 */
package com.fenlanor.workout.loseweightm.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.fenlanor.workout.loseweightm.R;
import com.fenlanor.workout.loseweightm.util.AppUtils;

/**
 * Picks an hour and stores it as the start (what 0) or end (what 1) hour that SettingActivity
 * shows. OK stores and tells the rate listener, cancel tells the close listener; both dismiss.
 */
public class TimePickerDialog extends Dialog {

    private Button btn_cancel;
    private Button btn_submit;
    private NumberPicker hourPicker;

    private Activity activity;
    /**
     * Any value other than 0 is treated as the end hour, both when loading and when saving.
     */
    private int what;

    public TimePickerDialog(Activity activity, int what) {
        super(activity, R.style.rateDialog);
        this.activity = activity;
        this.what = what;
    }

    private void setListiner() {

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (what == 0) {
                    // The hour is saved before the listener runs, so a listener that reads it back
                    // sees the new value.
                    AppUtils.setStartTime(activity, hourPicker.getValue());
                } else {
                    AppUtils.setEndTime(activity, hourPicker.getValue());
                }
                if (rateOnclickListener != null) {
                    rateOnclickListener.onRateClick();
                }
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeOnclickListener != null) {
                    closeOnclickListener.onCloseClick();
                }
                dismiss();
            }
        });
    }

    private onRateOnclickListener rateOnclickListener;
    private onCloseOnclickListener closeOnclickListener;

    public interface onRateOnclickListener {
        public void onRateClick();
    }

    public interface onCloseOnclickListener {
        public void onCloseClick();
    }

    private void setView() {
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit = findViewById(R.id.btn_submit);
        hourPicker = findViewById(R.id.hour_picker);
        // The range 0 to 23 covers the hours of one day.
        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(what == 0 ? AppUtils.getStartTime(activity) : AppUtils.getEndTime(activity));
    }

    public void setRateOnclickListener(onRateOnclickListener rateOnclickListener) {
        this.rateOnclickListener = rateOnclickListener;
    }

    public void setCloseOnclickListener(onCloseOnclickListener closeOnclickListener) {
        this.closeOnclickListener = closeOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        // A tap outside does not close it; the back key still can, without calling either
        // listener.
        setCanceledOnTouchOutside(false);
        // setView must run first: the handlers in setListiner use the buttons it finds, which are
        // null until then.
        setView();
        setListiner();
    }
}
