/*
 * Click callback for one comfort-ensuring item: asks the actions to set that item, by index, to
 * the opposite of its current activation.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComfortEnsuringItemToggleAction implements Function0 {
    public final ComfortEnsuringModeList.ModeListActions listener;
    public final ComfortEnsuringModeList.ComfortEnsuringItem item;

    public ComfortEnsuringItemToggleAction(ComfortEnsuringModeList.ModeListActions modeListActions,
            ComfortEnsuringModeList.ComfortEnsuringItem comfortEnsuringItem) {
        this.listener = modeListActions;
        this.item = comfortEnsuringItem;
    }

    @Override
    public final Object invoke() {
        // For example, item index 2 with activated true calls onToggleMode(2, false).
        this.listener.onToggleMode(this.item.getIndex(), !this.item.getActivated());
        return Unit.INSTANCE;
    }
}
