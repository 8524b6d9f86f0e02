/*
 * Reruns TitledContent with the arguments captured at construction when Compose invokes this
 * Function2 with a Composer and an Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposeFunction implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final ContentStyle.Spec contentConfig;
    public final ContentState secondState;
    public final int changedBits;
    public final String title;
    public final ContentState firstState;
    public final int defaultBits;
    public final int flagsChanged;

    public ContentRecomposeFunction(androidx.compose.ui.Modifier modifier, String title, ContentState firstState, ContentState secondState, ContentStyle.Spec contentConfig, int flagsChanged, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.title = title;
        this.firstState = firstState;
        this.secondState = secondState;
        this.contentConfig = contentConfig;
        this.flagsChanged = flagsChanged;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument above is unboxed but unused; the flags come from the captured
        // fields instead. Bit 0 is forced on before AppUtils2.updateChangedFlags, so a captured
        // changedBits of 6 goes in as 7. defaultBits passes through unchanged.
        int changed = AppUtils2.updateChangedFlags(this.changedBits | 1);
        TitledContentKt.TitledContent(this.modifier, this.title, this.firstState, this.secondState, this.contentConfig, this.flagsChanged, composer, changed, this.defaultBits);
        // Returns Unit.INSTANCE, which Kotlin expects from a Function2 that has no result.
        return Unit.INSTANCE;
    }
}
