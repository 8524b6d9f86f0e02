/*
 * Declares the callbacks of a text selection gesture, from press and drag through release, stop
 * and cancel.
 */
package unnamed;

public interface TextSelectionCallbacks {
    void onCancel();

    void onDown(long position);

    void onDrag(long position, androidx.compose.foundation.text.selection.SelectionAdjustment adjustment);

    void onStart();

    void onStop();

    void onUp();
}
