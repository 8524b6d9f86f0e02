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

/**
 * Composable body for one picker row: a clickable box tagged with its index, hosting itemContent
 * for items[index].
 */
public final class PickerItemContent2 implements Function2 {
   public final int index;
   public final CoroutineContextProvider state;
   public final com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState callbacks;
   public final ComposableLambdaImpl itemContent;
   public final List items;
   public final int selectedIndex;

   public PickerItemContent2(int index, CoroutineContextProvider state, com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState callbacks, ComposableLambdaImpl itemContent,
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
      // The body runs only when this check on the changed bits passes; otherwise the group is
      // skipped.
      if (composer.n(changed & 1, (changed & 3) != 2)) {
         Modifier.Companion companion = Modifier.Companion.c;
         int index = this.index;
         Modifier taggedModifier = DispatcherAdapter.withTaggedIndex("PICKER_ITEM_", index, companion);
         Object remembered = composer.u();
         Object empty = Composer.Companion.a;
         // The SharedEventChannel is created only when the slot holds Composer.Companion.a. Later
         // recompositions reuse the stored instance.
         if (remembered == empty) {
            remembered = new SharedEventChannel();
            composer.o(remembered);
         }

         SuspendingEventHandler eventHandler = (SuspendingEventHandler)remembered;
         CoroutineContextProvider state = this.state;
         boolean invalid = composer.v(state);
         com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState callbacks = this.callbacks;
         // The click handler is rebuilt whenever state, callbacks or index change, so it never
         // keeps a stale index.
         invalid = invalid | composer.I(callbacks) | composer.c(index);
         Object onClick = composer.u();
         if (invalid || onClick == empty) {
            onClick = new PlaceableLauncher(state, callbacks, index);
            composer.o(onClick);
         }

         Modifier clickableModifier = ClickableModifiersKt.clickable(taggedModifier, eventHandler, null, false, null, (Function0)onClick, 28);
         LayoutMeasurePolicy measurePolicy = LayoutModifiers.findOrCreateSpec(AlignmentStrategy.Alignments.topStart, false);
         int compoundKeyHash = Long.hashCode(composer.j());
         ApplierAdapterExtras localMap = composer.l();
         Modifier materializedModifier = ComposedModifierKt.c(composer, clickableModifier);
         ComposeUiNode.q.getClass();
         Function0<ComposeUiNode> factory = ComposeUiNode.Companion.b;
         // The node cannot be emitted without an applier.
         if (composer.i() == null) {
            ComposeChecks.reportInvalidApplier();
            throw null;
         }

         // Emit the box node that hosts the item content
         composer.y();
         // Either builds a new node from factory or reuses the existing one.
         if (composer.e()) {
            composer.A(factory);
         } else {
            composer.m();
         }

         // Pushes measure policy, locals, key hash and modifier into the node before its content
         // runs.
         MiscHelpers.rememberKeyed(composer, measurePolicy, ComposeUiNode.Companion.f);
         MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
         MiscHelpers.rememberKeyed(composer, compoundKeyHash, ComposeUiNode.Companion.g);
         MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
         MiscHelpers.rememberKeyed(composer, materializedModifier, ComposeUiNode.Companion.d);
         // index must lie within items, or get throws IndexOutOfBoundsException.
         Object item = this.items.get(index);
         Integer itemIndex = index;
         // Bit 12 of selectedIndex moves to bit 6, and 6 is always set. For example, selectedIndex
         // 4096 gives 70 and 0 gives 6.
         Integer itemFlags = (this.selectedIndex >> 9 & 8) << 3 | 6;
         this.itemContent.m(BoxScopeInstance.a_4, item, itemIndex, composer, itemFlags);
         // Closes the node group opened above.
         composer.p();
      } else {
         composer.B();
      }

      return Unit.a;
   }
}
