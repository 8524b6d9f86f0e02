/*
 * Captures every argument of one call to androidx.compose.material3.w.a so that the call can be
 * repeated later with a Composer. invoke casts the Composer, passes the two flag words through
 * AppUtils2.updateChangedFlags and forwards the stored arguments in their original order. The only
 * computation here is the flag handling, so the field order has to match the parameter order of
 * w.a.
 */
package unnamed;

import androidx.compose.material3.internal.k$b;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableWrapper2 implements Function2 {
    public final Function2 content;
    public final Function2 leadingIcon;
    public final Function3 trailingContent;
    public final Function2 supportingText;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 prefix;
    public final boolean enabled;
    public final androidx.compose.material3.x.b colors;
    public final k$b interactionSource;
    public final ComposableLambdaImpl suffixContent;
    public final Function2 shapeContent;
    public final PaddingValues contentPadding;
    /**
     * Changed-flags word from the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changedFlags;
    /**
     * Defaults bitmask from the original call; it goes through updateChangedFlags with no other
     * change.
     */
    public final int defaultFlags;

    public ComposableWrapper2(
            Function2 content,
            Function2 leadingIcon,
            Function3 trailingContent,
            Function2 supportingText,
            Function2 label,
            Function2 placeholder,
            Function2 prefix,
            boolean enabled,
            androidx.compose.material3.x.b colors,
            k$b interactionSource,
            ComposableLambdaImpl suffixContent,
            Function2 shapeContent,
            PaddingValues contentPadding,
            int changedFlags,
            int defaultFlags) {
        this.content = content;
        this.leadingIcon = leadingIcon;
        this.trailingContent = trailingContent;
        this.supportingText = supportingText;
        this.label = label;
        this.placeholder = placeholder;
        this.prefix = prefix;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.suffixContent = suffixContent;
        this.shapeContent = shapeContent;
        this.contentPadding = contentPadding;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerObj = (androidx.compose.runtime.Composer) composer;
        // OR-ing with 1 sets bit 0, so the repeated call carries a different changed word from the
        // first one; for changedFlags 6, the value handed to updateChangedFlags is 7.
        int $changed1 = AppUtils2.updateChangedFlags(changedFlags | 1);
        int $default = AppUtils2.updateChangedFlags(defaultFlags);

        // The Composer sits after the stored arguments and before the two flag words, matching its
        // position in the parameter list of w.a.
        androidx.compose.material3.w.a(this.content, this.leadingIcon, this.trailingContent, this.supportingText,
            this.label, this.placeholder, this.prefix, this.enabled,
            this.colors, this.interactionSource, this.suffixContent, this.shapeContent,
            this.contentPadding, composerObj, $changed1, $default);

        return Unit.INSTANCE;
    }
}
