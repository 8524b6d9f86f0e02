/*
 * Restart lambda that calls the card composable again with the same captured arguments when
 * Compose recomposes its scope. Each field holds one argument as it was first passed. The
 * constructor's changed parameter is not stored, so invoke builds a new changed word instead of
 * reusing the caller's.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {
    public final Function0 content;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final ColorValue state;
    public final Integer count;
    public final Function3 trailingContent;
    public final String description;
    public final boolean enabled;
    public final String testTag;

    public ContentLambda(Function0 content, androidx.compose.ui.Modifier modifier, String title, ColorValue state,
                         Integer count, Function3 trailingContent, String description, boolean enabled,
                         String testTag, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.title = title;
        this.state = state;
        this.count = count;
        this.trailingContent = trailingContent;
        this.description = description;
        this.enabled = enabled;
        this.testTag = testTag;
    }

    /**
     * The runtime calls this with the composer and a changed word. That word is unboxed but not
     * used, and the card is redrawn from the stored fields.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // Setting bit 1 in the word handed to updateChangedFlags forces the re-run even when every
        // argument compares unchanged.
        int n = AppUtils2.updateChangedFlags(1 | 0x30000);
        CardLayoutKt.CardWithOptionalContent(this.content, this.modifier, this.title, this.state,
                this.count, this.trailingContent, this.description, this.enabled, this.testTag,
                (androidx.compose.runtime.Composer) composer, n);
        // Returns Unit because Function2 needs a value from a call that only has side effects.
        return Unit.INSTANCE;
    }
}
