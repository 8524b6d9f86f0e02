/*
 * Wraps a platform InputContentInfo in two thin holders, so content committed from an input method
 * travels as one request object.
 */
package unnamed;

import android.view.inputmethod.InputContentInfo;

public final class CommitContentRequest {
    public final InputContent content;

    public CommitContentRequest(InputContent inputContent) {
        this.content = inputContent;
    }

    public static final class InputContent {
        public final InputContentInfo info;

        public InputContent(InputContentInfo inputContentInfo) {
            this.info = inputContentInfo;
        }
    }
}
