// Stand-in for MPAndroidChart's LineChart: draws one line of points with its x labels and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.LineData;

import java.util.List;

public class LineChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getValues().length == 0) return;
        float[] values = data.getValues();
        List<String> labels = data.getXLabels();
        int n = values.length;
        float max = 0;
        for (float v : values) max = Math.max(max, v);
        if (max <= 0) max = 1;
        float dp = getResources().getDisplayMetrics().density;
        float textSize = 11 * dp;
        float left = getPaddingLeft() + 24 * dp;
        float right = getWidth() - getPaddingRight() - 24 * dp;
        float top = getPaddingTop() + 2 * textSize + 8 * dp;
        float bottom = getHeight() - getPaddingBottom() - textSize - 8 * dp;

        paint.setTextSize(textSize);
        paint.setStrokeWidth(dp);
        paint.setColor(Color.GRAY);
        paint.setTextAlign(Paint.Align.LEFT);
        if (data.getLabel() != null) canvas.drawText(data.getLabel(), left, getPaddingTop() + textSize, paint);
        canvas.drawLine(left, bottom, right, bottom, paint);

        paint.setTextAlign(Paint.Align.CENTER);
        float prevX = 0, prevY = 0;
        for (int i = 0; i < n; i++) {
            float x = n == 1 ? (left + right) / 2 : left + (right - left) * i / (n - 1);
            float y = bottom - (bottom - top) * values[i] / max;
            paint.setColor(Color.GRAY);
            if (labels != null && i < labels.size()) canvas.drawText(labels.get(i), x, bottom + textSize + 4 * dp, paint);
            paint.setColor(Color.rgb(0xFF, 0x8C, 0x1A));
            canvas.drawText(String.valueOf(values[i]), x, y - 6 * dp, paint);
            paint.setStrokeWidth(2 * dp);
            if (i > 0) canvas.drawLine(prevX, prevY, x, y, paint);
            canvas.drawCircle(x, y, 3 * dp, paint);
            prevX = x;
            prevY = y;
        }
    }
}
