/*
 * Shows a dialog built from the dialog_gspeech layout with two tappable areas, each forwarding a
 * tap to its own optional callback. onCreate sets the content view, looks up both areas, then
 * attaches click handlers. The handlers read the callback fields only when tapped, so the setters
 * can be called before or after the dialog is shown.
 */
package com.fenlanor.workout.loseweightm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlanor.workout.loseweightm.R;

public class GSpeechDialog extends Dialog {
    private Context mContext;
    private onRateOnclickListener rateOnclickListener;
    private onCloseOnclickListener closeOnclickListener;
    private RelativeLayout rl_download, rl_select;

    public GSpeechDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.mContext = context;
    }


    /**
     * 设置内容监听器
     */
    private void setListiner() {
        // Neither handler dismisses the dialog, and a tap with no callback set does nothing;
        // closing is left to the callbacks.
        rl_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rateOnclickListener != null) {
                    rateOnclickListener.onRateClick();
                }
            }
        });

        rl_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeOnclickListener != null) {
                    closeOnclickListener.onCloseClick();
                }
            }
        });
    }

    /**
     * 获得组件
     */
    private void setView() {
        // findViewById finds these views only after setContentView, which is why onCreate calls
        // this after inflating and before setListiner uses the fields.
        rl_download = findViewById(R.id.rl_download);
        rl_select = findViewById(R.id.rl_select);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gspeech);
        setCanceledOnTouchOutside(false);
        //获得组件
        setView();
        //设置监听
        setListiner();


    }

    public interface onRateOnclickListener {
        public void onRateClick();
    }

    public interface onCloseOnclickListener {
        public void onCloseClick();
    }

    public void setRateOnclickListener(onRateOnclickListener listener) {
        this.rateOnclickListener = listener;
    }

    public void setCloseOnclickListener(onCloseOnclickListener listener) {
        this.closeOnclickListener = listener;
    }
}
