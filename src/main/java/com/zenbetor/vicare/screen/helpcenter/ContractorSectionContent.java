/*
 * Renders one contractor card per item index inside a lazy Compose list, written as the Java form
 * of an items lambda. Every card shares a maximum card height and keeps its own remembered height
 * state, and both are handed to a draw callback. When the shared height is positive, the card is
 * fixed to that height in dp. Click handlers are remembered per slot and rebuilt only when the
 * listener or the index changes, then passed with the card data to ContractorCard. The
 * rememberedValue and changed calls must run in the same order on every composition, because
 * Compose matches remembered slots by position.
 */
package com.zenbetor.vicare.screen.helpcenter;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.helpcenter.composables.ContractorCardData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ContractorCardKt;
import unnamed.DensityConverter;
import unnamed.HelpCenterAction;
import unnamed.HelpCenterAction2;
import unnamed.HelpCenterAction3;
import unnamed.HelpCenterCallback;
import unnamed.HelpCenterCallback2;
import unnamed.IndexSelectable;
import unnamed.ItemScope;
import unnamed.Preconditions5;
import unnamed.StateCallback;
import unnamed.TextUtils3;
import unnamed.ViDimens;
import unnamed.ViewStateAdapter;
import unnamed.ComposeJavaInterop;

public final class ContractorSectionContent implements Function4<ItemScope, Integer, androidx.compose.runtime.Composer, Integer, Unit> {
    public final HelpCenter.ScreenState $screenState;
    public final IndexSelectable $maxCardHeight;
    public final DensityConverter $this_observable;
    public final HelpCenter.Listener $actionListener;

    public ContractorSectionContent(HelpCenter.ScreenState screenState, IndexSelectable maxCardHeight, DensityConverter density, HelpCenter.Listener listener) {
        this.$screenState = screenState;
        this.$maxCardHeight = maxCardHeight;
        this.$this_observable = density;
        this.$actionListener = listener;
    }

    @Override
    public final Unit invoke(ItemScope $this$items, Integer i, androidx.compose.runtime.Composer composer, Integer num) {
        int index = i;
        int flags = num;
        // When the caller passed no change information for the index (bits 0x30 clear), it is
        // computed here: 32 marks the index as changed, 16 as unchanged.
        if ((flags & 0x30) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 144 and shouldExecute allows it. A
        // changed index, for example flags 32, gives 32 & 0x91 = 0, which is not 144, so the card
        // recomposes.
        if (composer.shouldExecute((flags & 0x91) != 144, flags & 1)) {
            Object rememberedHeight = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // On first composition a fresh int state starting at 0 is stored for this item's
            // height. Later compositions read back the same object.
            if (rememberedHeight == empty) {
                rememberedHeight = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedHeight);
            }
            IndexSelectable itemHeight = (IndexSelectable) rememberedHeight;
            // getOrNull yields null for an index past the end of the list, so ContractorCard
            // receives a null card instead of an exception being thrown.
            ContractorCardData card = (ContractorCardData) kotlin.collections.CollectionsKt.getOrNull(this.$screenState.getContractorCardsData(), index);
            Object rememberedCallback = composer.rememberedValue();
            IndexSelectable maxCardHeight = this.$maxCardHeight;
            if (rememberedCallback == empty) {
                // The draw callback is created only on first composition and keeps the two height
                // states it was given at that point.
                rememberedCallback = new StateCallback(3, maxCardHeight, itemHeight);
                composer.updateRememberedValue(rememberedCallback);
            }
            Function1 it = (Function1) rememberedCallback;
            androidx.compose.ui.Modifier modifierWithDrawCallback = TextUtils3.withDrawCallback(androidx.compose.ui.Modifier.Companion, it);
            // Without a known card height the size stays unspecified
            float height;
            if (maxCardHeight.getIndex() > 0) {
                int maxHeight = maxCardHeight.getIndex();
                // Example: a shared height of 300 pixels is converted to dp by the density
                // converter and then applied as the fixed height.
                height = this.$this_observable.toDp(maxHeight);
            } else {
                height = Float.NaN;
            }
            androidx.compose.ui.Modifier modifierWithHeight = ComposeJavaInterop.height(modifierWithDrawCallback, height);
            ViDimens dimens = (ViDimens) composer.consume(AppThemeKt.windowSizeLocal);
            androidx.compose.ui.Modifier modifierPadding = Preconditions5.padding(modifierWithHeight, dimens.margin2xScreenHorizontalBut0xOnTablet, 0.0F, 2);
            androidx.compose.ui.Modifier modifierWithTag = ViewStateAdapter.withTag("HelpCenterScreen_contractor_card", index, modifierPadding);
            HelpCenter.Listener listener = this.$actionListener;
            boolean listenerChanged = composer.changed(listener);
            Object rememberedAdd = composer.rememberedValue();
            // The add handler refers only to the listener, so it is rebuilt when the listener
            // changes but not when the index does.
            if (listenerChanged || rememberedAdd == empty) {
                HelpCenterScreenKt$ContractorMobileSection$1$3$1 addContractorClicked = new HelpCenterScreenKt$ContractorMobileSection$1$3$1(0, listener, HelpCenter.Listener.class, "addContractorClicked", "addContractorClicked()V", 0);
                composer.updateRememberedValue(addContractorClicked);
                rememberedAdd = addContractorClicked;
            }
            Function0 onAddContractor = (Function0) (KFunction) rememberedAdd;
            // Bits 0x70 carry the changed state of the index parameter
            int indexFlags = flags & 0x70;
            // Each per-index handler is rebuilt when the listener changed or the index is flagged
            // as changed (value 32). Keeping old handlers for a new index would report actions for
            // the wrong card.
            boolean actionChanged = composer.changed(listener) | indexFlags == 32;
            Object rememberedAction = composer.rememberedValue();
            if (actionChanged || rememberedAction == empty) {
                rememberedAction = new HelpCenterAction(listener, index, 0);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onAction = (Function0) rememberedAction;
            boolean action2Changed = composer.changed(listener) | indexFlags == 32;
            Object rememberedAction2 = composer.rememberedValue();
            if (action2Changed || rememberedAction2 == empty) {
                rememberedAction2 = new HelpCenterAction2(listener, index, 0);
                composer.updateRememberedValue(rememberedAction2);
            }
            Function0 onAction2 = (Function0) rememberedAction2;
            boolean action3Changed = composer.changed(listener) | indexFlags == 32;
            Object rememberedAction3 = composer.rememberedValue();
            if (action3Changed || rememberedAction3 == empty) {
                rememberedAction3 = new HelpCenterAction3(listener, index, 0);
                composer.updateRememberedValue(rememberedAction3);
            }
            Function0 onAction3 = (Function0) rememberedAction3;
            boolean callbackChanged = composer.changed(listener) | indexFlags == 32;
            Object rememberedCallback1 = composer.rememberedValue();
            if (callbackChanged || rememberedCallback1 == empty) {
                rememberedCallback1 = new HelpCenterCallback(listener, index);
                composer.updateRememberedValue(rememberedCallback1);
            }
            Function0 onCallback = (Function0) rememberedCallback1;
            boolean callback2Changed = composer.changed(listener) | indexFlags == 32;
            Object rememberedCallback2 = composer.rememberedValue();
            if (callback2Changed || rememberedCallback2 == empty) {
                rememberedCallback2 = new HelpCenterCallback2(listener, index);
                composer.updateRememberedValue(rememberedCallback2);
            }
            // All seven handlers go to the card together with the modifier chain built above,
            // which carries the draw callback, the height, the horizontal padding and a tag built
            // with the index.
            ContractorCardKt.ContractorCard(modifierWithTag, true, card, onAddContractor, onAction, onAction2, onAction3, onCallback, (Function0) rememberedCallback2, composer, 560);
        } else {
            // Skipping keeps the previous card output and its remembered slots as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
