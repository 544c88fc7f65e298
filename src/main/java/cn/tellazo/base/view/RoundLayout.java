/*
 * Clips a RelativeLayout, including its background and children, to a rounded rectangle built from
 * its current size and roundLayoutRadius. The path is rebuilt whenever the size or the radius
 * changes and is applied in draw. A radius of 0 or less draws normally.
 */
package cn.tellazo.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that clips itself and its children to rounded corners.
 */
public class RoundLayout extends RelativeLayout {

    /**
     * Defaults to 0, so nothing is clipped until setRoundLayoutRadius is called with a positive
     * value.
     */
    private float roundLayoutRadius;
    private final Path roundPath = new Path();
    private final RectF rect = new RectF();

    public RoundLayout(Context context) {
        super(context);
    }

    public RoundLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundLayoutRadius(float radius) {
        this.roundLayoutRadius = radius;
        // Before the first layout the size is 0 x 0, which gives an empty path; onSizeChanged
        // later rebuilds it with the real size.
        updatePath(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath(w, h);
    }

    private void updatePath(int w, int h) {
        roundPath.reset();
        rect.set(0, 0, w, h);
        roundPath.addRoundRect(rect, roundLayoutRadius, roundLayoutRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // Overriding draw rather than dispatchDraw puts the background inside the clip as well as
        // the children.
        if (roundLayoutRadius > 0) {
            int save = canvas.save();
            canvas.clipPath(roundPath);
            super.draw(canvas);
            // restoreToCount undoes the clip, so it does not affect anything drawn after this
            // view.
            canvas.restoreToCount(save);
        } else {
            super.draw(canvas);
        }
    }
}
