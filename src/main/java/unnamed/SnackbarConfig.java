package unnamed;

import androidx.compose.material3.SnackbarDuration;

/**
 * Describes a snackbar's message, optional action label, dismissibility and Material 3 display
 * duration.
 */
public interface SnackbarConfig {

   String getMessage();

   String getActionLabel();

   boolean isDismissible();

   SnackbarDuration getDuration();
}
