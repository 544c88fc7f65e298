/*
 * Draws starNum equal stars in one row and, when enabled, updates the rating from touches. The XML
 * attributes read in the constructor set the colours, stroke and touch options. onSizeChanged
 * works out one star size that fits both the width and the height. onDraw rebuilds each star's
 * path from a linked list of corner points, then fills and strokes it according to the rating.
 * onTouchEvent maps a touch x position to a rating through ratingAt and notifies the listener.
 */
package cn.tellazo.fennebex.app.common.widget.ratingstar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.tellazo.base.R;

/**
 * A row of rsv_starNum stars showing a rating: whole stars up to the rating are filled with the
 * foreground colour, a remaining half (0.5 or more) is half filled, the rest show the background
 * colour. With rsv_enableSelectRating a tap or drag sets the rating, in whole stars or, with
 * rsv_onlyHalfStar, in half stars, and reports it to the listener.
 */
public class RatingStarView extends View {

    /**
     * Both paints are shared by every star. Their colour is switched before each draw.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for every star. toPath resets it before each star is drawn.
     */
    private final Path starPath = new Path();

    private int starNum;
    private float rating;
    private float starMargin;
    private float starThickness;
    private float cornerRadius;
    private int starForegroundColor;
    private int starBackgroundColor;
    private boolean enableSelectRating;
    private boolean onlyHalfStar;
    private boolean onlyDrawStroke;
    private boolean drawStrokeForFullStar;
    private boolean drawStrokeForHalfStar;
    private boolean drawStrokeForEmptyStar;
    /**
     * Stays 0 until onSizeChanged runs. Drawing and touch handling are skipped while it is 0.
     */
    private float starSize;
    private IRateChangeListener onRateChangeListener;

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingStarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatingStarView, defStyleAttr, 0);
        starNum = a.getInt(R.styleable.RatingStarView_rsv_starNum, 5);
        rating = a.getFloat(R.styleable.RatingStarView_rsv_rating, 0);
        starMargin = a.getDimension(R.styleable.RatingStarView_rsv_starMargin, 4 * density);
        // The inner corner radius as a fraction of the outer radius. The default of 0.5 puts the
        // inner corners at half the distance of the points from the centre.
        starThickness = a.getFloat(R.styleable.RatingStarView_rsv_starThickness, 0.5f);
        cornerRadius = a.getDimension(R.styleable.RatingStarView_rsv_cornerRadius, 0);
        starForegroundColor = a.getColor(R.styleable.RatingStarView_rsv_starForegroundColor, 0xFFFFB400);
        starBackgroundColor = a.getColor(R.styleable.RatingStarView_rsv_starBackgroundColor, 0xFFDDDDDD);
        // The stroke colour and width are stored only in strokePaint and have no field of their
        // own.
        strokePaint.setColor(a.getColor(R.styleable.RatingStarView_rsv_strokeColor, 0xFFFFB400));
        strokePaint.setStrokeWidth(a.getDimension(R.styleable.RatingStarView_rsv_strokeWidth, density));
        enableSelectRating = a.getBoolean(R.styleable.RatingStarView_rsv_enableSelectRating, false);
        onlyHalfStar = a.getBoolean(R.styleable.RatingStarView_rsv_onlyHalfStar, false);
        onlyDrawStroke = a.getBoolean(R.styleable.RatingStarView_rsv_onlyDrawStroke, false);
        drawStrokeForFullStar = a.getBoolean(R.styleable.RatingStarView_rsv_drawStrokeForFullStar, false);
        drawStrokeForHalfStar = a.getBoolean(R.styleable.RatingStarView_rsv_drawStrokeForHalfStar, true);
        drawStrokeForEmptyStar = a.getBoolean(R.styleable.RatingStarView_rsv_drawStrokeForEmptyStar, false);
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        // A corner effect is set only for a positive radius, so the star corners stay sharp by
        // default.
        if (cornerRadius > 0) {
            fillPaint.setPathEffect(new CornerPathEffect(cornerRadius));
            strokePaint.setPathEffect(new CornerPathEffect(cornerRadius));
        }
    }

    public void setOnRateChangeListener(IRateChangeListener listener) {
        this.onRateChangeListener = listener;
    }

    /**
     * Clamped to 0..starNum.
     */
    public void setRating(float rating) {
        // For example, with 5 stars, 7 becomes 5 and -1 becomes 0. Calling this does not notify
        // the listener.
        this.rating = Math.max(0, Math.min(starNum, rating));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each star is asked to be 20dp. With 5 stars, a density of 2 and an 8px margin, the
        // wanted width is 5*40 + 4*8 = 232 plus horizontal padding.
        float defaultStar = 20 * getResources().getDisplayMetrics().density;
        int wantedWidth = (int) (starNum * defaultStar + (starNum - 1) * starMargin) + getPaddingLeft() + getPaddingRight();
        int wantedHeight = (int) defaultStar + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantedWidth, widthMeasureSpec), resolveSize(wantedHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Math.max(1, starNum) prevents division by zero when starNum is 0. Example: w=300 with no
        // padding, an 8px margin and 5 stars gives (300-32)/5 = 53.6, and h=40 then limits
        // starSize to 40.
        float byWidth = (w - getPaddingLeft() - getPaddingRight() - (starNum - 1) * starMargin) / Math.max(1, starNum);
        starSize = Math.max(0, Math.min(byWidth, h - getPaddingTop() - getPaddingBottom()));
    }

    /**
     * The ten corners of a star inside a square of side size at (left, top), linked outer, inner,
     * outer... from the top point clockwise.
     */
    private VertexF buildStar(float left, float top, float size) {
        // Corners start at -90 degrees, the top point, and step 36 degrees clockwise. Even indices
        // use the outer radius and odd ones the inner radius, so i=1 sits at -54 degrees on the
        // inner radius.
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * starThickness;
        VertexF first = null;
        VertexF last = null;
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float radius = i % 2 == 0 ? outer : inner;
            VertexF vertex = new VertexF(cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)));
            if (first == null) {
                first = vertex;
            } else {
                // Each corner is linked to the next one. toPath follows these links and closes the
                // path from the tenth corner back to the first.
                last.next = vertex;
            }
            last = vertex;
        }
        return first;
    }

    private void toPath(VertexF first) {
        starPath.reset();
        starPath.moveTo(first.x, first.y);
        for (VertexF v = first.next; v != null; v = v.next) {
            starPath.lineTo(v.x, v.y);
        }
        starPath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (starSize <= 0) {
            return;
        }
        // Centres the stars vertically when the content height is taller than starSize.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < starNum; i++) {
            float left = getPaddingLeft() + i * (starSize + starMargin);
            toPath(buildStar(left, top, starSize));
            // Gives the fill fraction of star i. With rating 3.7, stars 0 to 2 get 1 (full), star
            // 3 gets 0.7 (half) and star 4 gets 0. With rating 3.3, star 3 gets 0.3 and is drawn
            // empty.
            float fill = Math.max(0, Math.min(1, rating - i));
            boolean full = fill >= 1;
            boolean half = !full && fill >= 0.5f;
            if (!onlyDrawStroke) {
                // The background fill is drawn first. The foreground is then drawn over it,
                // clipped to the whole square or to its left half.
                fillPaint.setColor(starBackgroundColor);
                canvas.drawPath(starPath, fillPaint);
                if (full || half) {
                    // Saving and restoring the canvas keeps this clip from cutting off the stars
                    // drawn after this one.
                    int save = canvas.save();
                    canvas.clipRect(left, top, left + (full ? starSize : starSize / 2f), top + starSize);
                    fillPaint.setColor(starForegroundColor);
                    canvas.drawPath(starPath, fillPaint);
                    canvas.restoreToCount(save);
                }
            }
            // onlyDrawStroke strokes every star. Otherwise the full, half or empty flag that
            // matches this star decides.
            boolean stroke = onlyDrawStroke || (full ? drawStrokeForFullStar : half ? drawStrokeForHalfStar : drawStrokeForEmptyStar);
            // A transparent stroke colour skips the stroke draw entirely.
            if (stroke && strokePaint.getColor() != Color.TRANSPARENT) {
                canvas.drawPath(starPath, strokePaint);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When selection is off or the view has not been sized yet, touches go to the normal View
        // handling.
        if (!enableSelectRating || starSize <= 0) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Returning true on ACTION_DOWN lets the view receive the MOVE and UP events that follow,
        // so dragging keeps updating the rating.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float newRating = ratingAt(event.getX());
            // The listener is called only when the rating changes, and it receives the value after
            // setRating clamps it.
            if (newRating != rating) {
                setRating(newRating);
                if (onRateChangeListener != null) {
                    onRateChangeListener.onRateChange(rating);
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Rating for a touch at x: the touched star counts fully, or half when onlyHalfStar is set and
     * the touch is on its left half.
     */
    private float ratingAt(float x) {
        float offset = x - getPaddingLeft();
        // A touch at or left of the left padding gives the lowest selectable rating, 0.5 or 1, and
        // never 0.
        if (offset <= 0) {
            return onlyHalfStar ? 0.5f : 1;
        }
        // Example: with starSize 40, margin 8 and an offset of 100, index = 100/48 = 2 and within
        // = 100 - 96 = 4. That gives 2.5 when onlyHalfStar is set, otherwise 3. A touch in the gap
        // after a star counts as that star full.
        int index = (int) (offset / (starSize + starMargin));
        if (index >= starNum) {
            // Touches past the last star select the maximum rating.
            return starNum;
        }
        float within = offset - index * (starSize + starMargin);
        if (onlyHalfStar && within < starSize / 2f) {
            return index + 0.5f;
        }
        return index + 1;
    }
}
