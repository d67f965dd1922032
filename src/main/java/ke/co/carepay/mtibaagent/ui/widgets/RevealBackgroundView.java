/*
 * Draws a reveal of the theme background. startFromLocation moves the view to STATE_FILL_STARTED
 * and animates a circle's radius from zero to the distance from the start point to the farthest
 * corner, redrawing on each frame. When the animation ends, the state becomes STATE_FINISHED and
 * onDraw fills the whole rectangle; setToFinishedFrame jumps straight there. Every state change
 * goes through changeState, which redraws and calls the listener, so the listener has to be set
 * before either entry point is called.
 */
package ke.co.carepay.mtibaagent.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * Fills itself with the window background colour by a circle growing from a start point, then
 * reports STATE_FINISHED to its listener.
 */
public class RevealBackgroundView extends View {
    /**
     * These are the three states onDraw checks; a view still in STATE_NOT_STARTED draws nothing at
     * all.
     */
    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_FILL_STARTED = 1;
    public static final int STATE_FINISHED = 2;
    private static final long FILL_TIME_MS = 400;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = STATE_NOT_STARTED;
    private int startX, startY, currentRadius;
    private OnStateChangeListener onStateChangeListener;

    public interface OnStateChangeListener {
        void onStateChange(int state);
    }

    public RevealBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the theme's colorBackground so the fill matches the window; Color.WHITE is used
        // when the theme defines none.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.colorBackground});
        fillPaint.setColor(a.getColor(0, Color.WHITE));
        a.recycle();
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        onStateChangeListener = listener;
    }

    public void startFromLocation(int[] location) {
        changeState(STATE_FILL_STARTED);
        startX = location[0];
        startY = location[1];
        // Reaching the farthest corner makes the circle cover the whole view, using its current
        // size. For example, in a 100 by 200 view started at (30, 50), the longer horizontal reach
        // is 70 and the longer vertical reach is 150, so hypot gives about 165.5 and the end
        // radius is 165.
        ValueAnimator animator = ValueAnimator.ofInt(0, (int) Math.hypot(
                Math.max(startX, getWidth() - startX), Math.max(startY, getHeight() - startY)));
        animator.setDuration(FILL_TIME_MS);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(a -> {
            currentRadius = (int) a.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                changeState(STATE_FINISHED);
            }
        });
        animator.start();
    }

    public void setToFinishedFrame() {
        changeState(STATE_FINISHED);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == STATE_FINISHED) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), fillPaint);
        } else if (state == STATE_FILL_STARTED) {
            canvas.drawCircle(startX, startY, currentRadius, fillPaint);
        }
    }

    private void changeState(int newState) {
        // Returning on an unchanged state keeps the listener from hearing the same state twice,
        // e.g. setToFinishedFrame called after the animation already finished.
        if (state == newState) return;
        state = newState;
        invalidate();
        onStateChangeListener.onStateChange(newState);
    }
}
