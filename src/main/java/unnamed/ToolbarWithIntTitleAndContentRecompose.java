/*
 * Stores the arguments of one ToolbarComposables.ToolbarWithIntTitleAndContent call so that
 * Compose can run it again through invoke. invoke reads the Composer from its first argument,
 * ignores the second, and passes the stored values back in constructor order.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda of ToolbarComposables.ToolbarWithIntTitleAndContent: re-runs it with the values it was composed with.
 */
public final class ToolbarWithIntTitleAndContentRecompose implements Function2 {
    public final Modifier modifier;
    /**
     * The title as a string resource ID rather than text.
     */
    public final int titleResId;
    /**
     * Both colours are longs, the packed form of a Compose Color, and they are stored and handed
     * back without any conversion.
     */
    public final long contentColor;
    public final long backgroundColor;
    public final ToolbarNavigationType navigationType;
    public final Function0<Unit> onNavigationClick;
    /**
     * Composable actions drawn in the toolbar's RowScope; the toolbar callers use
     * ToolbarSingletons' empty lambdas when no actions are shown.
     */
    public final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions;
    public final int changed;
    /**
     * The default-parameter bit mask, handed back unchanged on every restart.
     */
    public final int defaults;

    public ToolbarWithIntTitleAndContentRecompose(Modifier modifier, int titleResId, long contentColor, long backgroundColor, ToolbarNavigationType navigationType, Function0<Unit> onNavigationClick, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, int changed, int defaults) {
        this.modifier = modifier;
        this.titleResId = titleResId;
        this.contentColor = contentColor;
        this.backgroundColor = backgroundColor;
        this.navigationType = navigationType;
        this.onNavigationClick = onNavigationClick;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed gets its lowest bit set and goes through updateChangedFlags; defaults goes as
        // stored.
        ToolbarComposables.ToolbarWithIntTitleAndContent(this.modifier, this.titleResId, this.contentColor, this.backgroundColor, this.navigationType, this.onNavigationClick, this.actions, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
