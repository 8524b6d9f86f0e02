/*
 * Draws one entry of a list of Zigbee screen items, choosing how to draw it by the entry's type. A
 * device row becomes a list item whose click calls the interaction's device-selection handler, and
 * a tooltip entry becomes title text. The list and the interaction are captured when the object is
 * built, and the index passed on each call picks the entry. Any other item type throws.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.zigbee;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import unnamed.CompositeFunctions;
import unnamed.ModifierProvider;
import unnamed.Preconditions5;

public final class ZigbeeDeviceItemContent implements Function4 {
    public final List state;
    public final ZigbeeDevice.Interaction actions;

    public ZigbeeDeviceItemContent(List list, ZigbeeDevice.Interaction interaction) {
        this.state = list;
        this.actions = interaction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ModifierProvider rememberProvider = (ModifierProvider) obj;
        int index = ((Number) obj2).intValue();
        Composer current = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // Bits 1–2 hold the provider's change state: 4 means changed, 2 means unchanged, and clear
        // means it has not been checked yet.
        if ((flags & 6) == 0) {
            int i = flags;
            flags = (current.changedInstance(rememberProvider) ? 4 : 2) | i;
        }
        // The index uses the next bit pair, so 32 marks it changed and 16 unchanged.
        if ((flags & 48) == 0) {
            flags |= current.changed(index) ? 32 : 16;
        }
        // A masked value of 146 means both the provider and the index are unchanged, so the item
        // can be skipped; anything else draws it.
        if (current.shouldExecute((flags & 147) != 146, flags & 1)) {
            Object item = this.state.get(index);
            // Keeping only the parameter bits lets the index's change state be forwarded to the
            // child call below.
            int i2 = flags & 126;
            ZigbeeDevice.ScreenItem listItem = (ZigbeeDevice.ScreenItem) item;
            // Each branch runs in its own replace group with a distinct key, so if the item at an
            // index switches type, the other branch's remembered values are not reused.
            current.startReplaceGroup(1145830629);
            if (listItem instanceof ZigbeeDevice.ScreenItem.ZigbeeDeviceRow) {
                current.startReplaceGroup(1145898673);
                ZigbeeDevice.ScreenItem.ZigbeeDeviceRow zigbeeDevice = (ZigbeeDevice.ScreenItem.ZigbeeDeviceRow) listItem;
                ZigbeeDevice.Interaction interaction = this.actions;
                boolean changed = current.changedInstance(interaction);
                Object rememberedValue = current.rememberedValue();
                if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                    // The remembered function reference forwards the row's one string argument to
                    // onDeviceSelected, and it is recreated only when the interaction instance
                    // changes.
                    ZigbeeDeviceScreenKt$ZigbeeDeviceScreenContent$1$1$1$1$1 zigbeeDeviceScreenKt$ZigbeeDeviceScreenContent$1$1$1$1$1 = new ZigbeeDeviceScreenKt$ZigbeeDeviceScreenContent$1$1$1$1$1(1, interaction, ZigbeeDevice.Interaction.class, "onDeviceSelected", "onDeviceSelected(Ljava/lang/String;)V", 0);
                    current.updateRememberedValue(zigbeeDeviceScreenKt$ZigbeeDeviceScreenContent$1$1$1$1$1);
                    rememberedValue = zigbeeDeviceScreenKt$ZigbeeDeviceScreenContent$1$1$1$1$1;
                }
                // Shifting right by 3 and masking with 14 moves the index's change bits into the
                // first-argument slot of the list item; for example, a changed index gives 32 >> 3
                // = 4.
                ZigbeeDeviceScreenKt.ZigbeeDeviceListItem(index, zigbeeDevice, (Function1) (KFunction) rememberedValue, Preconditions5.paddingEach(Modifier.Companion, 0.0f, 0.0f, 0.0f, 1.0f, 7), current, (i2 >> 3 & 14) | 3072);
                current.endReplaceGroup();
            } else {
                if (!(listItem instanceof ZigbeeDevice.ScreenItem.ZigbeeDeviceTooltip)) {
                    // Entries that are neither a device row nor a tooltip throw here instead of
                    // drawing nothing.
                    throw CompositeFunctions.throwNoWhenBranch(-240132386, current);
                }
                current.startReplaceGroup(-240118171);
                ZigbeeDeviceScreenKt.ZigbeeDeviceTitle(((ZigbeeDevice.ScreenItem.ZigbeeDeviceTooltip) listItem).text, current, 0);
                current.endReplaceGroup();
            }
            current.endReplaceGroup();
        } else {
            current.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
