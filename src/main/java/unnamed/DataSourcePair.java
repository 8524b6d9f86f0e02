/*
 * Exposes a primary result record together with a secondary connection controller.
 */
package unnamed;

public interface DataSourcePair {
    ResultRecord getPrimary();

    ConnectionController getSecondary();
}
