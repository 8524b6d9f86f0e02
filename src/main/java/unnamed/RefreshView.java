/*
 * TimeFrameSelector view that also handles dialogs, loading, errors, retry, a picker and a
 * last-updated Instant.
 */
package unnamed;

import java.time.Instant;

public interface RefreshView extends TimeFrameSelector {
    void dismissDialog();

    void hideLoading();

    void onRetry();

    void showError();

    void showPicker();

    void setLastUpdated(Instant instant);
}
