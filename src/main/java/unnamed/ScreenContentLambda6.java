/*
 * Replays one of two text composables as a function of a Composer and an Integer. Kind 0 draws a
 * SectionHeader and any other kind draws a CheckmarkItem, each with the stored modifier and text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.smartelectricitytariffs.SmartElectricityTariffsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda6
implements Function2 {
    public final int kind;
    public final String text;
    public final Modifier modifier;

    public ScreenContentLambda6(final int flags, final int n, final Modifier n2, String text) {
        this.kind = n;
        this.text = text;
        this.modifier = n2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (kind) {
            case 0:
                // The changed masks here are fixed constants, 49 for the header and 1 for the
                // checkmark item, rather than values captured at construction.
                SectionHeaderKt.SectionHeader(AppUtils2.updateChangedFlags(49), composer, modifier, text);
                return Unit.INSTANCE;
            default:
                SmartElectricityTariffsScreenKt.CheckmarkItem(AppUtils2.updateChangedFlags(1), composer, modifier, text);
                return Unit.INSTANCE;
        }
    }
}
