package unnamed;

import java.time.Instant;

/**
 * The actions of the software update postpone screen (SoftwareUpdatePostponeScreen), implemented by
 * SoftwareUpdatePostponeViewModel: leaving the screen, picking a date, postponing (directly or after
 * the confirmation) and clearing the loading state.
 */
public interface PostponeActions {
    void onDismiss();

    void onDateSelected(Instant instant);

    void onPostponeAction();

    void onPostponeConfirmed();

    void clearLoading();
}
