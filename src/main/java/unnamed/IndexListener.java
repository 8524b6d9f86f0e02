/*
 * Extends HistoryPresenter with a callback that receives a changed integer index.
 */
package unnamed;

public interface IndexListener extends HistoryPresenter {
    void onIndexChanged(int i);
}
