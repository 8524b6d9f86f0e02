/*
 * Holds every argument of one ExpandableColumn call so the same call can be replayed later with
 * whatever Composer it is handed. Invoke ignores the integer it receives apart from a null check,
 * and always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallWrapper3 implements Function2 {
    /**
     * Change mask from the original call; it is reused on each replay rather than recomputed.
     */
    public final int $$changed;
    /**
     * Default-argument mask, forwarded unchanged to ExpandableColumn.
     */
    public final int $$default;
    public final int $columns;
    public final ComposableLambdaImpl $content;
    public final boolean $enabled;
    public final List $items;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $rows;
    public final boolean $selected;
    public final int $spacing;
    public final float $weight;

    public ComposableCallWrapper3(androidx.compose.ui.Modifier modifier, List items, int columns, int rows, int spacing, float weight, boolean enabled, boolean selected, ComposableLambdaImpl content, int changed, int defaults) {
        this.$modifier = modifier;
        this.$items = items;
        this.$columns = columns;
        this.$rows = rows;
        this.$spacing = spacing;
        this.$weight = weight;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Forces the lowest bit of the stored change mask on before passing it through
        // interleaveBits. For example, 6 becomes 7 and 7 stays 7.
        int iInterleaveBits = AppUtils2.interleaveBits(this.$$changed | 1);
        ExpandableColumnKt.ExpandableColumn(this.$modifier, this.$items, this.$columns, this.$rows, this.$spacing, this.$weight, this.$enabled, this.$selected, this.$content, composer, iInterleaveBits, this.$$default);
        return Unit.INSTANCE;
    }
}
