/*
 * Declares the calls a dashboard tile view accepts: enabled and visible state, title, progress,
 * loading, empty and error display, dismissal and pause/resume.
 */
package unnamed;

public interface DashboardTileView extends BaseView {
    void setEnabled(boolean z);

    void dismiss();

    void hideLoading();

    void onPause();

    void onResume();

    void showTitle(String str);

    void setVisible2(boolean z);

    void reset();

    void showEmpty();

    void showError();

    void showLoading();

    void setProgress(int i);
}
