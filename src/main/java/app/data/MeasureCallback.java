/*
 * Implemented by whatever must reset when measuring stops.
 */
package app.data;

/**
 * Told when a measurement stops, so the measuring screen returns to its start state.
 */
public interface MeasureCallback {
    void onMeasuringStopped();
}
