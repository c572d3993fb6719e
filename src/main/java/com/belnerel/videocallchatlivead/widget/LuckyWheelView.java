/*
 * Draws a bordered wheel with one coloured segment and picture per item, and spins itself with an
 * ObjectAnimator on its rotation property. setData must come before drawing or spinning, since it
 * fills the picture list that onDraw reads in step with items, and the listener must be set before
 * rotateTo ends, as the end callback calls it.
 */
package com.belnerel.videocallchatlivead.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.belnerel.videocallchatlivead.activity.GirlItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel with one segment per item, in the item's colour and holding its picture, inside a
 * border. Segment i starts at the top and runs clockwise; rotateTo brings a segment's middle back
 * to the top.
 */
public class LuckyWheelView extends View {

    /** Told the index the wheel stopped on. */
    public interface OnRoundSelectedListener {
        void onRoundSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private List<GirlItem> items = new ArrayList<>();
    private final List<Drawable> pictures = new ArrayList<>();
    /**
     * Defaults to one whole turn; it also sets the spin's length at 800 ms per turn.
     */
    private int round = 1;
    private int borderColor;
    private OnRoundSelectedListener listener;

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(List<GirlItem> items) {
        this.items = items;
        pictures.clear();
        for (GirlItem item : items) {
            pictures.add(getContext().getDrawable(item.imageRes));
        }
        invalidate();
    }

    /** Whole turns made before the wheel settles. */
    public void setRound(int round) {
        this.round = round;
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setLuckyRoundItemSelectedListener(OnRoundSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Turns clockwise the set number of whole turns, then on until the middle of segment index is
     * at the top, and tells the listener when the turn ends.
     */
    public void rotateTo(final int index) {
        // Worked case: 4 items give a 90-degree sweep; with round 1 and index 1 the target is 360
        // + 360 - 1.5 * 90 = 585, that is 225 degrees past a full turn, which carries segment 1's
        // middle, drawn 135 degrees clockwise from the top, round to 360, the top.
        float sweep = 360f / items.size();
        float target = round * 360f + 360f - (index + 0.5f) * sweep;
        // Taking the current angle modulo 360 keeps the same look while stopping the start from
        // growing with each spin.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "rotation", getRotation() % 360f, target);
        animator.setDuration(round * 800L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onRoundSelected(index);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(borderColor);
        canvas.drawCircle(cx, cy, radius, paint);

        // The segments take 94% of the radius; the ring left over shows the border colour drawn
        // just above.
        float inner = radius * 0.94f;
        oval.set(cx - inner, cy - inner, cx + inner, cy + inner);
        float sweep = 360f / Math.max(items.size(), 1);
        // Each picture is a square a third of the inner radius across, centred 0.65 of the way out
        // along its segment's middle: with inner 300, a 100-pixel square 195 pixels from the
        // centre.
        int half = (int) (inner / 6);
        for (int i = 0; i < items.size(); i++) {
            // Canvas angles start at 3 o'clock and run clockwise, so -90 puts segment 0's start at
            // the top.
            float start = -90 + i * sweep;
            paint.setColor(items.get(i).color);
            canvas.drawArc(oval, start, sweep, true, paint);

            double middle = Math.toRadians(start + sweep / 2);
            int px = (int) (cx + inner * 0.65 * Math.cos(middle));
            int py = (int) (cy + inner * 0.65 * Math.sin(middle));
            Drawable picture = pictures.get(i);
            picture.setBounds(px - half, py - half, px + half, py + half);
            picture.draw(canvas);
        }
    }
}
