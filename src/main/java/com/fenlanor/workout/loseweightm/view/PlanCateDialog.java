/*
 * Shows a modal dialog with a name text field and submit and cancel buttons. onCreate inflates
 * dialog_plan_name, looks up the three views, and then attaches click handlers. Each handler only
 * forwards the click to the listener the caller registered, so neither button closes the dialog by
 * itself. The text accessors work only after onCreate has run, because the field is looked up
 * there.
 */
package com.fenlanor.workout.loseweightm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fenlanor.workout.loseweightm.R;

public class PlanCateDialog extends Dialog {

    private Button btn_cancel;
    private Button btn_submit;
    private EditText et_name;

    private Context mContext;

    public PlanCateDialog(Context context) {
        super(context, R.style.rateDialog);
        this.mContext = context;
    }

    /**
     * Must run after setView, because the buttons are null until setView has looked them up.
     */
    private void setListiner() {

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the click happens, so it can be registered before or
                // after the dialog is shown; with none registered, a click does nothing.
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

    private void setView() {
        btn_cancel = findViewById(R.id.btn_cancel);
        btn_submit = findViewById(R.id.btn_submit);
        et_name = findViewById(R.id.et_name);

    }

    public void setRateOnclickListener(onRateOnclickListener rateOnclickListener) {
        this.rateOnclickListener = rateOnclickListener;
    }

    public void setCloseOnclickListener(onCloseOnclickListener closeOnclickListener) {
        this.closeOnclickListener = closeOnclickListener;
    }

    /**
     * et_name is assigned only in onCreate, so calling this before the dialog is first shown
     * throws a NullPointerException.
     */
    public String getEt_name() {
        return et_name.getText().toString();
    }

    /**
     * Has the same precondition as getEt_name: the dialog must already have been created.
     */
    public void setEt_name(String name) {
        et_name.setText(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_plan_name);
        //点击布局以外的区域,dialog不消失
        setCanceledOnTouchOutside(false);
        // Must follow setContentView, because findViewById searches only the inflated layout.
        setView();
        setListiner();
    }
}
