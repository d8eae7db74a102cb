// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), because that library is not served.
package com.github.mikephil.charting.components;

/** A value axis beside the bars: labels for zero and the highest value. */
public class YAxis extends AxisBase {
}
