/*
 * Captures the arguments of one ModalListWithTitle call, with an int title and a nullable Integer
 * subtitle, together with the two Compose bit masks. invoke replays the call on the composer it
 * receives, ignores its second argument and returns Unit.INSTANCE.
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
 * Restart lambda of ModalListComposables.ModalListWithTitle: re-runs it with the values it was composed with.
 */
public final class ModalListWithTitleLambda implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final int titleInt;
    /**
     * The subtitle is boxed so it can be null, and it is passed back to ModalListWithTitle exactly
     * as stored.
     */
    public final Integer subTitle;
    public final int iconResource;
    public final List<ContentItem> listItems;
    public final boolean isLastItemFixed;
    public final boolean isCancelable;
    public final Function0<Unit> onCtaClicked;
    public final PaddingValues insets;
    public final int changed0;
    public final int defaults;

    public ModalListWithTitleLambda(androidx.compose.ui.Modifier modifier, int titleInt, Integer subTitle, int iconResource, List<ContentItem> listItems, boolean isLastItemFixed, boolean isCancelable, Function0<Unit> onCtaClicked, PaddingValues insets, int changed0, int defaults) {
        this.modifier = modifier;
        this.titleInt = titleInt;
        this.subTitle = subTitle;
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
        // The argument order must match the parameters of ModalListWithTitle. changed0 gets bit 0
        // set and goes through updateChangedFlags so the replay is forced, while defaults is
        // handed over unchanged.
        ModalListComposables.ModalListWithTitle(this.modifier, this.titleInt, this.subTitle, this.iconResource, this.listItems, this.isLastItemFixed, this.isCancelable, this.onCtaClicked, this.insets, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed0 | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
