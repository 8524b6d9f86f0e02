/*
 * Stream of T values with a selection exposed as an IntStateFlow, a way to clear it and a test of
 * whether a candidate can be selected.
 */
package unnamed;

public interface SelectableSource<T> extends ValueCollector, ValueStream<T> {
    IntStateFlow getSelection();

    void clearSelection();

    boolean canSelect(T candidate);

}
