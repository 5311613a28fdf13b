/*
 * Stand-in for the maker's ad library (net.fenlanor.tool.ad), which cannot be had on this host:
 * the dialog shown while an ad loads. It is a plain Dialog, so dismiss() closes it.
 */
package net.fenlanor.tool.ad;

import android.app.Dialog;
import android.content.Context;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }
}
