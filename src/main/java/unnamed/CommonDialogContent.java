/*
 * Recomposition lambda that replays a captured TariffsDialogsKt.TariffsCommonDialog call against
 * the Composer it receives and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each field maps one-to-one onto a TariffsCommonDialog parameter in the same order. Adding a
 * parameter there therefore means adding a field, a constructor argument and a pass-through here.
 */
public final class CommonDialogContent implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String text;
    public final androidx.compose.ui.text.AnnotatedString textStyle;
    public final long firstColor;
    public final long secondColor;
    public final ToolbarNavigationType navigationType;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean dismissible;
    public final TariffsDialog.CommonDialogType dialogType;
    public final TariffsDialog.CommonDialogType.CommonDialogCallbacks callbacks;
    public final ComposableLambdaImpl content;
    public final int changedFlags;

    public CommonDialogContent(androidx.compose.ui.Modifier modifier, String text, androidx.compose.ui.text.AnnotatedString textStyle, long firstColor, long secondColor, ToolbarNavigationType navigationType, Function0 onPrimaryClick, Function0 onSecondaryClick, boolean dismissible, TariffsDialog.CommonDialogType dialogType, TariffsDialog.CommonDialogType.CommonDialogCallbacks callbacks, ComposableLambdaImpl content, int changed, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.textStyle = textStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.navigationType = navigationType;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.dismissible = dismissible;
        this.dialogType = dialogType;
        this.callbacks = callbacks;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored and only the Composer is used.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = this.changedFlags;
        // The changed value is rebuilt on each call from the constant 1 through
        // AppUtils2.interleaveBits, independent of any captured state. changedFlags is forwarded
        // as captured in the last position.
        int changed = AppUtils2.interleaveBits(1);
        // The arguments keep the constructor's order and are followed by the Composer and the two
        // int values.
        TariffsDialogsKt.TariffsCommonDialog(this.modifier, this.text, this.textStyle, this.firstColor, this.secondColor, this.navigationType, this.onPrimaryClick, this.onSecondaryClick, this.dismissible, this.dialogType, this.callbacks, this.content, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
