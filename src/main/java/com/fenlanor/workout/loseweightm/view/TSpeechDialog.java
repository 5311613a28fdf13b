/*
 * Shows a modal dialog from dialog_tspeech_layout with submit and cancel buttons. onCreate
 * inflates the layout, looks up both buttons and attaches click handlers. Each handler only
 * forwards the click to the matching listener the caller registered, so the caller's callback has
 * to dismiss the dialog if it should close.
 */
package com.fenlanor.workout.loseweightm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.fenlanor.workout.loseweightm.R;

public class TSpeechDialog extends Dialog {

    private Button btn_cancel;
    private Button btn_submit;

    private Context mContext;

    public TSpeechDialog(Context context) {
        super(context, R.style.rateDialog);
        this.mContext = context;
    }



    /**
     * Must run after setView; before that, both button fields are null.
     */
    private void setListiner() {

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing listener makes the click a no-op, and the dialog stays open because
                // neither handler dismisses it.
                if (rateOnclickListener != null) {
                    rateOnclickListener.onRateClick();
                }
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (closeOnclickListener != null) {
                    closeOnclickListener.onCloseClick();
                }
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

    /**
     * findViewById finds nothing until setContentView has inflated the layout, which fixes the
     * call order in onCreate.
     */
    private void setView() {
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit = findViewById(R.id.btn_submit);

    }

    /**
     * The listener is read on each click, so replacing it later takes effect on the next press.
     */
    public void setRateOnclickListener(onRateOnclickListener rateOnclickListener) {
        this.rateOnclickListener = rateOnclickListener;
    }

    public void setCloseOnclickListener(onCloseOnclickListener closeOnclickListener) {
        this.closeOnclickListener = closeOnclickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tspeech_layout);
        //点击布局以外的区域,dialog不消失
        setCanceledOnTouchOutside(false);
        setView();
        setListiner();
    }
}
