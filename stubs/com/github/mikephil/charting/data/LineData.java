// Stand-in for MPAndroidChart's LineData: one named line of y values with their x labels.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData {

    private final String label;
    private final List<String> xLabels;
    private final float[] values;

    public LineData(String label, List<String> xLabels, float[] values) {
        this.label = label;
        this.xLabels = xLabels;
        this.values = values;
    }

    public String getLabel() {
        return label;
    }

    public List<String> getXLabels() {
        return xLabels;
    }

    public float[] getValues() {
        return values;
    }
}
