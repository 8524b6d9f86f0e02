/*
 * A single-method factory that turns a savings overview state that has values, plus a time-series
 * store, into a chart configuration.
 */
package unnamed;

public interface RequestFactory {
    
     SavingsOverviewChartConfig createRequest(final SavingsOverviewState.HasValues p0, final TimeSeriesStore p1);
}
