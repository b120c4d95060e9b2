/*
 * Draws a half-circle double gauge with two needles, each animated one unit per frame toward a
 * target value. onMeasure sizes the view from a 260dp preferred width and computes the shared
 * geometry: the center, the radius and the two concentric arc rectangles. onDraw uses that
 * geometry for two rings of scale labels, two gradient bands and the needles. The setters only
 * store targets and request a redraw, while onDraw steps the displayed values toward them and
 * keeps invalidating until both match. All positions come from getPointOnArc, whose angles run
 * clockwise from east because screen y grows downward.
 */
package com.zaldator.healthy.healthRecord.activity.followupHypertension;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.zaldator.healthy.R;

public class DashboardView extends View {
    /**
     * The gauge spans 180° to 360°, that is, from west through the top to east, because angles
     * grow clockwise on screen.
     */
    private int startAngle = 180;
    private int sweepAngle = 180;

    /**
     * This value range is shared by the labels, the needles and the setters' range checks. With 10
     * ticks, each label step is (200-0)/10 = 20.
     */
    private int minValue = 0;
    private int maxValue = 200;

    /**
     * Number of scale divisions; there are tickCount + 1 labels, reading 0, 20, … 200.
     */
    private int tickCount = 10;

    private String[] scaleLabels;

    /**
     * Target values set by callers. The needles are drawn from the displayed copies below, which
     * onDraw moves one unit per frame toward these targets.
     */
    private int velocity;
    private int diastolic;

    private int displayedVelocity;
    private int displayedDiastolic;

    /**
     * Square bounds of the inner ring, which carries the diastolic gradient; final values are set
     * in onMeasure.
     */
    private RectF arcBounds;

    /**
     * Square bounds of the outer ring, which carries the velocity gradient. It is inset 40dp less
     * than arcBounds on each side, so it lies outside it.
     */
    private RectF labelBounds;

    private Paint paint;

    /**
     * Bounds of the text "0" at 12sp, measured in onMeasure. Its height shifts the labels
     * vertically in onDraw.
     */
    private Rect textBounds;

    /**
     * Both coordinates are set to half the measured width, which is the middle of the square arc
     * rectangles.
     */
    private float centerX;
    private float centerY;

    /**
     * Largest padding value, applied to all edges equally.
     */
    private int contentPadding;

    /**
     * Radius of the gauge arc.
     */
    private int radius;

    /**
     * Margin between bounds and outer edge of gauge arc.
     */
    private int margin;

    /**
     * Margin between bounds and inner edge of tick text.
     */
    private int innerMargin;

    /**
     * Offset between inner edge of tick text and tick lines.
     */
    private int textOffset;

    /**
     * Base needle length. onDraw shortens it by 50dp for the velocity needle and uses half of it
     * minus 8dp for the diastolic needle.
     */
    private int needleLength;

    private int tailLength;

    /**
     * Each array holds seven colors, matched one to one with the seven gradient stops; both arrays
     * hold the same sequence.
     */
    private int[] gradientColors;
    private int[] secondaryGradientColors;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The margins build on each other: a 3dp margin, an inner margin of 3 + 8 = 11dp, and a
        // text offset of 11 + 4 = 15dp.
        margin = dpToPx(3);
        innerMargin = margin + dpToPx(8);
        textOffset = innerMargin + dpToPx(4);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

        arcBounds = new RectF();
        labelBounds = new RectF();
        textBounds = new Rect();

        scaleLabels = new String[tickCount + 1];
        for (int i = 0; i < scaleLabels.length; i++) {
            // Integer division: a range not divisible by tickCount would truncate every label
            // step.
            int rangePerSector = (maxValue - minValue) / tickCount;
            scaleLabels[i] = String.valueOf(minValue + (rangePerSector * i));
        }

        //内圈颜色
        gradientColors = new int[]{
                ContextCompat.getColor(getContext(), R.color.red),
                ContextCompat.getColor(getContext(), R.color.color_yellow),
                ContextCompat.getColor(getContext(), R.color.color_line_green),
                ContextCompat.getColor(getContext(), R.color.color_line_green),
                ContextCompat.getColor(getContext(), R.color.color_line_green),
                ContextCompat.getColor(getContext(), R.color.color_yellow),
                ContextCompat.getColor(getContext(), R.color.red),
        };

        //外圈颜色
        secondaryGradientColors = new int[]{
                ContextCompat.getColor(getContext(), R.color.red),
                ContextCompat.getColor(getContext(), R.color.color_yellow),
                ContextCompat.getColor(getContext(), R.color.color_line_green),
                ContextCompat.getColor(getContext(), R.color.color_line_green),
                ContextCompat.getColor(getContext(), R.color.color_line_green),
                ContextCompat.getColor(getContext(), R.color.color_yellow),
                ContextCompat.getColor(getContext(), R.color.red),
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        /**
         * Calculate the largest padding value of all possible padding values.
         * This largest padding value will be applied to all sides.
         */
        contentPadding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max( getPaddingRight(), getPaddingBottom()));

        /*
         * Override all individual padding values to our largest calculated
         * padding.
         */
        setPadding(contentPadding, contentPadding, contentPadding, contentPadding);

        int requestedWidth = dpToPx(260);
        int resolvedWidth = resolveSize(requestedWidth, widthMeasureSpec);
        // The radius fits the resolved width minus padding and margin on both sides. resolveSize
        // keeps the 260dp request unless the parent's spec caps or fixes the width.
        radius = (resolvedWidth - contentPadding * 2 - margin * 2) / 2;

        // The height is measured from offsets to the centre, so it is taken as 0 here and set below.
        centerX = centerY = 0;
        // With the center at 0, the start (180°) and end (360°) points both have y = 0, so the
        // height reduces to radius + 2·margin plus vertical padding. For example, with width
        // 780px, no padding and a 9px margin, radius = (780-18)/2 = 381 and height = 381 + 18 =
        // 399.
        float start[] = getPointOnArc(radius, startAngle);
        float end[] = getPointOnArc(radius, startAngle + sweepAngle);

        int measuredHeight = (int) Math.max(start[1] + radius + 2 * margin, end[1] + radius + 2 * margin) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolvedWidth, measuredHeight);

        // Both coordinates come from the width because the arc rectangles are squares of the
        // width. The center therefore sits width/2 down, leaving margin plus padding below it.
        centerX = centerY = getMeasuredWidth() / 2.0f;

        /**
         * Set outer arc bounds.
         */
        arcBounds.set(
                getPaddingLeft() + margin,
                getPaddingTop() + margin,
                getMeasuredWidth() - (getPaddingRight() + margin),
                getMeasuredWidth() - (getPaddingBottom() + margin));

        // The text size must be set before measuring "0", so that textBounds matches the labels
        // drawn at 12sp.
        paint.setTextSize(spToPx(12));
        paint.getTextBounds("0", 0, "0".length(), textBounds);

        // Outer ring, inset by textOffset, the text height and 30dp from each padded edge. The
        // bottom edge uses the width so the rectangle stays square.
        labelBounds.set(
                getPaddingLeft() + textOffset + textBounds.height() + dpToPx(30),
                getPaddingTop() + textOffset + textBounds.height() + dpToPx(30),
                getMeasuredWidth() - (getPaddingRight() + textOffset + textBounds.height() + dpToPx(30)),
                getMeasuredWidth() - (getPaddingBottom() + textOffset + textBounds.height() + dpToPx(30)));
        // Inner ring, inset 40dp further than labelBounds. This replaces the margin-based
        // arcBounds set above before any drawing happens.
        arcBounds.set(
                getPaddingLeft() + textOffset + textBounds.height() + dpToPx(70),
                getPaddingTop() + textOffset + textBounds.height() + dpToPx(70),
                getMeasuredWidth() - (getPaddingRight() + textOffset + textBounds.height() + dpToPx(70)),
                getMeasuredWidth() - (getPaddingBottom() + textOffset + textBounds.height() + dpToPx(70)));

        needleLength = radius - dpToPx(3);
        tailLength = dpToPx(25);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

            /*
             * Draw numbers on scale perimeter.
             */
        paint.setTextSize(spToPx(12));
        paint.setColor(ContextCompat.getColor(getContext(), R.color.lightgray));
        paint.setStyle(Paint.Style.FILL);
        // Each segment is 18°, so tick i sits at 180 + 18i degrees; the angle is reduced mod 360,
        // which turns tick 10 into 0°.
        float segmentAngle = 1f * sweepAngle / tickCount;
        for (int tick = 0; tick <= tickCount; tick++) {

            float angle = startAngle + (tick * segmentAngle);
            float pos[] = getPointOnArc(radius - textOffset - dpToPx(8), angle);

            angle %= 360;
            // Ticks 0–2 (180°–216°) are left-aligned on the west side, ticks 8–10 (324°, 342°, 0°)
            // are right-aligned on the east side, and ticks 3–7 are centred near the top. This
            // makes each label extend inward from its point.
            if (angle > 135 && angle < 225) {
                paint.setTextAlign(Paint.Align.LEFT);
            } else if (angle >= 0 && angle < 45 || angle > 315 && angle <= 360) {
                // 右边，水平方向
                paint.setTextAlign(Paint.Align.RIGHT);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
            }

            int y = textBounds.height();

            // Ticks 2–8 drop by a full text height, and ticks 0, 1, 9 and 10 drop by half. Ticks 3
            // and 7 are also nudged half a height (integer-divided) toward the centre.
            if (tick > 1 && tick < tickCount - 1) {
                if (tick == 3) {
                    canvas.drawText(scaleLabels[tick], (pos[0]) + (y / 2), pos[1] + y, paint);
                } else if (tick == tickCount - 3) {
                    canvas.drawText(scaleLabels[tick], (pos[0]) - (y / 2), pos[1] + y, paint);
                } else {
                    canvas.drawText(scaleLabels[tick], pos[0], pos[1] + y, paint);
                }
            } else {
                canvas.drawText(scaleLabels[tick], pos[0], pos[1] + y / 2, paint);
            }
        }
            /*
             * Draw numbers on the inner scale perimeter.
             */
        paint.setTextSize(spToPx(12));
        // The color is not reset here, so this ring keeps the light gray set for the first ring.
        paint.setStyle(Paint.Style.FILL);
        float segmentAngle2 = 1f * sweepAngle / tickCount;
        for (int tick2 = 0; tick2 <= tickCount; tick2++) {

            float angle2 = startAngle + (tick2 * segmentAngle2);

            // This ring sits 42dp further in than the first (50dp instead of 8dp inside radius −
            // textOffset), using the same labels and placement rules.
            float pos2[] = getPointOnArc(radius - textOffset - dpToPx(50), angle2);
            angle2 %= 360;
            if (angle2 > 135 && angle2 < 225) {
                paint.setTextAlign(Paint.Align.LEFT);
            } else if (angle2 >= 0 && angle2 < 45 || angle2 > 315 && angle2 <= 360) {
                // 右边，水平方向
                paint.setTextAlign(Paint.Align.RIGHT);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
            }

            int y2 = textBounds.height();

            if (tick2 > 1 && tick2 < tickCount - 1) {
                if (tick2 == 3) {
                    canvas.drawText(scaleLabels[tick2], (pos2[0]) + (y2 / 2), pos2[1] + y2, paint);
                } else if (tick2 == tickCount - 3) {
                    canvas.drawText(scaleLabels[tick2], (pos2[0]) - (y2 / 2), pos2[1] + y2, paint);
                } else {
                    canvas.drawText(scaleLabels[tick2], pos2[0], pos2[1] + y2, paint);
                }
            } else {
                canvas.drawText(scaleLabels[tick2], pos2[0], pos2[1] + y2 / 2, paint);
            }
        }

        // Square caps keep the band ends flat at the arc's start and end angles.
        paint.setStrokeCap(Paint.Cap.SQUARE);

        paint.setStyle(Paint.Style.STROKE);

            /*
             * Diastolic pressure gradient.
             */
        paint.setStrokeWidth(dpToPx(10));
        // While set, the shader replaces the paint color for this stroke.
        paint.setShader(createDiastolicGradient());
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);

        paint.setStyle(Paint.Style.FILL);

        // Clear shader set by createDiastolicGradient()
        paint.setShader(null);

        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStyle(Paint.Style.STROKE);
            /*
             * Velocity gradient.
             */
        paint.setStrokeWidth(dpToPx(10));
        paint.setShader(createVelocityGradient());
        // The outer band is drawn from 181° for 178°, leaving it one degree short at each end.
        canvas.drawArc(labelBounds, startAngle + 1, sweepAngle - 2, false, paint);

        paint.setStrokeCap(Paint.Cap.ROUND);

        paint.setStyle(Paint.Style.FILL);
        // Clear shader set by createVelocityGradient()
        paint.setShader(null);

        // The arithmetic is integer before the float conversion, so angles land on whole degrees.
        // For example, displayedVelocity 120 gives 180 + 21600/200 = 288°, while a value of 1
        // gives 180 + 0 = 180°.
        float velocityAngle = startAngle + sweepAngle * (displayedVelocity - minValue) / (maxValue - minValue);
        float diastolicAngle = startAngle + sweepAngle * (displayedDiastolic - minValue) / (maxValue - minValue);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_blue));
        // The hub radius radius/20 uses integer division; with a radius of 381 it is 19px.
        canvas.drawCircle(centerX, centerY, radius / 20, paint);

        int lineCenterWidth = radius / 20;
        // The needle stroke is a quarter of the hub radius, also integer-divided: 19/4 = 4px.
        paint.setStrokeWidth(lineCenterWidth / 4);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_blue));

        // Each needle runs from a point at its angle back to the centre. The velocity needle
        // reaches needleLength − 50dp, and the diastolic needle half of needleLength minus 8dp.
        float[] velocityPoint = getPointOnArc(needleLength - dpToPx(50), velocityAngle);
        canvas.drawLine(velocityPoint[0], velocityPoint[1], centerX, centerY, paint);

        paint.setStrokeWidth(lineCenterWidth / 4);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_blue));
        float[] diastolicPoint = getPointOnArc(needleLength / 2 - dpToPx(8), diastolicAngle);
        canvas.drawLine(diastolicPoint[0], diastolicPoint[1], centerX, centerY, paint);


            /*
             * Step the displayed values towards the actual values if they
             * have not been reached already.
             */
        if (displayedDiastolic != diastolic ||
                displayedVelocity != velocity) {
            // Each displayed value moves by one per frame, so animating from 0 to 120 takes 120
            // redraws. postInvalidate schedules the next frame until both values match.
            if (displayedDiastolic < diastolic) {
                displayedDiastolic++;
            } else if (displayedDiastolic > diastolic) {
                displayedDiastolic--;
            }
            if (displayedVelocity < velocity) {
                displayedVelocity++;
            } else if (displayedVelocity > velocity) {
                displayedVelocity--;
            }
            postInvalidate();
        }
    }

    private int dpToPx(int dp) {
        // Converts using the system display metrics rather than the view's context, and the cast
        // truncates any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Get the point on a circle's circumference given the associated angle.
     *
     * @param angle angle in degrees, zero represents the east position
     * @return an array containing two floats which represents the x and y
     * coordinates respectively
     */
    public float[] getPointOnArc(int radius, float angle) {
        // Every branch reduces to (centerX + r·cos a, centerY + r·sin a). Because screen y points
        // down, 90° is below the centre and 270° above it; for example, centre 390, r 381 and 270°
        // give (390, 9).
        float coordinates[] = new float[2];

        double angleRadians = Math.toRadians(angle);

        // First quadrant
        if (angle < 90) {
            coordinates[0] = (float) (centerX + Math.cos(angleRadians) * radius);
            coordinates[1] = (float) (centerY + Math.sin(angleRadians) * radius);
        }

        // Between first and second quadrants, on positive y axis.
        else if (angle == 90) {
            coordinates[0] = centerX;
            coordinates[1] = centerY + radius;
        }

        // Second quadrant
        else if (angle > 90 && angle < 180) {
            angleRadians = Math.PI * (180 - angle) / 180.0;
            coordinates[0] = (float) (centerX - Math.cos(angleRadians) * radius);
            coordinates[1] = (float) (centerY + Math.sin(angleRadians) * radius);
        }

        // Between second and third quadrant, on negative x axis.
        else if (angle == 180) {
            coordinates[0] = centerX - radius;
            coordinates[1] = centerY;
        }

        // Third quadrant
        else if (angle > 180 && angle < 270) {
            angleRadians = Math.PI * (angle - 180) / 180.0;
            coordinates[0] = (float) (centerX - Math.cos(angleRadians)
                    * radius);
            coordinates[1] = (float) (centerY - Math.sin(angleRadians)
                    * radius);
        }

        // Between quadrants 3 and 4, on negative y axis.
        else if (angle == 270) {
            coordinates[0] = centerX;
            coordinates[1] = centerY - radius;
        }

        // Fourth quadrant
        else {
            // Covers angles above 270, including 360, which yields (centerX + r, centerY); angles
            // over 360 also land here.
            angleRadians = Math.PI * (360 - angle) / 180.0;
            coordinates[0] = (float) (centerX + Math.cos(angleRadians) * radius);
            coordinates[1] = (float) (centerY - Math.sin(angleRadians)
                    * radius);
        }

        return coordinates;
    }

    /**
     * Create the sweep gradient for the inner (diastolic) arc.
     *
     * @return the sweep gradient
     */
    private SweepGradient createDiastolicGradient() {
        // Stops are fractions of a full turn, and sweepAngle/360 = 0.5 ends the gradient at half a
        // turn. After the rotation below, the stops fall at 177°, 207°, 257°, 277°, 307°, 327° and
        // 357°.
        float[] points =
                {
                        0,
                        1f / 12,
                        1f / 4.5f,
                        1f / 3.6f,
                        13f / 36,
                        1f / 2.4f,
                        sweepAngle / 360.0f
                };
        SweepGradient gradient = new SweepGradient(centerX, centerY, gradientColors, points);
        Matrix matrix = new Matrix();
        // SweepGradient starts at east (0°). Rotating it by startAngle − 3 = 177° about the centre
        // moves the first stop just before the gauge's start.
        matrix.setRotate(startAngle - 3, centerX, centerY);
        gradient.setLocalMatrix(matrix);
        return gradient;
    }

    /**
     * Create the sweep gradient for the outer (velocity) arc.
     *
     * @return the sweep gradient
     */
    private SweepGradient createVelocityGradient() {
        // These match the diastolic stops except the second, at 1/7.2 of a turn, which lands at
        // 227° instead of 207° after rotation.
        float[] points =
                {
                        0,
                        1f / 7.2f,
                        1f / 4.5f,
                        1f / 3.6f,
                        13f / 36,
                        1f / 2.4f,
                        sweepAngle / 360.0f
                };
        // Colors and stops must have equal length (seven here), as SweepGradient requires.
        SweepGradient gradient = new SweepGradient(centerX, centerY, secondaryGradientColors, points);

        Matrix matrix = new Matrix();
        matrix.setRotate(startAngle - 3, centerX, centerY);
        gradient.setLocalMatrix(matrix);
        return gradient;
    }

    /**
     * Returns the target value, not the value the needle currently shows during animation.
     */
    public int getVelocity() {
        return velocity;
    }

    public void setVelocity(int velocity) {
        // Out-of-range values are dropped rather than clamped, and an unchanged value skips the
        // redraw.
        if (this.velocity == velocity || velocity < minValue || velocity > maxValue) {
            return;
        }
        this.velocity = velocity;
        // postInvalidate allows this call from off the UI thread; the needle then walks toward the
        // new value over later frames.
        postInvalidate();
    }

    public void setDiastolic(int diastolic) {
        if (this.diastolic == diastolic || diastolic < minValue || diastolic > maxValue) {
            return;
        }
        this.diastolic = diastolic;
        postInvalidate();
    }

    public void setValues(int velocity, int diastolic) {
        // At least one value must change and both must lie in 0..200; otherwise neither is applied.
        if ((this.velocity == velocity && this.diastolic == diastolic) || velocity < minValue || velocity > maxValue) {
            return;
        }
        if (diastolic < minValue || diastolic > maxValue) {
            return;
        }
        // Both targets are replaced together, so a single redraw starts both needles moving.
        this.velocity = velocity;
        this.diastolic = diastolic;
        postInvalidate();
    }
}
