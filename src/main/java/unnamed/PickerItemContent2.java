/*
 * Composes one picker item as a clickable top-start Box tagged with the item's index, inside which
 * the itemContent lambda draws items[index]. invoke takes a Composer and a changed-flags Integer.
 * It skips when the flags allow it; otherwise it remembers an interaction channel and a click
 * handler, emits the layout node, and sets its measure policy, locals, key hash and modifier
 * before calling the content. The click handler is a PlaceableLauncher built from the coroutine
 * scope, the WrappingPickerState and the index.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.PlaceableLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class PickerItemContent2 implements Function2 {
   public final int index;
   public final kotlinx.coroutines.CoroutineScope state;
   public final com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState callbacks;
   public final ComposableLambdaImpl itemContent;
   public final List items;
   public final int selectedIndex;

   public PickerItemContent2(int index, kotlinx.coroutines.CoroutineScope state, com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState callbacks, ComposableLambdaImpl itemContent,
                                    List items, int selectedIndex) {
      this.index = index;
      this.state = state;
      this.callbacks = callbacks;
      this.itemContent = itemContent;
      this.items = items;
      this.selectedIndex = selectedIndex;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The first argument is false only when the low two bits of changed are exactly 2; e.g.
      // changed 6 has low bits 2, so the composer may go to skipToGroupEnd instead.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Modifier.Companion companion = Modifier.Companion;
         int index = this.index;
         // The base modifier is tagged with the prefix PICKER_ITEM_ plus the index, which gives
         // each item a distinct tag.
         Modifier taggedModifier = DispatcherAdapter.withTaggedIndex("PICKER_ITEM_", index, companion);
         Object remembered = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The SharedEventChannel is created only when the slot holds Composer.Companion.getEmpty(). Later
         // recompositions reuse the stored instance.
         if (remembered == empty) {
            remembered = new SharedEventChannel();
            composer.updateRememberedValue(remembered);
         }

         SuspendingEventHandler eventHandler = (SuspendingEventHandler)remembered;
         kotlinx.coroutines.CoroutineScope state = this.state;
         // The two rememberedValue reads use consecutive slots, channel first and handler second;
         // swapping their order would give each read the other's stored object.
         boolean invalid = composer.changedInstance(state);
         com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState callbacks = this.callbacks;
         invalid = invalid | composer.changed(callbacks) | composer.changed(index);
         Object onClick = composer.rememberedValue();
         // The handler is rebuilt on first composition or when the scope instance, the picker
         // state or the index changed, so it does not keep values that have since been replaced.
         if (invalid || onClick == empty) {
            onClick = new PlaceableLauncher(state, callbacks, index);
            composer.updateRememberedValue(onClick);
         }

         // The remembered channel is passed as the clickable's interaction argument and the
         // remembered handler as its click action.
         Modifier clickableModifier = ClickableModifiersKt.clickable(taggedModifier, eventHandler, null, false, null, (Function0)onClick, 28);
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier);
         ComposeUiNode.Companion.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
         // Emitting a node needs an applier; without one, invalidApplier runs and the method
         // throws.
         if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
            throw null;
         }

         // Emit the box node that hosts the item content
         composer.startReusableNode();
         // While inserting, a new ComposeUiNode is built from the factory; on recomposition the
         // existing node is reused.
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }

         // Each NodeUpdater.set pushes one property onto the current node, and the modifier is
         // applied last, after the deactivated-node check in reconcile.
         NodeUpdater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         NodeUpdater.set(composer, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         NodeUpdater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
         // index must be within the bounds of items, or get throws IndexOutOfBoundsException.
         Object item = this.items.get(index);
         Integer itemIndex = index;
         // The flags combine bit 3 of selectedIndex >> 9, shifted up three places, with a fixed 6;
         // e.g. selectedIndex 4096 gives (8 & 8) << 3 | 6 = 70.
         Integer itemFlags = (this.selectedIndex >> 9 & 8) << 3 | 6;
         // The content draws inside the box node opened above, so it must run before endNode
         // closes that node.
         this.itemContent.m(BoxScopeInstance.INSTANCE, item, itemIndex, composer, itemFlags);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
