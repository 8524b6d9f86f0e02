/*
 * Records every argument of one PopupComposables.showPopupDialog call, so the Compose runtime can
 * replay it through invoke with the Composer it supplies whenever that call's scope recomposes. It
 * stores no defaults mask, only the changed flags. The replayed call therefore receives all ten
 * arguments exactly as the original call had them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of PopupComposables.showPopupDialog: re-runs it with the values it was composed with.
 */
public final class PopupDialogRestarter implements Function2 {
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final androidx.compose.ui.Modifier modifier;
    public final long offset;
    public final InsetsHelper insetsHelper;
    public final PopupProperties popupProperties;
    public final OutlineFactory outlineFactory;
    public final long containerColor;
    public final float elevation;
    /**
     * The popup's body. The field keeps the same ComposableLambdaImpl reference, so the replay
     * hands showPopupDialog the identical lambda instance.
     */
    public final ComposableLambdaImpl content;
    /**
     * The changed flags of the original call. invoke ORs in 1, the bit that marks the call as
     * forced, before updateChangedFlags adjusts them for the restart.
     */
    public final int changed;

    public PopupDialogRestarter(boolean expanded, Function0 onDismissRequest, androidx.compose.ui.Modifier modifier, long offset, InsetsHelper insetsHelper, PopupProperties popupProperties, OutlineFactory outlineFactory, long containerColor, float elevation, ComposableLambdaImpl content, int changed) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.insetsHelper = insetsHelper;
        this.popupProperties = popupProperties;
        this.outlineFactory = outlineFactory;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        PopupComposables.showPopupDialog(this.expanded, this.onDismissRequest, this.modifier, this.offset, this.insetsHelper, this.popupProperties, this.outlineFactory, this.containerColor, this.elevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
