/*
 * Events a schedule screen reports: dismiss, pause, resume, retry, start, and a time chosen as an
 * Instant.
 */
package unnamed;

import java.time.Instant;

public interface ScheduleEventListener extends BaseContract {
    void onDismiss();

    void onPause();

    void onResume();

    void onRetry();

    void onStart();

    void onTimeSelected(Instant instant);
}
