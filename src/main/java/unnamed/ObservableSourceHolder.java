/*
 * Marker interface that extends OperatingModeSource2 and adds no methods.
 */
package unnamed;

public interface ObservableSourceHolder extends OperatingModeSource2 {
}
