/*
 * An EditText restricted to numeric input and at most four characters that calls its listener
 * whenever the text reaches exactly four characters.
 */
package com.belnerel.videocallchatlivead.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.belnerel.videocallchatlivead.activity.OtpCompletionListener;

/**
 * A field for a four-digit code. Its listener hears the code each time the fourth digit is typed.
 */
public class OtpView extends EditText {
    private static final int CODE_LENGTH = 4;
    private OtpCompletionListener otpCompletionListener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter rejects a fifth character, so the text never grows beyond the code.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            /**
             * Runs after every watcher's onTextChanged, so the listener has the last word on the
             * completed code.
             */
            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the length becomes four, so deleting a digit and typing it again
                // calls the listener again, and text set from code counts too. With no listener
                // set, completion is ignored.
                if (s.length() == CODE_LENGTH && otpCompletionListener != null) {
                    otpCompletionListener.onOtpCompleted(s.toString());
                }
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null stops the calls.
     */
    public void setOtpCompletionListener(OtpCompletionListener listener) {
        otpCompletionListener = listener;
    }
}
