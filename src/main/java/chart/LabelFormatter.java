package chart;

/**
 * Turns an axis value into label text, with the current ChartValues passed alongside.
 */
public interface LabelFormatter {
    CharSequence format(float f, ChartValues chartValues);
}
