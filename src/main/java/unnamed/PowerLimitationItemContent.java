/*
 * Compose item body for a list of control units. For a row index it draws the unit's title as a
 * tagged detail row with a chevron, followed by a spacer of height 1. The row's Function0 argument
 * is a remembered ControlUnitPairingAction built from the listener and the item. Change bits from
 * the caller decide whether the row may be skipped on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.ControlUnitPairingAction;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.controlunits.PowerLimitationControlUnits;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.SpacerKt;

public final class PowerLimitationItemContent implements Function4 {
    public final List items;
    public final PowerLimitationControlUnits.Listener callbacks;

    public PowerLimitationItemContent(List items, PowerLimitationControlUnits.Listener callbacks) {
        this.items = items;
        this.callbacks = callbacks;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ModifierProvider modifierProvider = (ModifierProvider) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Bits 6 track the first argument and bits 48 the index. When the caller has not settled
        // them, 4 or 32 marks the argument changed, and 2 or 16 marks it unchanged.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(modifierProvider) ? 4 : 2;
        }
        boolean z = true;
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        // Both slots unchanged give 2 | 16 = 18. With caller bit 128 also set and bit 0 clear, the
        // masked value is 146 and the composer may skip the row.
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            // The index must lie within items, or get throws.
            PowerLimitationControlUnits.ControlUnitItem controlUnitItem = (PowerLimitationControlUnits.ControlUnitItem) this.items.get(intValue);
            // Must stay paired with endReplaceGroup below; the key identifies this group among its
            // siblings.
            composer.startReplaceGroup(233448350);
            String str = controlUnitItem.getTitle();
            Modifier.Companion companion = Modifier.Companion;
            Modifier taggedIndex = DispatcherAdapter.taggedModifier("paired_device", intValue, companion);
            Integer valueOf = Integer.valueOf((int) R.drawable.ic_chevron_right);
            PowerLimitationControlUnits.Listener listener = this.callbacks;
            boolean changed = composer.changed(listener) | composer.changedInstance(controlUnitItem);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt only when the listener or item changed or nothing is stored
            // yet, so otherwise the same instance is kept across recompositions.
            if (!changed && rememberedValue != Composer.Companion.getEmpty()) {
                z = false;
            }
            if (z) {
                rememberedValue = new ControlUnitPairingAction(listener, controlUnitItem);
                composer.updateRememberedValue(rememberedValue);
            }
            SettingsComponents.showDetailedText(str, taggedIndex, 0L, null, null, 0L, null, null, null, null, 0L, 0L, valueOf, 0L, 0.0f, 0.0f, (Function0) rememberedValue, composer, 0, 0, 245756);
            Divider2 divider = ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).divider;
            SpacerKt.Spacer(ComposeJavaInterop.height(companion, 1.0f), composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
