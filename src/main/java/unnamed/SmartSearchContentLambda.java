/*
 * Scaffold body content for the smart search screen. Given the scaffold padding, a composer and
 * change flags, it first settles whether the padding changed. It then either skips or calls
 * ScaffoldContent with the current loading flag, a remembered setter for that flag, the screen
 * state, the view and the padding.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearch;
import com.zenbetor.vicare.screen.helpcenter.smartsearch.SmartSearchScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;

public final class SmartSearchContentLambda implements Function3 {
    public final SmartSearch.ScreenState state;
    public final SmartSearchView view;
    public final MutableBooleanState isLoading;

    public SmartSearchContentLambda(final SmartSearch.ScreenState state, final SmartSearchView view, final MutableBooleanState isLoading) {
        this.state = state;
        this.view = view;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(final Object paddingObject, final Object composerObject, final Object changedObject) {
        final PaddingValues paddingValues = (PaddingValues)paddingObject;
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
        int changed = (Integer)changedObject;
        paddingValues.getClass();
        // If the caller left the padding's change bits unset, the composer decides: 4 means the
        // padding changed and 2 means it did not. For example, changed 0 with a different padding
        // becomes 4.
        if ((changed & 0x6) == 0x0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 0x12. For example, 0x10 plus an
        // unchanged padding (2) skips, while 0x10 plus a changed padding (4) gives 0x14 and runs.
        if (composer.shouldExecute((changed & 0x13) != 0x12, changed & 0x1)) {
            final MutableBooleanState state = this.isLoading;
            // The flag is read during composition, so a change to the loading state makes this
            // lambda recompose.
            final boolean fetching = (Boolean)state.getValue();
            // The setter is created only when the slot is empty and is stored in the composition.
            // ScaffoldContent therefore receives the same function instance on later
            // recompositions.
            Object onLoadingChange = composer.rememberedValue();
            if (onLoadingChange == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onLoadingChange = new StateFunction(state, 24);
                composer.updateRememberedValue(onLoadingChange);
            }
            // Shifting by 12 and masking with 0xe000 moves the padding's flag bits (0xe) to the
            // position of ScaffoldContent's fifth argument, which is the padding.
            SmartSearchScreenKt.ScaffoldContent(fetching, (Function1)onLoadingChange, this.state, this.view, paddingValues, composer, changed << 12 & 0xe000 | 0x30);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
