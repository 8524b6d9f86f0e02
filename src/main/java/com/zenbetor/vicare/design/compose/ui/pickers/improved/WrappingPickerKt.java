/*
 * Renders a vertically scrolling item picker with Jetpack Compose and provides a helper that
 * remembers its state. VerticalWrappingPicker works out which arguments changed, resolves
 * defaults, and keeps effects, semantics and a measure policy as remembered values keyed on the
 * inputs they capture. Those objects share one WrappingPickerState, reading and writing its
 * itemCountState, offsetState and scrollableState. The composable then hands a SubcomposeLayout
 * its measure policy, and registers a restart block so Compose can call it again with the same
 * arguments. rememberWrappingPickerState builds that state and writes the current item count into
 * it on every call.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import androidx.compose.foundation.gestures.DefaultScrollableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.ofa;
import unnamed.WrappingPickerSnapLayoutInfoProvider;
import unnamed.d17;
import unnamed.e4a;
import unnamed.g4a;
import unnamed.g87;
import unnamed.o94;
import unnamed.og9;
import unnamed.oh9;
import unnamed.p2d;
import unnamed.pzb;
import unnamed.qpd;
import unnamed.VerticalWrappingPickerSemantics;
import unnamed.VerticalWrappingPickerMeasurePolicy;
import unnamed.tg9;
import unnamed.VerticalWrappingPickerRestart;
import unnamed.vx;
import unnamed.xgc;
import unnamed.xm2;
import unnamed.ygc;
import unnamed.WrappingPickerStateFactory;
import unnamed.z31;
import unnamed.VerticalWrappingPickerEmptyRestart;
import androidx.compose.foundation.gestures.ScrollableKt;

public final class WrappingPickerKt {
   /**
    * Draws the picker for a non-empty items list. Each parameter has a three-bit slot in changed
    * or changed1; a set lowest bit (4 for items, 32 for modifier) means "different", and the
    * next-lower value (2, 16) means "same". Optional arguments are flagged in defaults.
    */
   public static final void VerticalWrappingPicker(List items, androidx.compose.ui.Modifier modifier, WrappingPickerState state, Object selectedItem,
         Function1 onSelectedItemChange, float itemHeight, PickerWidthStrategy widthStrategy, vx.b horizontalAlignment, ofa itemConfig,
         xm2 coroutineScope, ComposableLambdaImpl itemContent, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
      // Every path that leaves this method closes this group first, either at the empty-list
      // return or at the end.
      androidx.compose.runtime.Composer restarted = composer.startRestartGroup(-1464969965);
      // Change tracking bits for the parameters
      int dirty;
      // A slot the caller left undetermined is filled by asking the composer: 4 if items differ
      // from the stored value, 2 if not. The caller's other bits are kept.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? restarted.changed(items) : restarted.changedInstance(items)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= restarted.changed(modifier) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= restarted.changed(state) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= ((changed & 0x1000) == 0 ? restarted.changed(selectedItem) : restarted.changedInstance(selectedItem)) ? 2048 : 1024;
      }
      // The 0x30000 slot is marked static unconditionally, so it never triggers work.
      int dirtyWithFloat = ((changed & 0x6000) == 0 ? dirty | (restarted.changedInstance(onSelectedItemChange) ? 16384 : 8192) : dirty) | 0x30000;
      if ((changed & 0x180000) == 0) {
         dirtyWithFloat |= restarted.changed(itemHeight) ? 1048576 : 524288;
      }
      // Bit 0x80 of defaults means widthStrategy was omitted; its slot is then marked static
      // instead of compared.
      int strategyDefaulted = defaults & 0x80;
      if (strategyDefaulted != 0) {
         dirtyWithFloat |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         // The enum is compared by ordinal, with null mapped to -1.
         dirtyWithFloat |= restarted.changed(widthStrategy == null ? -1 : widthStrategy.ordinal()) ? 8388608 : 4194304;
      }
      int dirtyParams = dirtyWithFloat | 0x6000000;
      if ((changed & 0x30000000) == 0) {
         dirtyParams |= ((changed & 0x40000000) == 0 ? restarted.changed(itemConfig) : restarted.changedInstance(itemConfig)) ? 536870912 : 268435456;
      }
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (((changed1 & 8) == 0 ? restarted.changed(null) : restarted.changedInstance(null)) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      if ((changed1 & 0x30) == 0) {
         dirty1 |= 0x10;
      }
      int dirtyContent = (changed1 & 0x180) == 0 ? dirty1 | (restarted.changedInstance(itemContent) ? 256 : 128) : dirty1;
      androidx.compose.runtime.ScopeUpdateScope scope;
      Function2 restartBlock;
      PickerWidthStrategy finalWidthStrategy;
      xm2 finalCoroutineScope;
      vx.b finalAlignment;
      // The body is skipped only when each checked slot holds "same" or "static" and the force bit
      // is clear.
      if (restarted.shouldExecute((dirtyParams & 0x12492493) != 306783378 || (dirtyContent & 0x93) != 146, dirtyParams & 1)) {
         restarted.startDefaults();
         Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
         vx.b resolvedAlignment;
         PickerWidthStrategy resolvedWidthStrategy;
         int resolvedDirty;
         xm2 resolvedCoroutineScope;
         // On a forced recomposition with valid defaults, the values passed in are reused as they
         // are.
         if ((changed & 1) != 0 && !restarted.getDefaultsInvalid()) {
            restarted.skipToGroupEnd();
            resolvedAlignment = horizontalAlignment;
            resolvedCoroutineScope = coroutineScope;
            resolvedDirty = dirtyContent & ~0x70;
            resolvedWidthStrategy = widthStrategy;
         } else {
            if (strategyDefaulted != 0) {
               resolvedWidthStrategy = PickerWidthStrategy.Fill;
            } else {
               resolvedWidthStrategy = widthStrategy;
            }
            // The scope is stored in the slot table the first time, so later recompositions get
            // the same object back.
            Object rememberedScope = restarted.rememberedValue();
            if (rememberedScope == empty) {
               rememberedScope = o94.g(EmptyCoroutineContext.INSTANCE, restarted);
               restarted.updateRememberedValue(rememberedScope);
            }
            resolvedCoroutineScope = (xm2) rememberedScope;
            // In this branch, alignment and coroutine scope come from here and not from the
            // arguments.
            z31.a centerAlignment = vx.a.n;
            resolvedDirty = dirtyContent & ~0x70;
            resolvedAlignment = centerAlignment;
         }
         restarted.endDefaults();
         // An empty list composes nothing and registers a restart block, so the picker is composed
         // again once items arrive. The item count is not updated in that case.
         if (items.isEmpty()) {
            scope = restarted.endRestartGroup();
            if (scope != null) {
               restartBlock = new VerticalWrappingPickerEmptyRestart(items, modifier, state, selectedItem, onSelectedItemChange, itemHeight,
                     resolvedWidthStrategy, resolvedAlignment, itemConfig, resolvedCoroutineScope, itemContent, changed, changed1, defaults);
               scope.updateScope(restartBlock);
               return;
            }
            return;
         }
         int itemCount = items.size();
         tg9 itemCountState = state.itemCountState;
         og9 offsetState = state.offsetState;
         DefaultScrollableState scrollableState = state.scrollableState;
         ((ygc) itemCountState).d(itemCount);
         boolean singleItem;
         if (items.size() == 1) {
            singleItem = true;
         } else {
            singleItem = false;
         }
         // The value read is the local haptic feedback; it is handed to the effect built below.
         d17 density = (d17) restarted.consume(CompositionLocalsKt.getLocalHapticFeedback());
         // Worked values for the state slot: uncertain (0) gives 0x180 = 384, same (0x80) gives
         // 256, different (0x100) gives 128. Only the uncertain case is above 256 and needs a
         // fresh changed(state) check.
         int stateBits = dirtyParams & 0x380 ^ 0x180;
         int stateChanged;
         if ((stateBits <= 256 || !restarted.changed(state)) && (dirtyParams & 0x180) != 256) {
            stateChanged = 0;
         } else {
            stateChanged = 1;
         }
         Object rememberedProvider = restarted.rememberedValue();
         // The snap provider captures state, so it is rebuilt whenever state differs.
         if (stateChanged != 0 || rememberedProvider == empty) {
            rememberedProvider = new WrappingPickerSnapLayoutInfoProvider(state);
            restarted.updateRememberedValue(rememberedProvider);
         }
         p2d flingBehavior = androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt.rememberSnapFlingBehavior((WrappingPickerSnapLayoutInfoProvider) rememberedProvider, restarted, 0);
         Object rememberedIndexState = restarted.rememberedValue();
         if (rememberedIndexState == empty) {
            // -1 holds no tracked index until the selection effect writes one.
            rememberedIndexState = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
            restarted.updateRememberedValue(rememberedIndexState);
         }
         tg9 trackedIndexState = (tg9) rememberedIndexState;
         Object rememberedFlag = restarted.rememberedValue();
         if (rememberedFlag == empty) {
            rememberedFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            restarted.updateRememberedValue(rememberedFlag);
         }
         oh9 flagState = (oh9) rememberedFlag;
         Boolean scrollInProgress = scrollableState.a();
         Float offset = ((xgc) offsetState).A3();
         int stateKeyChanged;
         if ((stateBits <= 256 || !restarted.changed(state)) && (dirtyParams & 0x180) != 256) {
            stateKeyChanged = 0;
         } else {
            stateKeyChanged = 1;
         }
         int listBits = dirtyParams & 0xe;
         // The keys are ORed so that any changed input rebuilds the selection effect with fresh
         // captured values.
         int listOrStateChanged = stateKeyChanged | (listBits != 4 && ((dirtyParams & 8) == 0 || !restarted.changedInstance(items)) ? 0 : 1);
         int selectedBits = dirtyParams & 0x1c00;
         int withCallbackChanged = listOrStateChanged | ((dirtyParams & 0x70000) == 131072 ? 1 : 0);
         int selectionKeysChanged = withCallbackChanged | (selectedBits != 2048 && ((dirtyParams & 0x1000) == 0 || !restarted.changedInstance(selectedItem)) ? 0 : 1)
               | ((dirtyParams & 0xe000) == 16384 ? 1 : 0);
         Object rememberedSelectionEffect = restarted.rememberedValue();
         boolean remembered;
         if (selectionKeysChanged == 0 && rememberedSelectionEffect != empty) {
            remembered = true;
         } else {
            remembered = true;
            rememberedSelectionEffect = new WrappingPickerKt$VerticalWrappingPicker$2$1(state, items, false, selectedItem, onSelectedItemChange,
                  trackedIndexState, flagState, null);
            restarted.updateRememberedValue(rememberedSelectionEffect);
         }
         Function2 selectionEffect = (Function2) rememberedSelectionEffect;
         int shiftedListBits = dirtyParams << 6 & 0x380;
         // The scroll-in-progress flag and the offset are passed along with items and the
         // selection effect.
         o94.e(scrollInProgress, offset, items, selectionEffect, restarted);
         // The effect captures both state and haptic feedback, so it is rebuilt when either
         // changes.
         boolean densityEffectChanged = (stateBits > 256 && restarted.changed(state) || (dirtyParams & 0x180) == 256) | restarted.changedInstance(density);
         Object rememberedDensityEffect = restarted.rememberedValue();
         if (densityEffectChanged || rememberedDensityEffect == empty) {
            rememberedDensityEffect = new WrappingPickerKt$VerticalWrappingPicker$3$1(state, density, null);
            restarted.updateRememberedValue(rememberedDensityEffect);
         }
         o94.d(restarted, state, (Function2) rememberedDensityEffect);
         Object[] effectKeys = {selectedItem, items, scrollableState.a(), ((xgc) offsetState).A3()};
         int scrollEffectChanged = (listBits != 4 && ((dirtyParams & 8) == 0 || !restarted.changedInstance(items)) ? 0 : 1)
               | (selectedBits != 2048 && ((dirtyParams & 0x1000) == 0 || !restarted.changedInstance(selectedItem)) ? 0 : 1)
               | (stateBits > 256 && restarted.changed(state) || (dirtyParams & 0x180) == 256 ? 1 : 0);
         Object rememberedScrollEffect = restarted.rememberedValue();
         if (scrollEffectChanged != 0 || rememberedScrollEffect == empty) {
            rememberedScrollEffect = new WrappingPickerKt$VerticalWrappingPicker$4$1(items, selectedItem, state, null);
            restarted.updateRememberedValue(rememberedScrollEffect);
         }
         Function2 scrollEffect = (Function2) rememberedScrollEffect;
         CoroutineContext effectContext = restarted.R;
         // Each of the four keys is passed to changed() with a non-short-circuit OR. The composer
         // consumes one slot per call, so every key must be checked on every pass to keep slots
         // aligned.
         Object[] keysCopy = Arrays.copyOf(effectKeys, 4);
         boolean anyKeyChanged = false;
         for (Object key : keysCopy) {
            anyKeyChanged |= restarted.changed(key);
         }
         Object rememberedLaunchedEffect = restarted.rememberedValue();
         // A new LaunchedEffectImpl is stored only when a key changed or none exists yet;
         // otherwise the running one is kept.
         if (anyKeyChanged || rememberedLaunchedEffect == empty) {
            restarted.updateRememberedValue(new androidx.compose.runtime.LaunchedEffectImpl(effectContext, scrollEffect));
         }
         int indexKeysChanged = (selectedBits != 2048 && ((dirtyParams & 0x1000) == 0 || !restarted.changed(selectedItem)) ? 0 : 1)
               | (listBits != 4 && ((dirtyParams & 8) == 0 || !restarted.changed(items)) ? 0 : 1);
         Object rememberedIndex = restarted.rememberedValue();
         if (indexKeysChanged != 0 || rememberedIndex == empty) {
            // indexOf uses equals and returns the first match. With items [a, b, c], selecting b
            // gives 1, and selecting d (absent) gives -1, which becomes 0.
            int indexOf = items.indexOf(selectedItem);
            // Unknown selections fall back to the first item
            rememberedIndex = indexOf < 0 ? 0 : indexOf;
            restarted.updateRememberedValue(rememberedIndex);
         }
         int selectedIndex = ((Number) rememberedIndex).intValue();
         int trackedIndex = trackedIndexState.n();
         // Builds a new dirty word: state moves into the second slot, items into the third, and
         // selectedItem stays in the fourth, so the checks below read the bits of the right
         // argument.
         int semanticsDirty = dirtyParams >> 3 & 0x70 | 6 | shiftedListBits | (dirtyParams >> 9 & 8) << 9 | selectedBits | resolvedDirty << 15 & 0x70000;
         // Both replace groups are closed, in reverse order, right after the semantics modifier is
         // built.
         restarted.startReplaceGroup(-2004879407);
         restarted.startReplaceGroup(-1546911551);
         // Plain | instead of || makes every changed() call run, keeping composer slots in step.
         boolean semanticsKeysChanged = ((semanticsDirty & 0x1c00 ^ 0xc00) > 2048 && restarted.changedInstance(selectedItem) || (semanticsDirty & 0xc00) == 2048)
               | restarted.changed(trackedIndex)
               | ((semanticsDirty & 0x380 ^ 0x180) > 256 && restarted.changedInstance(items) || (semanticsDirty & 0x180) == 256)
               | restarted.changedInstance(resolvedCoroutineScope);
         boolean semanticsChanged = ((semanticsDirty & 0x70 ^ 0x30) > 32 && restarted.changed(state) || (semanticsDirty & 0x30) == 32) | semanticsKeysChanged;
         Object rememberedSemantics = restarted.rememberedValue();
         if (!semanticsChanged && rememberedSemantics != empty) {
            finalCoroutineScope = resolvedCoroutineScope;
         } else {
            VerticalWrappingPickerSemantics semantics = new VerticalWrappingPickerSemantics(selectedItem, trackedIndex, items,
                  finalCoroutineScope = resolvedCoroutineScope, state);
            restarted.updateRememberedValue(semantics);
            rememberedSemantics = semantics;
         }
         Function1 semanticsBlock = (Function1) rememberedSemantics;
         androidx.compose.ui.Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
         // Semantics are attached to a bare Modifier and combined with the rest later.
         androidx.compose.ui.Modifier semanticsModifier = pzb.b(baseModifier, false, semanticsBlock);
         restarted.endReplaceGroup();
         restarted.endReplaceGroup();
         e4a overscrollEffect = g4a.a(restarted);
         // A single item is not scrollable
         if (!singleItem) {
            // Vertical scrolling uses the picker state as the scrollable state, with the snap
            // fling behaviour and the overscroll effect obtained above.
            baseModifier = ScrollableKt.scrollable(baseModifier, state, Orientation.Vertical, overscrollEffect, true, false, flingBehavior, null, null);
         }
         // The caller's modifier comes first, then the scrolling, then the semantics.
         androidx.compose.ui.Modifier layoutModifier = qpd.d(modifier).then(baseModifier).then(semanticsModifier);
         // The policy captures width strategy, items, item config, height, state, selected index,
         // single-item flag, content and scope. A change in any of these rebuilds it, and each
         // check runs unconditionally for slot alignment.
         boolean measurePolicyChanged = (0x1c00000 & dirtyParams) == 8388608 | (resolvedDirty & 0x380) == 256
               | (listBits == 4 || (dirtyParams & 8) != 0 && restarted.changedInstance(items))
               | ((0x70000000 & dirtyParams ^ 0x30000000) > 536870912 && restarted.changedInstance(itemConfig) || (dirtyParams & 0x30000000) == 536870912)
               | (0x380000 & dirtyParams) == 1048576 | (stateBits > 256 && restarted.changed(state) || (dirtyParams & 0x180) == 256)
               | restarted.changed(selectedIndex)
               | restarted.changed(singleItem) | restarted.changedInstance(finalCoroutineScope) | ((0xe000000 & dirtyParams) != 67108864 ? false : remembered);
         Object rememberedMeasurePolicy = restarted.rememberedValue();
         if (!measurePolicyChanged && rememberedMeasurePolicy != empty) {
            finalWidthStrategy = resolvedWidthStrategy;
            finalAlignment = resolvedAlignment;
         } else {
            xm2 policyScope;
            VerticalWrappingPickerMeasurePolicy measurePolicy = new VerticalWrappingPickerMeasurePolicy(finalWidthStrategy = resolvedWidthStrategy, items,
                  itemConfig, itemHeight, state, selectedIndex, singleItem, itemContent, dirtyParams, policyScope = finalCoroutineScope,
                  finalAlignment = resolvedAlignment);
            finalCoroutineScope = policyScope;
            restarted.updateRememberedValue(measurePolicy);
            rememberedMeasurePolicy = measurePolicy;
         }
         // Children are subcomposed during measurement by the remembered policy.
         SubcomposeLayoutKt.SubcomposeLayout(layoutModifier, (Function2) rememberedMeasurePolicy, restarted, 0, 0);
      } else {
         // When skipped, the arguments as passed are kept for the restart block.
         restarted.skipToGroupEnd();
         finalWidthStrategy = widthStrategy;
         finalAlignment = horizontalAlignment;
         finalCoroutineScope = coroutineScope;
      }
      scope = restarted.endRestartGroup();
      if (scope == null) {
         return;
      }
      // The restart block carries the resolved width strategy, alignment and scope, with the
      // original change and default flags, so a later recomposition repeats this call.
      restartBlock = new VerticalWrappingPickerRestart(items, modifier, state, selectedItem, onSelectedItemChange, itemHeight, finalWidthStrategy,
            finalAlignment, itemConfig, finalCoroutineScope, itemContent, changed, changed1, defaults);
      scope.updateScope(restartBlock);
   }

   /**
    * Returns a picker state kept across recompositions. Its factory is rebuilt when itemCount
    * changes, and qpd.s receives no inputs, WrappingPickerState.Saver and that factory. The count
    * is written after the call, so the state holds the latest itemCount even if an existing state
    * object is returned.
    */
   public static final WrappingPickerState rememberWrappingPickerState(int itemCount, androidx.compose.runtime.Composer composer) {
      Object[] inputs = new Object[0];
      g87 saver = WrappingPickerState.Saver;
      boolean changed = composer.changed(itemCount);
      Object factory = composer.rememberedValue();
      if (changed || factory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
         factory = new WrappingPickerStateFactory(itemCount);
         composer.updateRememberedValue(factory);
      }

      WrappingPickerState state = (WrappingPickerState) qpd.s(inputs, saver, (Function0) factory, composer, 0);
      ((ygc) state.itemCountState).d(itemCount);
      return state;
   }
}
