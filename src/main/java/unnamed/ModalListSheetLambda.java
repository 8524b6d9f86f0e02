/*
 * Captures every argument of one ModalListSheet call, including the two bit masks that Compose
 * passes alongside them, so a later invoke can repeat the call with the composer it is handed. The
 * second invoke argument is never read, and invoke always returns Unit.INSTANCE because a
 * Function2 must return an object.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of ModalListComposables.ModalListSheet: re-runs it with the values it was composed with.
 */
public final class ModalListSheetLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String content;
    public final int iconResource;
    public final List<ContentItem> listItems;
    public final boolean isLastItemFixed;
    public final boolean isCancelable;
    public final Function0<Unit> onCtaClicked;
    public final PaddingValues insets;
    /**
     * changed0 is the change mask of the original call, and defaults marks which parameters were
     * left at their default values.
     */
    public final int changed0;
    public final int defaults;

    public ModalListSheetLambda(androidx.compose.ui.Modifier modifier, String title, String content, int iconResource, List<ContentItem> listItems, boolean isLastItemFixed, boolean isCancelable, Function0<Unit> onCtaClicked, PaddingValues insets, int changed0, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.content = content;
        this.iconResource = iconResource;
        this.listItems = listItems;
        this.isLastItemFixed = isLastItemFixed;
        this.isCancelable = isCancelable;
        this.onCtaClicked = onCtaClicked;
        this.insets = insets;
        this.changed0 = changed0;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only changed0 is rewritten: bit 0 is set and the result goes through updateChangedFlags
        // to force the re-run. defaults goes through as it is, so parameters that were left out
        // keep their defaults.
        ModalListComposables.ModalListSheet(this.modifier, this.title, this.content, this.iconResource, this.listItems, this.isLastItemFixed, this.isCancelable, this.onCtaClicked, this.insets, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed0 | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
