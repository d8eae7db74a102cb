package com.example.parentcontrolwellbeing.ui.screen

import com.github.mikephil.charting.formatter.ValueFormatter

//Formatter for daily bar chart values
internal class DailyBarChartLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // toInt truncates toward zero, so 12.9 is labelled 12m.
        return "${value.toInt()}m"
    }
}
