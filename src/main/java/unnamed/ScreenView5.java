/*
 * Screen view contract for showing or hiding details, empty, list and content states, plus
 * refresh.
 */
package unnamed;

public interface ScreenView5 extends BaseScreenView2 {

    void showDetails();

    void showEmpty();

    void refresh();

    void showList();

    void hideDetails();

    void showContent();
}
