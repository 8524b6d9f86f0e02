/*
 * A Compose restart lambda that captures every argument of one jg8.a call together with its
 * changed bitmask. Each time the Composer invokes it with a composer and an int, it calls jg8.a
 * again with the same captured arguments and that composer. The captured fields are passed by
 * position, so their order has to match jg8.a's parameter list.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridContent implements Function2 {
    public final CountSplitter.EvenCountSplitter $bindings;
    public final Modifier $modifier;
    public final LazyGridState $state;
    public final b6a $verticalArrangement;
    public final androidx.compose.foundation.layout.Arrangement.Vertical $horizontalArrangement;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal $verticalAlignment;
    public final ContentPadding2 $contentPadding;
    public final boolean $enabled;
    public final e4a $flingBehavior;
    public final Function1 $content;
    public final int $changed;

    public LazyGridContent(CountSplitter.EvenCountSplitter bindings, Modifier modifier, LazyGridState state,
            b6a verticalArrangement, androidx.compose.foundation.layout.Arrangement.Vertical horizontalArrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal verticalAlignment, ContentPadding2 contentPadding, boolean enabled,
            e4a flingBehavior, Function1 content, int changed) {
        this.$bindings = bindings;
        this.$modifier = modifier;
        this.$state = state;
        this.$verticalArrangement = verticalArrangement;
        this.$horizontalArrangement = horizontalArrangement;
        this.$verticalAlignment = verticalAlignment;
        this.$contentPadding = contentPadding;
        this.$enabled = enabled;
        this.$flingBehavior = flingBehavior;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of the captured flags is set before they go through
        // AppUtils2.updateChangedFlags, and the result is the changed value for this call.
        int changed = AppUtils2.updateChangedFlags(this.$changed | 1);
        jg8.a(this.$bindings, this.$modifier, this.$state, this.$verticalArrangement, this.$horizontalArrangement,
                this.$verticalAlignment, this.$contentPadding, this.$enabled, this.$flingBehavior, this.$content,
                composer, changed);
        // Returns Unit because Function2 must produce a value.
        return Unit.INSTANCE;
    }
}
