/*
 * A TextWatcher that splits the text at the first point and trims each side to its limit. It
 * writes the result back into the same Editable and moves the cursor to the end.
 */
package com.fenlanor.workout.loseweightm.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps at most integerDigits digits before the decimal point and decimalDigits after it; extra
 * digits typed are dropped.
 */
public class DecimalInputTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        String integer = dot < 0 ? text : text.substring(0, dot);
        // Everything after the first point counts as decimals, so "7.0.1" with 4 decimals passes
        // unchanged.
        String decimal = dot < 0 ? "" : text.substring(dot + 1);
        if (integer.length() > integerDigits) {
            integer = integer.substring(0, integerDigits);
        }
        if (decimal.length() > decimalDigits) {
            decimal = decimal.substring(0, decimalDigits);
        }
        // A trailing point survives: "72." gives integer "72" and empty decimals, and is rebuilt
        // as "72.".
        String limited = dot < 0 ? integer : integer + "." + decimal;
        if (!limited.equals(text)) {
            // The replace calls afterTextChanged again, and that pass finds nothing to cut and
            // stops. With limits 4 and 4, "98765.43219" becomes "9876.4321".
            s.replace(0, s.length(), limited);
            editText.setSelection(limited.length());
        }
    }
}
