/*
 * Provides composable bodies as a `Function2` that Compose calls with a `Composer` and a boxed
 * `changed` int. The `variant` chooses one of four bodies, and the two captured objects are cast
 * to that body's argument types. The bodies are: a toolbar for an instruction view state, a
 * package-details message card, a source-licenses scaffold built from two nested remembered
 * lambdas, and a user-guide list. Each call returns `Unit`.
 */
package unnamed;

import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;
import com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses.SourceLicenses;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.instruction.ExtendedInstruction;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.userguide.UserGuideScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScreenContentFunction implements Function2 {
    public final int variant;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The middle int is accepted but not stored, so this constructor behaves like the
     * three-argument one.
     */
    public ScreenContentFunction(Object firstCapture, int ignored, int variant, Object secondCapture) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    public ScreenContentFunction(int variant, Object firstCapture, Object secondCapture) {
        this.variant = variant;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    // The variant selects which screen content is composed with the captured values.
    @Override
    public final Object invoke(Object value, Object value2) {
        int i = this.variant;
        // Always false, so it only supplies the false branch of the skip test below.
        boolean fallback = false;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (i) {
            case 0: {
                ExtendedInstruction.ViewState viewState = (ExtendedInstruction.ViewState) first;
                Function0 onClick = (Function0) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                int changed = ((Integer) value2).intValue();
                // When the two low bits of `changed` are not 2 the body always runs. For example,
                // changed=6 gives 6&3=2, so the decision falls to the composer. If the composer
                // skips, `skipToGroupEnd` keeps the previous output for this group.
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    ToolbarComposables.ToolbarWithTitle(null, viewState.getTitle(), 0L, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getContentColor(), null, onClick, null, composer, 0, 85);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                PackageDetails.DataSection.MessageCard messageCard = (PackageDetails.DataSection.MessageCard) first;
                Function1 onAction = (Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                ((Integer) value2).intValue();
                PackageDetailsScreenKt.MessageCardSection(messageCard, onAction, composer, AppUtils2.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 2: {
                SourceLicenses.Callbacks callbacks = (SourceLicenses.Callbacks) first;
                SourceLicenses.ViewState licensesState = (SourceLicenses.ViewState) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                int changed = ((Integer) value2).intValue();
                if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                    // The top bar and content are wrapped in remembered composable lambdas with
                    // fixed keys. The content lambda uses `ContentLambda` variant 5 with the
                    // captured licenses state and callbacks.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-1278038872, true, new com.zenbetor.vicare.screen.settings.subscreen.legalnotes.sourcelicenses.SourceLicensesTopBarContent(callbacks), composer, 54), null, null, null, 0, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground(), 0L, null, ComposableLambdaKt.rememberComposableLambda(650250493, true, new ContentLambda(5, licensesState, callbacks), composer, 54), composer, 805306416, 445);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Handles variant 3 and any other int not matched above. A mismatched capture type
            // fails here with a `ClassCastException`.
            default: {
                List list = (List) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
                ((Integer) value2).intValue();
                UserGuideScreenKt.GuideList(AppUtils2.interleaveBits(1), composer, modifier, list);
                return Unit.INSTANCE;
            }
        }
    }
}
