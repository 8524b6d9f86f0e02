/*
 * Declares a data source that reports whether it is active, exposes status and dataset streams,
 * accepts text input, and can be reset.
 */
package unnamed;

public interface Listener3 extends AnalysisDataSource {
    boolean isActive();

    AutoConnectObservable observeStatus();

    void reset();

    AutoConnectObservable<AnalysisDataSetResult> observeDataSet();

    void onInput(String str);
}
