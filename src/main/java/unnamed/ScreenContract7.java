/*
 * Screen view contract adding finish, close, refresh and selection updates to the base view.
 */
package unnamed;

public interface ScreenContract7 extends BaseScreenView2 {
    void finish();

    void close();

    void refresh();

    void updateSelection(String str, Boolean flag);
}
