/*
 * Shows an alert dialog holding one NumberPicker with values 1 to 7, labelled by the minutes
 * array, plus cancel and confirm buttons. Both buttons route to onClick, which passes the picker
 * and its current value to the listener only for confirm; cancel just lets the dialog close.
 */
package com.fenlanor.workout.loseweightm.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.fenlanor.workout.loseweightm.R;

public class PickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private OnMinuteSelectedListener mListener;
    private NumberPicker mMinutePicker;
    String[] minutes = new String[]{"1", "2", "3", "4", "5", "6", "7"};

    public PickerDialog(Context context, OnMinuteSelectedListener listener) {
        super(context);
        mListener = listener;
        setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), this);
        setButton(BUTTON_POSITIVE, context.getString(R.string.confirm), this);

        mMinutePicker = new NumberPicker(context);
        // Blocking descendant focus keeps the picker's text field from taking focus, so values are
        // picked by scrolling rather than typing.
        mMinutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        mMinutePicker.setMinValue(1);
        mMinutePicker.setMaxValue(7);
        mMinutePicker.setDisplayedValues(minutes);
        LinearLayout parent = new LinearLayout(context);
        parent.setGravity(Gravity.CENTER);
        parent.addView(mMinutePicker, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setView(parent);
        setCanceledOnTouchOutside(true);
    }

    public void setParamArrays(String[] arrays){
        // The range stays 1 to 7, so value v shows arrays[v - 1]; NumberPicker rejects an array
        // with fewer than seven labels.
        this.minutes=arrays;
        mMinutePicker.setDisplayedValues(minutes);
    }

    public void setPickTitle(String title){
        this.setTitle(title);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (BUTTON_POSITIVE == which && mListener != null) {
            mMinutePicker.clearFocus();
            // The value passed is the picker's integer from 1 to 7, not the label text, boxed as
            // an Object.
            mListener.onMinuteSelected(mMinutePicker, mMinutePicker.getValue());
        }
    }

    public interface OnMinuteSelectedListener {
        public void onMinuteSelected(NumberPicker numberPicker, Object value);
    }
}
