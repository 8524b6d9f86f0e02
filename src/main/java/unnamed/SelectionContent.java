/*
 * The first flag word is rewritten on every call: it is OR'd with 1 and then passed through
 * updateChangedFlags. The second word goes through unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition wrapper that re-invokes valueSelector with its captured arguments and both flag
 * words.
 */
public final class SelectionContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    /**
     * Typed PaddingValues and passed third to valueSelector.
     */
    public final PaddingValues selectedItem;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;
    public final Function1 onDismiss;
    /**
     * OR'd with 1 before use; for example, 6 becomes 7 and 7 stays 7.
     */
    public final int flags;
    /**
     * Passed as the final argument exactly as stored.
     */
    public final int changed;

    /**
     * The parameters, the fields and valueSelector's arguments all share one order.
     */
    public SelectionContent(androidx.compose.ui.Modifier modifier, List list, PaddingValues selectionValue, Function1 function1, Function1 function12, String str, String str2, boolean z, Function0 function0, Function2 function2, Function1 function13, int i, int i2) {
        this.modifier = modifier;
        this.items = list;
        this.selectedItem = selectionValue;
        this.onSelect = function1;
        this.onChange = function12;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.onClick = function0;
        this.content = function2;
        this.onDismiss = function13;
        this.flags = i;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int iInterleaveBits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Positional call: argument order must match valueSelector, with composer and both flag
        // words last.
        ValueSelectorUi.valueSelector(this.modifier, this.items, this.selectedItem, this.onSelect, this.onChange, this.title, this.subtitle, this.enabled, this.onClick, this.content, this.onDismiss, composer, iInterleaveBits, this.changed);
        return Unit.INSTANCE;
    }
}
