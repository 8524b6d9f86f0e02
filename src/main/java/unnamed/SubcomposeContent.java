/*
 * Composable body that lays out leading, trailing and per-tab-position content in one full-width
 * SubcomposeLayout. The measure policy is kept across recompositions until one of the three
 * lambdas changes.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeLayoutKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SubcomposeContent implements Function2 {

    public final ComposableLambdaImpl leading;

    public final ComposableLambdaImpl trailing;

    public final Function3<List<TabPosition>, androidx.compose.runtime.Composer, Integer, Unit> itemsContent;

    public SubcomposeContent(ComposableLambdaImpl leading, ComposableLambdaImpl trailing, Function3 itemsContent) {
        this.leading = leading;
        this.trailing = trailing;
        this.itemsContent = itemsContent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // The changed flags decide whether the body may be skipped; when shouldExecute refuses,
        // skipToGroupEnd keeps the previous output.
        if (currentComposer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            androidx.compose.ui.Modifier modifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            ComposableLambdaImpl leading = this.leading;
            ComposableLambdaImpl trailing = this.trailing;
            Function3<List<TabPosition>, androidx.compose.runtime.Composer, Integer, Unit> itemsContent = this.itemsContent;
            // The non-short-circuit | makes all three changed calls run, since each records its
            // value in the composer's slots; || would skip the later ones.
            boolean invalid = currentComposer.changed(leading) | currentComposer.changed(trailing) | currentComposer.changed(itemsContent);
            Object measurePolicy = currentComposer.rememberedValue();
            // The policy is rebuilt when any lambda changed, or on first composition when the slot
            // still holds the empty marker; otherwise the remembered instance is reused.
            if (invalid || measurePolicy == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                measurePolicy = new androidx.compose.material3.t(leading, trailing, itemsContent);
                currentComposer.updateRememberedValue(measurePolicy);
            }

            SubcomposeLayoutKt.SubcomposeLayout(modifier, (Function2) measurePolicy, currentComposer, 6, 0);
        } else {
            currentComposer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
