// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), because that library is not served.
package com.github.mikephil.charting.components;

/** The chart's legend; the stand-in never draws it. */
public class Legend extends ComponentBase {
}
