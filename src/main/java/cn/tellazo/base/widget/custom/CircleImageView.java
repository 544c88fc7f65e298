/*
 * The image is drawn clipped to a circle centred in the view, with a radius of half the smaller
 * padded side. An optional fill circle is painted underneath and a stroked ring on top. The XML
 * attributes are read once, at construction, into the fields and paints that onDraw uses on every
 * pass.
 */
package cn.tellazo.base.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import cn.tellazo.base.R;

/**
 * ImageView drawn as a circle, with an optional fill behind the image and a border ring
 * (civ_border_width/civ_border_color). Without civ_border_overlay the image sits inside the ring.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private int borderWidth;
    private boolean borderOverlay;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes absent from the XML fall back to width 0 (no ring), a black border, no
        // overlay and a transparent fill (no fill circle).
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyleAttr, 0);
        borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderOverlay = a.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        borderPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK));
        fillPaint.setColor(a.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT));
        // The TypedArray must be recycled, and its values are copied into fields and paints before
        // this point.
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        // The stroke width equals borderWidth, and onDraw places the stroke so the whole ring
        // stays within the outer radius.
        borderPaint.setStrokeWidth(borderWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The centre uses the full view size while the radius uses the padded size. Example: a
        // 100x80 view with 10 px padding on every side gives centre (50, 40) and outer = min(80,
        // 60) / 2 = 30.
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // When padding leaves no room, nothing is drawn at all, not even the image.
        if (outer <= 0) {
            return;
        }
        // Without overlay the image radius shrinks by the border width, so the image ends where
        // the ring begins. Example: outer 30 and border 4 give inner 26.
        float inner = borderOverlay ? outer : outer - borderWidth;
        // A transparent fill is skipped rather than drawn as an invisible circle.
        if (fillPaint.getColor() != Color.TRANSPARENT) {
            canvas.drawCircle(cx, cy, inner, fillPaint);
        }
        clipPath.reset();
        clipPath.addCircle(cx, cy, inner, Path.Direction.CW);
        // Save and restore confine the circular clip to the image, so the ring drawn afterwards is
        // not clipped by it.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (borderWidth > 0) {
            // A stroke is centred on its path, so radius outer - width/2 puts the ring's outer
            // edge at outer. Example: outer 30 and width 4 give radius 28, and the ring covers 26
            // to 30.
            canvas.drawCircle(cx, cy, outer - borderWidth / 2f, borderPaint);
        }
    }
}
