/*
 * Contract for an object that can be started, stopped, shown, hidden and reset, and that exposes
 * its duration, selection state flow and handle state.
 */
package unnamed;

public interface TextSelectionController {

    long getDurationMillis();

    void start();

    void stop();

    ValueState<androidx.compose.foundation.text.selection.c> getSelectionFlow();

    SelectionHandleState getHandleState();

    void show();

    void hide();

    boolean isActive();

    void reset();
}
