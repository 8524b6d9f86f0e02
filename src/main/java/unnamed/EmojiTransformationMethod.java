/*
 * Wraps an optional TransformationMethod so that text shown in a view is first transformed by the
 * wrapped method and then run through EmojiCompat once its data has loaded. Focus changes go to
 * the wrapped method unchanged. In the layout editor the text is returned as given.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformationMethod(TransformationMethod transformationMethod) {
        this.delegate = transformationMethod;
    }

    @Override
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // Edit mode skips both the delegate and EmojiCompat, so editor previews show the raw text.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.delegate;
        // A null delegate means no prior transformation, and the text goes straight to the emoji
        // step.
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // The whole text is processed only when getLoadState() reports 1 (LOAD_STATE_SUCCEEDED).
        // Null text passes through as null.
        return (charSequence == null || androidx.emoji2.text.EmojiCompat.get().getLoadState() != 1) ? charSequence : androidx.emoji2.text.EmojiCompat.get().process(charSequence);
    }

    @Override
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i10, Rect rect) {
        // With no delegate, focus changes are simply ignored.
        TransformationMethod transformationMethod = this.delegate;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i10, rect);
        }
    }
}
