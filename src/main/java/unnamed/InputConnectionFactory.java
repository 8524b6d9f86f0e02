package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

/**
 * Creates an InputConnection for an editor.
 */
public interface InputConnectionFactory {
  /**
   * Called with the editor's attributes; returns the connection used to talk to it.
   */
  InputConnection createInputConnection(EditorInfo editorInfo);
}
