/*
 * Composable content that renders an expandable section column from a header, a list of items, a
 * footer and a modifier, all captured at construction.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public final ComposableLambdaImpl header;
    public final ArrayList items;
    public final ComposableLambdaImpl footer;
    public final androidx.compose.ui.Modifier modifier;
    
    /**
     * The mask argument is not stored.
     */
    public ComposeContentFunction(ComposableLambdaImpl composableLambdaImpl, ArrayList list, ComposableLambdaImpl composableLambdaImpl2, androidx.compose.ui.Modifier modifier, int mask) {
        this.header = composableLambdaImpl;
        this.items = list;
        this.footer = composableLambdaImpl2;
        this.modifier = modifier;
    }
    
    @Override
    public final Object invoke(Object o, Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Number) o2).intValue();
        final int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3463);
        ExpandableSection.ExpandableSectionColumn(this.header, this.items, this.footer,
                this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
