/*
 * Marker interface that extends ErrorView without adding members.
 */
package unnamed;

public interface ConfigurableSource extends ErrorView {
}
