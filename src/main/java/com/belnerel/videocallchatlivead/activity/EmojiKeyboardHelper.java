/*
 * Builds a scrolling row of tappable emoji in a PopupWindow and wires the given button to toggle
 * it; setup must run once before the button does anything, since it creates both the panel and the
 * button's listener. Each key edits the given EditText's text directly.
 */
package com.belnerel.videocallchatlivead.activity;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belnerel.videocallchatlivead.R;

/**
 * The emoji button opens and closes a small panel of emoji at the bottom of rootView; a tapped
 * emoji is typed into the field at the cursor.
 */
public class EmojiKeyboardHelper {
    /**
     * Twelve keys, laid out left to right in this order.
     */
    public static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE09",
            "\uD83D\uDE0E", "\uD83D\uDE22", "\uD83D\uDE2E", "\uD83D\uDC4D", "\u2764\uFE0F", "\uD83C\uDF39"
    };

    public Activity activity;
    public View rootView;
    public EditText editText;
    public View emojiButton;
    public PopupWindow panel;

    public EmojiKeyboardHelper(Activity activity, View rootView, EditText editText, View emojiButton) {
        this.activity = activity;
        this.rootView = rootView;
        this.editText = editText;
        this.emojiButton = emojiButton;
    }

    /**
     * Builds the panel and makes the emoji button open and close it.
     */
    public void setup() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (final String emoji : EMOJI) {
            TextView key = new TextView(activity);
            key.setText(emoji);
            // The text size is in sp and the padding in pixels, the units these TextView setters
            // use.
            key.setTextSize(28);
            key.setPadding(16, 16, 16, 16);
            key.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection indexes are -1 when the field has no cursor, so they are raised to
                    // 0 and the emoji then goes at the start.
                    int start = Math.max(editText.getSelectionStart(), 0);
                    int end = Math.max(editText.getSelectionEnd(), 0);
                    // Start can exceed end when text was selected backwards, so min and max order
                    // them: a selection from 8 back to 3 is replaced over 3 to 8, and a plain
                    // cursor at 5 inserts at 5.
                    editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
                }
            });
            row.addView(key);
        }
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        scroll.addView(row);
        // Full screen width, and only as tall as the row of keys.
        panel = new PopupWindow(scroll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        panel.setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.emojiPanel)));
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (panel.isShowing()) {
                    panel.dismiss();
                } else {
                    // Sits at the bottom of the screen, just above the row holding the button.
                    panel.showAtLocation(rootView, Gravity.BOTTOM, 0, ((View) emojiButton.getParent()).getHeight());
                }
            }
        });
    }
}
