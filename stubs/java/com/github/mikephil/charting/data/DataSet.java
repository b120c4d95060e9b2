// Stand-in for MPAndroidChart 3.0.x (no registry serves it): keeps what the app gives it; no rendering.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/** Holds a data set's entries (kept in the order given), its label, colours and value-text settings. */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    protected List<T> mValues;
    private String label = "DataSet";
    private final List<Integer> colors = new ArrayList<>();
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private IValueFormatter valueFormatter;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 17f;
    private boolean drawValues = true;
    private boolean highlightEnabled = true;
    private boolean visible = true;
    private Legend.LegendForm form = Legend.LegendForm.DEFAULT;
    private float formSize = Float.NaN;
    private float formLineWidth = Float.NaN;
    private DashPathEffect formLineDashEffect;

    protected float mYMax;
    protected float mYMin;
    protected float mXMax;
    protected float mXMin;

    public DataSet(List<T> values, String label) {
        this.mValues = values == null ? new ArrayList<T>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
        calcMinMax();
    }

    // ---- entries ----

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public List<T> getValues() {
        return mValues;
    }

    /** Replaces the entries (the list itself is kept) and recomputes the value range. */
    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    public void addEntry(T e) {
        mValues.add(e);
        calcMinMax();
    }

    public boolean removeEntry(T e) {
        boolean removed = mValues.remove(e);
        if (removed) {
            calcMinMax();
        }
        return removed;
    }

    public void clear() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getEntryIndex(T e) {
        return mValues.indexOf(e);
    }

    /**
     * Scans every entry, so entries need not be sorted; MPAndroidChart finds the entry by binary
     * search and expects the entries sorted by x.
     */
    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        T best = null;
        for (T e : mValues) {
            if (best == null) {
                best = e;
                continue;
            }
            float dBest = Math.abs(best.getX() - xValue);
            float d = Math.abs(e.getX() - xValue);
            if (d < dBest) {
                best = e;
            } else if (d == dBest && !Float.isNaN(closestToY)
                    && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY)) {
                best = e;
            }
        }
        return best;
    }

    public void notifyDataSetChanged() {
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        // An empty list gives a range of 0 here, whereas MPAndroidChart returns early and keeps
        // the earlier bounds (±Float.MAX_VALUE on a new set).
        if (mValues.isEmpty()) {
            mYMax = mYMin = mXMax = mXMin = 0f;
            return;
        }
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null) {
                continue;
            }
            mYMax = Math.max(mYMax, e.getY());
            mYMin = Math.min(mYMin, e.getY());
            mXMax = Math.max(mXMax, e.getX());
            mXMin = Math.min(mXMin, e.getX());
        }
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    // ---- label, axis, colours ----

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    @Override
    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    /** Makes color the only colour of the set. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        if (colors != null) {
            this.colors.addAll(colors);
        }
    }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) {
            this.colors.add(c);
        }
    }

    @Override
    public int getColor() {
        // With no colours this stub gives black, whereas MPAndroidChart reads the first list
        // element and throws.
        return colors.isEmpty() ? Color.BLACK : colors.get(0);
    }

    @Override
    public int getColor(int index) {
        // With no colours this stub gives black, whereas MPAndroidChart reads the list by index
        // and throws.
        return colors.isEmpty() ? Color.BLACK : colors.get(index % colors.size());
    }

    @Override
    public List<Integer> getColors() {
        return colors;
    }

    // ---- value text ----

    @Override
    public void setValueFormatter(IValueFormatter f) {
        this.valueFormatter = f;
    }

    @Override
    public IValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    @Override
    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return valueTextColor;
    }

    @Override
    public void setValueTextSize(float size) {
        // Kept as given, whereas MPAndroidChart converts the size from dp to pixels.
        this.valueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return valueTextSize;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        this.highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    // ---- legend form ----

    public void setForm(Legend.LegendForm form) {
        this.form = form;
    }

    public Legend.LegendForm getForm() {
        return form;
    }

    public void setFormSize(float formSize) {
        this.formSize = formSize;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setFormLineWidth(float formLineWidth) {
        this.formLineWidth = formLineWidth;
    }

    public float getFormLineWidth() {
        return formLineWidth;
    }

    public void setFormLineDashEffect(DashPathEffect dashPathEffect) {
        this.formLineDashEffect = dashPathEffect;
    }

    public DashPathEffect getFormLineDashEffect() {
        return formLineDashEffect;
    }

    @Override
    public String toString() {
        return "DataSet, label: " + label + ", entries: " + mValues.size();
    }
}
