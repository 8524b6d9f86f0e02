/*
 * Screen view contract covering content, empty and error states, loading, a button toggle,
 * keyboard hiding and dismissal.
 */
package unnamed;

public interface ScheduleView3 extends BaseScreenView2 {
    void dismiss();

    void hideKeyboard();

    void setButtonEnabled(boolean enabled);

    void setLoadingVisible(boolean visible);

    void showContent();

    void showEmptyState();

    void showError();
}
