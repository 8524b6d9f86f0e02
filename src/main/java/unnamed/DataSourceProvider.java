/*
 * Exposes a single getter for a ScreenViewModel2 data source.
 */
package unnamed;

public interface DataSourceProvider {

    ScreenViewModel2 getDataSource();
}
