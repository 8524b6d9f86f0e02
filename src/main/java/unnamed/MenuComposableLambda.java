package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Kind 0 draws string resource resId as a label tagged "menu_item_label". Any other kind draws
 * resId as an icon tagged "ExpandableRowLeadingIcon".
 */
public final class MenuComposableLambda implements Function3 {
    public final int kind;
    public final int resId;

    /**
     * The argument order (resId, kind) differs from the field order.
     */
    public MenuComposableLambda(int resId, int kind) {
        this.kind = kind;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.c;
        switch (this.kind) {
            case 0:
                ComposerScope2 composerScope2 = (ComposerScope2) scope;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerObj;
                int changed = ((Integer) changedObj).intValue();
                composerScope2.getClass();
                // The second argument is false only when changed & 0x11 equals exactly 16.
                // Otherwise the label is emitted; if the call returns false, composer.B() runs
                // instead.
                if (composer.n(changed & 0x1, (changed & 0x11) != 16)) {
                    String string = CommonUtils3.stringResource(this.resId, composer);
                    long labelColor = ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).labelColor();
                    androidx.compose.ui.d labelModifier = StringResources2.withTestTag(companion, "menu_item_label");
                    HeadlineTextKt.HeadlineText(string, labelModifier, labelColor, null, 0, 0, composer, 48, 56);
                    return Unit.INSTANCE;
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            default:
                ComposerScope2 composerScope22 = (ComposerScope2) scope;
                androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composerObj;
                int changed2 = ((Integer) changedObj).intValue();
                composerScope22.getClass();
                // Same change-bit rule as kind 0. When the call returns false, composer2.B() runs
                // instead of drawing the icon.
                if (composer2.n(changed2 & 0x1, (changed2 & 0x11) != 16)) {
                    androidx.compose.ui.d iconModifier = StringResources2.withTestTag(companion, "ExpandableRowLeadingIcon");
                    long iconColor = ((ThemeColors3) composer2.K(AppThemeKt.colorSchemeLocal)).iconColor();
                    ImageIconKt.ContentImage(resId, iconModifier, null, iconColor, 0.0f, composer2, 48, 20);
                    return Unit.INSTANCE;
                } else {
                    composer2.B();
                }
                return Unit.INSTANCE;
        }
    }
}
