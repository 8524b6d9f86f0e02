/*
 * Callback that receives a TimeSeriesStore when a result is ready.
 */
package unnamed;

public interface ResultCallback7 {
    void onResult(TimeSeriesStore timeSeriesStore);
}
