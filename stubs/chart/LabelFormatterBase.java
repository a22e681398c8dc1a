/*
 * Stand-in for the chart library's value formatter (the chart library is not served here): turns an
 * axis value into its label.
 */
package chart;

public abstract class LabelFormatterBase {
    public String formatValue(float value) {
        return String.valueOf(value);
    }
}
