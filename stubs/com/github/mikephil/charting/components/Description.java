// Stands in for MPAndroidChart's Description (MPAndroidChart 3.1): the chart's description part (its text is never set here).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
