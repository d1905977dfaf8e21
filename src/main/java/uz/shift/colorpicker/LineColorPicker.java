/*
 * Draws a line of colour bands, each an equal share of the width or height, and outlines the
 * selected band with a 4 px grey stroke. The colours come from an array resource named in the XML
 * attributes. With no array, nothing is drawn and touches select nothing. Lifting a finger picks
 * the band under it, redraws the view and reports that colour to the listener, if one is set.
 */
package uz.shift.colorpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A line of colours in equal segments, across (orientation horizontal) or down (vertical). A touch
 * selects the segment under it and hands its colour to the listener.
 */
public class LineColorPicker extends View {
    private static final int HORIZONTAL = 0;

    private final Paint paint = new Paint();
    private final Paint selectionPaint = new Paint();
    /**
     * Empty rather than null, so the drawing loop and the length checks still work when no colour
     * array is given.
     */
    private int[] colors = new int[0];
    private int orientation = HORIZONTAL;
    /**
     * Read from XML without a range check; an index outside the array draws no outline.
     */
    private int selectedIndex;
    private ColorSelectionListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.LineColorPicker);
        // 0 means the attribute is absent; the colours then stay empty.
        int colorsId = a.getResourceId(Styleable.LineColorPicker_colors, 0);
        if (colorsId != 0) {
            TypedArray values = getResources().obtainTypedArray(colorsId);
            colors = new int[values.length()];
            for (int i = 0; i < colors.length; i++) {
                // An undefined entry in the array becomes 0.
                colors[i] = values.getColor(i, 0);
            }
            values.recycle();
        }
        orientation = a.getInt(Styleable.LineColorPicker_orientation, HORIZONTAL);
        selectedIndex = a.getInt(Styleable.LineColorPicker_selectedColorIndex, 0);
        a.recycle();
        selectionPaint.setStyle(Paint.Style.STROKE);
        selectionPaint.setStrokeWidth(4);
        selectionPaint.setColor(0xFF808080);
    }

    public void setOnColorChangedListener(ColorSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            if (orientation == HORIZONTAL) {
                canvas.drawRect(segmentStart(i), 0, segmentStart(i + 1), getHeight(), paint);
            } else {
                canvas.drawRect(0, segmentStart(i), getWidth(), segmentStart(i + 1), paint);
            }
        }
        if (selectedIndex >= 0 && selectedIndex < colors.length) {
            if (orientation == HORIZONTAL) {
                canvas.drawRect(segmentStart(selectedIndex), 0, segmentStart(selectedIndex + 1), getHeight(), selectionPaint);
            } else {
                canvas.drawRect(0, segmentStart(selectedIndex), getWidth(), segmentStart(selectedIndex + 1), selectionPaint);
            }
        }
    }

    /**
     * Where segment i begins along the line; segment colors.length begins at the far end.
     */
    private float segmentStart(int i) {
        int length = orientation == HORIZONTAL ? getWidth() : getHeight();
        // The cast makes this float arithmetic. For example, with a width of 300 and 4 colours,
        // segment 2 starts at 150 and segment 4 ends the line at 300.
        return (float) length * i / colors.length;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int length = orientation == HORIZONTAL ? getWidth() : getHeight();
        // Every action returns true, so the view keeps receiving the gesture up to ACTION_UP. The
        // zero checks keep the division below from dividing by zero.
        if (event.getActionMasked() != MotionEvent.ACTION_UP || colors.length == 0 || length <= 0) {
            return true;
        }
        float position = orientation == HORIZONTAL ? event.getX() : event.getY();
        // For example, x = 250 with 4 colours across 300 px gives 250 * 4 / 300 = 3.33, which
        // becomes index 3.
        int index = (int) (position * colors.length / length);
        // A finger lifted past an edge is clamped to that edge. At x = 320 the index is 4, which
        // becomes 3. At x = -100 the index is -1, which becomes 0.
        selectedIndex = Math.max(0, Math.min(index, colors.length - 1));
        invalidate();
        if (listener != null) {
            listener.onColorSelected(colors[selectedIndex]);
        }
        return true;
    }
}
