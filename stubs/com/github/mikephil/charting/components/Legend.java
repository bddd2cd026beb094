// Stands in for MPAndroidChart's Legend (MPAndroidChart 3.1): the colour key of the data sets, drawn below the chart when enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
