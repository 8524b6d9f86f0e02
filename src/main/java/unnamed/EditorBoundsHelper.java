package unnamed;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import kotlin.jvm.JvmStatic;

public final class EditorBoundsHelper {
    @JvmStatic
    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, Rect2 rect2) {
        EditorBoundsInfo editorBoundsInfo = new EditorBoundsInfo.Builder().setEditorBounds(Preconditions2.toRectF(rect2)).setHandwritingBounds(Preconditions2.toRectF(rect2)).build();
        builder.setEditorBoundsInfo(editorBoundsInfo);
    }
}
