/*
 * A Compose lambda that captures a toolbar's modifier, title resource, colors, navigation type and
 * two callbacks. When invoked with a Composer, it calls ToolbarWithNavigation with them and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.compose.ui.ToolbarNavigationType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarLambda2 implements Function2 {
    public final long backgroundColor;
    public final Function0 onNavigate;
    public final Function0 onBack;
    public final androidx.compose.ui.Modifier modifier;
    public final int titleResId;
    public final long titleColor;
    public final ToolbarNavigationType navigationType;
    /**
     * The caller's changed mask. It is adjusted only when invoke runs.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public ToolbarLambda2(androidx.compose.ui.Modifier modifier, int titleResId, long titleColor, long backgroundColor, ToolbarNavigationType navigationType, Function0 onNavigate, Function0 onBack, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.titleResId = titleResId;
        this.titleColor = titleColor;
        this.backgroundColor = backgroundColor;
        this.navigationType = navigationType;
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags are ORed with 1 before passing through AppUtils2.interleaveBits, so
        // changedFlags 6 becomes 7 first. defaultFlags is passed unchanged.
        ToolbarComposables.ToolbarWithNavigation(this.modifier, this.titleResId, this.titleColor, this.backgroundColor, this.navigationType, this.onNavigate, this.onBack, composer, AppUtils2.interleaveBits(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
