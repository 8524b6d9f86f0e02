/*
 * Sets a CursorAnchorInfo builder's editor bounds and handwriting bounds to the same rectangle,
 * converting the Compose Rect to an Android RectF separately for each field. EditorBoundsInfo
 * exists only from Android API level 33, so callers must run on that level or newer.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import kotlin.jvm.JvmStatic;

public final class EditorBoundsHelper {
    @JvmStatic
    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, androidx.compose.ui.geometry.Rect rect2) {
        EditorBoundsInfo editorBoundsInfo = new EditorBoundsInfo.Builder().setEditorBounds(androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRectF(rect2)).setHandwritingBounds(androidx.compose.ui.graphics.RectHelper_androidKt.toAndroidRectF(rect2)).build();
        builder.setEditorBoundsInfo(editorBoundsInfo);
    }
}
