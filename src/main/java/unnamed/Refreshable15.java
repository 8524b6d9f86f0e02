/*
 * A HistoryPresenter that can also be asked to refresh.
 */
package unnamed;

public interface Refreshable15 extends HistoryPresenter {
    void refresh();
}
