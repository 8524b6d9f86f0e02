/*
 * Composes the toolbar of a tariffs dialog from captured arguments when invoked with a composer
 * and change flags. The secondary click, dialog ID, dismissible flag and callbacks go into a
 * remembered TariffsToolbarContent that fills the toolbar's content slot. The modifier, title, ID,
 * width, navigation type and primary click go straight to
 * ToolbarComposables.ToolbarWithTitleAndContent.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsToolbarContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TariffsDialogContent implements Function2 {
    /**
     * Passed both to the toolbar and to the nested content.
     */
    public final long dialogId;
    public final long dialogWidth;
    public final boolean isDismissible;
    public final androidx.compose.ui.Modifier modifier;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final ToolbarNavigationType navigationType;
    public final String title;
    public final TariffsDialog.CommonDialogType.CommonDialogCallbacks dialogCallbacks;

    public TariffsDialogContent(androidx.compose.ui.Modifier modifier, String title, long dialogId, long dialogWidth, ToolbarNavigationType navigationType, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean isDismissible, TariffsDialog.CommonDialogType.CommonDialogCallbacks dialogCallbacks) {
        this.modifier = modifier;
        this.title = title;
        this.dialogId = dialogId;
        this.dialogWidth = dialogWidth;
        this.navigationType = navigationType;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.isDismissible = isDismissible;
        this.dialogCallbacks = dialogCallbacks;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int rawValue = (Integer) changedArg;
        // With changed 2 the first argument is false and the composer may skip to the group end;
        // with 0, 1 or 3 the content is composed.
        if (composer.shouldExecute((rawValue & 3) != 2, rawValue & 1)) {
            long id = this.dialogId;
            Function0 secondaryClick = this.onSecondaryClick;
            boolean dismissible = this.isDismissible;
            TariffsDialog.CommonDialogType.CommonDialogCallbacks callbacks = this.dialogCallbacks;
            // Wrapped as a tracked composable lambda remembered in this composer, then cast to
            // Function3 for the toolbar's content parameter.
            ComposableLambdaImpl content = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(2080752283, true, new TariffsToolbarContent(secondaryClick, id, dismissible, callbacks), composer, 54);
            ToolbarComposables.ToolbarWithTitleAndContent(this.modifier, this.title, id, this.dialogWidth, this.navigationType, this.onPrimaryClick, (kotlin.jvm.functions.Function3) content, composer, 1572864, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
