// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), because that library is not served.
package com.github.mikephil.charting.components;

/** The axis under the bars: one label per entry. */
public class XAxis extends AxisBase {
}
