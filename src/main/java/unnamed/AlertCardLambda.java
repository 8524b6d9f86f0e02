/*
 * Wraps a call to AlertComposablesKt.AlertCard as a two-argument function that takes a Compose
 * Composer and an int of change flags, so the card's six captured inputs can be handed around as a
 * composable lambda. Each invoke either renders the card inside a replace group or skips to the
 * group's end.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public final class AlertCardLambda implements Function2 {
    public final ComposableLambdaImpl composableContent;
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;
    public final long backgroundColor;
    public final Function2<androidx.compose.runtime.Composer, Integer, Unit> secondaryContent;
    public final long textColor;
    public final TextStyle modifier;

    public AlertCardLambda(
         Function2 content,
         ComposableLambdaImpl composableContent, Function2 secondaryContent,  TextStyle modifier, long textColor, long backgroundColor) {
        this.content = content;
        this.composableContent = composableContent;
        this.secondaryContent = secondaryContent;
        this.modifier = modifier;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public Object invoke(Object composer, Object changed) {

        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        // The first argument to shouldExecute is false only when the two low flag bits equal 2;
        // e.g. changed 2 offers a skip, while changed 0 or 1 forces execution.
        if (composer2.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            composer2.startReplaceGroup(-168976609);
            // composableContent goes in as the first argument and content as the second, the
            // reverse of the constructor's order.
            AlertComposablesKt.AlertCard((Function2) this.composableContent, this.content, this.secondaryContent, this.modifier, this.textColor, this.backgroundColor, composer2, 0);
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
