/*
 * Item content for a lazy list of controllable devices. For a given index it draws an accent card
 * with the item's title, a chevron and click handler when the item has one, and then a 1-unit-high
 * spacer. The list is captured at construction, and the index passed in must lie within it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetails;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class ControllableDeviceItemRow implements Function4 {
    public final List items;

    public ControllableDeviceItemRow(List list) {
        this.items = list;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object index, Object composerArg, Object changedArg) {
        int dirty;
        ModifierProvider modifierProvider = (ModifierProvider) lazyItemScope;
        int intValue = ((Number) index).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The caller's flags use 3 bits per parameter. When the scope's slot (mask 6) is unset, it
        // is compared now: 4 marks it changed, 2 marks it the same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifierProvider) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for the index slot (mask 48): 32 marks it changed, 16 marks it the same.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        // Work is skipped only when the masked flags equal 146, which needs the same-bits 2, 16
        // and 128 set and bit 0 clear. For example, a new index sets 32 instead of 16, and the row
        // is redrawn.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            PowerLimitationDetails.ControllableDeviceItem item = (PowerLimitationDetails.ControllableDeviceItem) this.items.get(intValue);
            composer.startReplaceGroup(-953125715);
            String label = item.getTitle();
            // The chevron appears only for items with a click action. Items without one get a null
            // icon and a null handler.
            Integer chevronIcon = item.getOnClick() != null ? Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_chevron_right) : null;
            Function0<Unit> onClick = item.getOnClick();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The test tag combines a fixed name with the index, so each row can be found
            // separately.
            SettingsComponents.showAccentCard(label,
                    DispatcherAdapter.withTaggedIndex("PowerLimitationDetailsControllableDeviceItem", intValue, modifierCompanion),
                    0L,
                    ComposableLambdaKt.rememberComposableLambda(-2067690363, true,
                            new com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.ControllableDeviceList(item),
                            composer, 54),
                    null, null, 0L, 0L, chevronIcon, 0L, null, null, 0.0F, 0.0F, onClick, composer, 24576, 258028);
            SpacingValues spacing = ((ViDimens) composer.consume(AppThemeKt.LocalDimens)).spacing;
            // A 1-unit-high spacer separates consecutive rows.
            SpacerKt.Spacer(ComposeJavaInterop.height(modifierCompanion, 1.0F), composer, 0);
            composer.endReplaceGroup();
        } else {
            // Nothing changed, so the composer reuses the previous output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
