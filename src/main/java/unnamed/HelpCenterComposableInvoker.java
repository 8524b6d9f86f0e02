/*
 * A Function2 that replays one HelpCenterSearchBar call. The constructor captures all twelve of
 * that call's arguments plus two flag words. invoke passes them back in the same order, with the
 * Composer taken from its first argument, and returns Unit; the Integer second argument is only
 * cast.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HelpCenterComposableInvoker implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onSelect;
    public final Function1 onSubmit;
    public final Function0 onDismiss;
    public final List items;
    public final List options;
    public final boolean selected;
    public final ComposableLambdaImpl content;
    /**
     * The only flag word that changes: its lowest bit is set and it goes through
     * updateChangedFlags before the call.
     */
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument.
     */
    public final int changedRepeat;

    public HelpCenterComposableInvoker(
            androidx.compose.ui.Modifier modifier,
            String text,
            Function1 onValueChange,
            boolean enabled,
            boolean readOnly,
            Function1 onSelect,
            Function1 onSubmit,
            Function0 onDismiss,
            List items,
            List options,
            boolean selected,
            ComposableLambdaImpl content,
            int changedFlags,
            int changedRepeat
    ) {
        this.modifier = modifier;
        this.text = text;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onSelect = onSelect;
        this.onSubmit = onSubmit;
        this.onDismiss = onDismiss;
        this.items = items;
        this.options = options;
        this.selected = selected;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedRepeat = changedRepeat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int interleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function1 onSelect = this.onSelect;
        // The argument order must match HelpCenterSearchBar's parameters exactly. The three
        // Function1 callbacks, the two lists and the three booleans share types, so a swap among
        // them would still compile.
        com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt.HelpCenterSearchBar(this.modifier, this.text, this.onValueChange, this.enabled, this.readOnly, onSelect, this.onSubmit, this.onDismiss, this.items, this.options, this.selected, this.content, composer, interleaveBits, this.changedRepeat);
        return Unit.INSTANCE;
    }
}
