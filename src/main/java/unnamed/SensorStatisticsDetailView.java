/*
 * Interface extending SensorStatisticsView that adds no methods.
 */
package unnamed;

public interface SensorStatisticsDetailView extends
        SensorStatisticsView {
}
