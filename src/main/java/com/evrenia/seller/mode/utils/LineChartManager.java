package com.evrenia.seller.mode.utils;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单条折线图：x 轴为日期标签，y 轴为金额。
 */
public class LineChartManager {

    /**
     * Shared by all charts. Set it before initSingleLineChart, because it is read there.
     */
    private static String lineName;

    public static void setLineName(String name) {
        lineName = name;
    }

    //取前 count 个点
    public static LineData initSingleLineChart(Context context, int count, List<String> xLabels, float[] values) {
        // The shortest of the three wins: count 7, 5 labels and 10 values give 5 points. A
        // negative count throws.
        int n = Math.min(count, Math.min(xLabels.size(), values.length));
        // Labels and values are copied, so later changes to the inputs do not reach the chart.
        return new LineData(lineName, new ArrayList<>(xLabels.subList(0, n)), Arrays.copyOf(values, n));
    }

    public static void initDataStyle(LineChart lineChart, LineData lineData) {
        lineChart.setData(lineData);
        lineChart.invalidate();
    }
}
