package com.example.parentcontrolwellbeing.ui.screen

import com.github.mikephil.charting.formatter.ValueFormatter

//Formatter for daily bar chart values - shows values >0 only
internal class DailyBarChartNonZeroFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Zero or negative values get an empty label; 2.7 shows as 2m.
        return if (value > 0) "${value.toInt()}m" else ""
    }
}
