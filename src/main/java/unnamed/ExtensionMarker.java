/*
 * Marker interface that adds no members of its own to SensorStatisticsView.
 */
package unnamed;

public interface ExtensionMarker extends SensorStatisticsView {
}
