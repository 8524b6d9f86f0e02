/*
 * View contract that adds refresh and dismiss actions to PresenterView4 for a presenter to call.
 */
package unnamed;

public interface ViewCallbacks3 extends PresenterView4 {
    void refresh();
    void dismiss();
}
