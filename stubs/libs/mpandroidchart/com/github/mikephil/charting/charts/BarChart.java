// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), because that library is not served.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * A bar chart view. The stand-in draws the bars of the first data set scaled to the highest value, each
 * bar's label above it (data set formatter), the x-axis labels under the bars and, when the left axis is
 * enabled, its labels for zero and the highest value. No animation, touch, zoom, grid or legend.
 */
public class BarChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public BarChart(Context context) {
        super(context);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetCount() == 0) {
            return;
        }
        BarDataSet set = data.getDataSetByIndex(0);
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float textSize = set.getValueTextSize() * density;
        textPaint.setTextSize(textSize);
        float left = axisLeft.isEnabled() ? textSize * 3 : 0f;
        float top = textSize * 1.5f;
        float bottom = getHeight() - (xAxis.isEnabled() ? textSize * 1.5f : 0f);
        float slot = (getWidth() - left) / count;
        float max = data.getYMax() > 0 ? data.getYMax() : 1f;
        barPaint.setColor(set.getColor());

        for (int i = 0; i < count; i++) {
            BarEntry entry = set.getEntryForIndex(i);
            float centerX = left + slot * (i + 0.5f);
            float barTop = bottom - (bottom - top) * (entry.getY() / max);
            canvas.drawRect(centerX - slot * 0.35f, barTop, centerX + slot * 0.35f, bottom, barPaint);
            ValueFormatter valueFormatter = set.getValueFormatter();
            String label = valueFormatter != null ? valueFormatter.getBarLabel(entry) : String.valueOf(entry.getY());
            canvas.drawText(label, centerX, barTop - textSize * 0.3f, textPaint);
            if (xAxis.isEnabled()) {
                ValueFormatter axisFormatter = xAxis.getValueFormatter();
                String xLabel = axisFormatter != null ? axisFormatter.getAxisLabel(entry.getX(), xAxis) : String.valueOf(entry.getX());
                canvas.drawText(xLabel, centerX, getHeight() - textSize * 0.3f, textPaint);
            }
        }
        if (axisLeft.isEnabled()) {
            ValueFormatter axisFormatter = axisLeft.getValueFormatter();
            String maxLabel = axisFormatter != null ? axisFormatter.getAxisLabel(max, axisLeft) : String.valueOf(max);
            String zeroLabel = axisFormatter != null ? axisFormatter.getAxisLabel(0f, axisLeft) : "0";
            canvas.drawText(maxLabel, left / 2, top + textSize, textPaint);
            canvas.drawText(zeroLabel, left / 2, bottom, textPaint);
        }
    }
}
