/*
 * A presenter view that is also told about each incoming data point.
 */
package unnamed;

public interface DataPointListener extends PresenterView {
    void onDataPoint(DataPoint dataPoint);
}
