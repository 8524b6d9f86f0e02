/*
 * Builds a scrollable value picker: Picker connects a PickerState2 to snap flinging, accessibility
 * actions and a custom measure policy, then emits one clickable box per list item, and the
 * caller's lambda fills each box. VerticalPicker fixes Orientation.Vertical and fills in defaults,
 * such as a saveable state from rememberPickerState, a default item transform and its own
 * remembered coroutine scope; it also sets enabled to true when it applies defaults. It then
 * forwards to Picker with remapped change flags. Picker keeps each helper in a remembered slot and
 * rebuilds it only when an argument that helper captures is reported changed. The accessibility
 * actions, item clicks and semantics block all receive the same coroutine scope, remembered index
 * state and PickerState2.
 */
package com.zenbetor.vicare.design.compose.ui.pickers.improved;

import androidx.compose.foundation.gestures.DefaultScrollableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.zenbetor.vicare.R;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AlignmentStrategy;
import unnamed.ClickableModifiersKt;
import unnamed.ClosestValueSnapper;
import unnamed.CommonUtilsKt;
import unnamed.ComposeRememberHelpers;
import unnamed.FloatRange;
import unnamed.IndexSelectable;
import unnamed.InteractionSourceFactory;
import unnamed.InteractionTracker;
import unnamed.LabeledAction;
import unnamed.ListUtils3;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import unnamed.ModifierUtils;
import unnamed.MutableValue;
import unnamed.NodeUpdater;
import unnamed.PersistentListBase;
import unnamed.PickerAccessibilityData;
import unnamed.PickerAccessibilityHandler;
import unnamed.PickerComposable1;
import unnamed.PickerComposable2;
import unnamed.PickerItemTransform;
import unnamed.PickerMeasurePolicy;
import unnamed.ResourceStrings;
import unnamed.ScrollEffects;
import unnamed.SemanticsOrNoteFunction;
import unnamed.SizeConfig;
import unnamed.SnapshotStateListOps;
import unnamed.StateSaver;
import unnamed.TestTags;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.ComposablesKt;

public final class PickerKt {
    /**
     * Change flags come first: each argument's group in dirty or dirty1 is either taken from the
     * caller or found by asking the composer, and the body runs only if some group reads changed.
     * The body remembers a ClosestValueSnapper for snap flinging, an int index state and a Boolean
     * state, starts its effects and chooses the semantics. It then emits a layout node measured by
     * PickerMeasurePolicy with one child per item.
     */
    public static final void Picker(List list, Orientation orientation, androidx.compose.ui.Modifier modifier, PickerState2 pickerState,
            Object selectedValue, Function1 onValueChange, boolean enabled, float itemSize,
            PickerItemTransform scrollTransformWindow, PickerAccessibilityData pickerAccessibilityData,
            kotlinx.coroutines.CoroutineScope coroutineContextProvider, ComposableLambdaImpl composableLambdaImpl,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        // Must stay paired with the endRestartGroup call at the end; the key tells this group
        // apart from others in the slot table.
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(-565167868);
        Applier<?> applier = composerImpl.getApplier();
        // Each bit pair of the dirty flags records whether the argument at that position changed.
        int dirty;
        // Nonzero bits 1–2 mean the caller already knows the list's state, so the composer is not
        // asked. Otherwise bit 8 chooses identity comparison (changedInstance) over equality, and
        // the answer is stored as 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Orientation is compared through its ordinal as a plain int.
            dirty |= composerImpl.changed(orientation.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(pickerState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composerImpl.changed(selectedValue) : composerImpl.changedInstance(selectedValue)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(enabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(itemSize) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ((changed & 0x8000000) == 0 ? composerImpl.changed(scrollTransformWindow) : composerImpl.changedInstance(scrollTransformWindow)) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // pickerAccessibilityData may be null; a null value takes the default-semantics branch
            // further down.
            dirty |= ((changed & 0x40000000) == 0 ? composerImpl.changed(pickerAccessibilityData) : composerImpl.changedInstance(pickerAccessibilityData)) ? 536870912 : 268435456;
        }
        int dirty1;
        // Second flag word for the last two arguments: the coroutine scope in bits 1–3 and the
        // content lambda in bits 4–6.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composerImpl.changed(coroutineContextProvider) : composerImpl.changedInstance(coroutineContextProvider)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changedInstance(composableLambdaImpl) ? 32 : 16;
        }
        // The mask 0x12492493 keeps bit 0 and the low bit of every three-bit group. 306783378 is
        // 0x12492492, the value when bit 0 is clear and every group has its low bit set, as with
        // the 2 written for an unchanged list. Any changed argument or a forced run makes the body
        // execute; otherwise the whole group is skipped.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // Haptic feedback comes from the composition local and reaches the state only through
            // the second effect, which is rebuilt when this instance changes.
            HapticFeedback localService = (HapticFeedback) composerImpl.consume(CompositionLocalsKt.getLocalHapticFeedback());
            boolean isVertical;
            if (orientation == Orientation.Vertical) {
                isVertical = true;
            } else {
                isVertical = false;
            }
            int listBits = dirty & 0xe;
            // 1 when the list is reported changed (4), or when bit 8 marks it for a recheck and
            // the composer now sees a change.
            int listChanged = listBits != 4 && ((dirty & 8) == 0 || !composerImpl.changed(list)) ? 0 : 1;
            int stateBits = dirty & 0x1c00;
            // pickerState is the fourth argument, in bits 10–12, so 2048 (2 shifted by 10) means
            // it changed; the snapper is rebuilt when the state or the list changes.
            int snapperInvalid = (stateBits == 2048 ? 1 : 0) | listChanged;
            Object rememberedSnapper = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Remembered slots are read by position, so outside a replace group the remember
            // blocks here must not be added, removed or reordered conditionally.
            if (snapperInvalid != 0 || rememberedSnapper == empty) {
                rememberedSnapper = new ClosestValueSnapper(pickerState);
                composerImpl.updateRememberedValue(rememberedSnapper);
            }
            androidx.compose.foundation.gestures.TargetedFlingBehavior flingBehavior = androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt.rememberSnapFlingBehavior((ClosestValueSnapper) rememberedSnapper, composerImpl, 0);
            Object rememberedIndex = composerImpl.rememberedValue();
            if (rememberedIndex == empty) {
                // Starts at -1, which is not a valid list index; the first effect and the
                // accessibility and semantics handlers all share this state.
                rememberedIndex = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(-1);
                composerImpl.updateRememberedValue(rememberedIndex);
            }
            IndexSelectable selectedIndex = (IndexSelectable) rememberedIndex;
            Object rememberedFlag = composerImpl.rememberedValue();
            if (rememberedFlag == empty) {
                // Boolean state with structural equality, starting false; only the first effect
                // receives it.
                rememberedFlag = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedFlag);
            }
            MutableValue mutableValue = (MutableValue) rememberedFlag;
            DefaultScrollableState scrollState = pickerState.scrollState;
            SnapshotStateList<Float> offsets = pickerState.offsets;
            // The Boolean from scrollState.a() and the current offsets list are the keys of the
            // first effect.
            Boolean scrollInProgress = scrollState.a();
            PersistentListBase offsetsList = SnapshotStateListOps.readState(offsets).list;
            int scrollEffectKeys = (stateBits == 2048 ? 1 : 0) | (listBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(list)) ? 0 : 1);
            int valueBits = dirty & 0xe000;
            // The first effect captures state, list, enabled, value and callback, so a change in
            // any of their groups rebuilds it. 1048576 is 2 shifted into enabled's bits 19–21, and
            // 131072 is 2 shifted into onValueChange's bits 16–18.
            int scrollEffectInvalid = scrollEffectKeys | ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | (valueBits != 16384 && ((dirty & 0x8000) == 0 || !composerImpl.changedInstance(selectedValue)) ? 0 : 1) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object rememberedScrollEffect = composerImpl.rememberedValue();
            Object scrollEffect;
            IndexSelectable indexState;
            // Both branches leave indexState pointing at the same remembered int state; the else
            // branch assigns it inside the constructor call.
            if (scrollEffectInvalid == 0 && rememberedScrollEffect != empty) {
                scrollEffect = rememberedScrollEffect;
                indexState = selectedIndex;
            } else {
                scrollEffect = new PickerKt$Picker$1$1(pickerState, list, enabled, selectedValue, onValueChange, indexState = selectedIndex, mutableValue, null);
                composerImpl.updateRememberedValue(scrollEffect);
            }
            ComposeRememberHelpers.launchedEffectTwoKeys(scrollInProgress, offsetsList, (Function2) scrollEffect, composerImpl);
            boolean stateChanged = stateBits == 2048;
            // The non-short-circuit | makes changedInstance run on every pass, so it always
            // consumes its slot whatever stateChanged is; the same holds for the other key checks
            // built with |.
            boolean serviceEffectInvalid = composerImpl.changedInstance(localService) | stateChanged;
            Object rememberedServiceEffect = composerImpl.rememberedValue();
            if (serviceEffectInvalid || rememberedServiceEffect == empty) {
                rememberedServiceEffect = new PickerKt$Picker$2$1(pickerState, localService, null);
                composerImpl.updateRememberedValue(rememberedServiceEffect);
            }
            ComposeRememberHelpers.rememberCoroutine1(composerImpl, pickerState, (Function2) rememberedServiceEffect);
            // Offsets are read again so that the third effect restarts when the offsets list
            // changes, not only when the selected value does.
            PersistentListBase currentOffsetsList = SnapshotStateListOps.readState(offsets).list;
            int listInvalid = listBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(list)) ? 0 : 1;
            int valueEffectInvalid = (valueBits != 16384 && ((dirty & 0x8000) == 0 || !composerImpl.changedInstance(selectedValue)) ? 0 : 1) | listInvalid | (stateBits == 2048 ? 1 : 0);
            Object rememberedValueEffect = composerImpl.rememberedValue();
            if (valueEffectInvalid != 0 || rememberedValueEffect == empty) {
                rememberedValueEffect = new PickerKt$Picker$3$1(list, selectedValue, pickerState, null);
                composerImpl.updateRememberedValue(rememberedValueEffect);
            }
            Function2 valueEffect = (Function2) rememberedValueEffect;
            // Moves bit 15, the selected value's identity-compare flag, down to bit 3 so it can be
            // forwarded to the item content.
            int valueFlag = dirty >> 12 & 8;
            ComposeRememberHelpers.launchedEffectTwoKeys(selectedValue, currentOffsetsList, valueEffect, composerImpl);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier semantics;
            if (pickerAccessibilityData != null) {
                composerImpl.startReplaceGroup(-640477550);
                // Also the key of the decrease action, so that action is rebuilt when this value
                // changes.
                int lastIndex = ListUtils3.lastIndex(list);
                String increaseLabel = ResourceStrings.stringResource(R.string.accessibility_action_increase_value, composerImpl);
                String decreaseLabel = ResourceStrings.stringResource(R.string.accessibility_action_decrease_value, composerImpl);
                // changed(0) is a constant key: after the first composition it reads unchanged, so
                // only a scope or state change rebuilds the increase action.
                boolean increaseKeyChanged = composerImpl.changed(0);
                // Since & binds tighter than ^, this is (dirty1 & 0xe) ^ 6. It exceeds 4 only when
                // the scope's group is 0 (0^6=6) or has its recheck bit 8 (8^6=14), and then the
                // composer is asked. A group of 2 gives 4 and a group of 4 gives 2, so for those
                // the caller's answer stands, and (dirty1 & 6) == 4 means changed.
                int scopeBits = dirty1 & 0xe ^ 6;
                boolean scopeChanged;
                if ((scopeBits <= 4 || !composerImpl.changedInstance(coroutineContextProvider)) && (dirty1 & 6) != 4) {
                    scopeChanged = false;
                } else {
                    scopeChanged = true;
                }
                boolean increaseInvalid = increaseKeyChanged | scopeChanged | stateBits == 2048;
                Object rememberedIncrease = composerImpl.rememberedValue();
                if (increaseInvalid || rememberedIncrease == empty) {
                    rememberedIncrease = new PickerIncreaseAction(indexState, coroutineContextProvider, pickerState);
                    composerImpl.updateRememberedValue(rememberedIncrease);
                }
                Function0 increase = (Function0) rememberedIncrease;
                LabeledAction increaseAction = new LabeledAction(increaseLabel, increase);
                boolean decreaseKeyChanged = composerImpl.changed(lastIndex);
                boolean scopeChangedForDecrease;
                if ((scopeBits <= 4 || !composerImpl.changedInstance(coroutineContextProvider)) && (dirty1 & 6) != 4) {
                    scopeChangedForDecrease = false;
                } else {
                    scopeChangedForDecrease = true;
                }
                boolean decreaseInvalid = decreaseKeyChanged | scopeChangedForDecrease | stateBits == 2048;
                Object rememberedDecrease = composerImpl.rememberedValue();
                if (decreaseInvalid || rememberedDecrease == empty) {
                    rememberedDecrease = new PickerDecreaseAction(lastIndex, indexState, coroutineContextProvider, pickerState);
                    composerImpl.updateRememberedValue(rememberedDecrease);
                }
                Function0 decrease = (Function0) rememberedDecrease;
                LabeledAction decreaseAction = new LabeledAction(decreaseLabel, decrease);
                // The accessibility data is the tenth argument, in bits 28–30. 536870912 is 2
                // shifted by 28, and bit 30 requests an identity recheck.
                boolean accessibilityChanged = (dirty & 0x70000000) == 536870912 || (dirty & 0x40000000) != 0 && composerImpl.changedInstance(pickerAccessibilityData);
                // The handler captures both actions, the data, value, list, orientation (32 is 2
                // in bits 4–6), scope and state, so a change in any of them rebuilds it.
                boolean handlerInvalid = composerImpl.changedInstance(increaseAction) | accessibilityChanged | composerImpl.changedInstance(decreaseAction)
                        | (valueBits == 16384 || (dirty & 0x8000) != 0 && composerImpl.changedInstance(selectedValue))
                        | (listBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(list)) | (dirty & 0x70) == 32
                        | (scopeBits > 4 && composerImpl.changedInstance(coroutineContextProvider) || (dirty1 & 6) == 4) | stateBits == 2048;
                Object rememberedHandler = composerImpl.rememberedValue();
                if (handlerInvalid || rememberedHandler == empty) {
                    PickerAccessibilityHandler handler = new PickerAccessibilityHandler(pickerAccessibilityData, increaseAction, decreaseAction,
                            selectedValue, list, orientation, indexState, coroutineContextProvider, pickerState);
                    composerImpl.updateRememberedValue(handler);
                    rememberedHandler = handler;
                }
                // The handler is attached to a fresh Modifier chain, which is appended after the
                // scrollable modifier.
                semantics = ModifierUtils.withInputHandler(companion, (Function1) rememberedHandler);
                composerImpl.endReplaceGroup();
            } else {
                // Without accessibility data no labeled actions are built and only the semantics
                // block is remembered; its own group key keeps the slots of the two branches
                // apart.
                composerImpl.startReplaceGroup(-638664267);
                int valueInvalid = valueBits != 16384 && ((dirty & 0x8000) == 0 || !composerImpl.changedInstance(selectedValue)) ? 0 : 1;
                int semanticsInvalid = (listBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(list)) ? 0 : 1) | valueInvalid | ((dirty & 0x70) == 32 ? 1 : 0)
                        | ((dirty1 & 0xe ^ 6) > 4 && composerImpl.changedInstance(coroutineContextProvider) || (dirty1 & 6) == 4 ? 1 : 0) | (stateBits == 2048 ? 1 : 0);
                Object rememberedSemantics = composerImpl.rememberedValue();
                if (semanticsInvalid != 0 || rememberedSemantics == empty) {
                    SemanticsOrNoteFunction semanticsBlock = new SemanticsOrNoteFunction(selectedValue, list, orientation, indexState,
                            coroutineContextProvider, pickerState, 0);
                    composerImpl.updateRememberedValue(semanticsBlock);
                    rememberedSemantics = semanticsBlock;
                }
                semantics = ModifierUtils.withInputHandlerEnabled(companion, false, (Function1) rememberedSemantics);
                composerImpl.endReplaceGroup();
            }
            // The caller's modifier comes first, then scrolling driven by pickerState in the given
            // orientation with the remembered snap fling behavior, then the semantics modifier.
            androidx.compose.ui.Modifier scrollModifier = ScrollableKt.scrollable(CommonUtilsKt.withoutColorFilter(modifier), pickerState, orientation,
                    ScrollEffects.rememberScrollEffect(composerImpl), true, false, flingBehavior, null, null).then(semantics);
            // The measure policy captures orientation, state, item size, list, value and
            // transform; 8388608 is 2 in itemSize's bits 22–24. The transform uses the same XOR
            // test as the scope: a group of 0 gives 0x6000000, which is above 67108864, so the
            // composer is asked.
            boolean policyInvalid = composerImpl.changed(isVertical) | stateBits == 2048 | (dirty & 0x1c00000) == 8388608
                    | (listBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(list))
                    | (valueBits == 16384 || (dirty & 0x8000) != 0 && composerImpl.changedInstance(selectedValue))
                    | ((dirty & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changedInstance(scrollTransformWindow) || (dirty & 0x6000000) == 67108864);
            Object rememberedPolicy = composerImpl.rememberedValue();
            if (policyInvalid || rememberedPolicy == empty) {
                PickerMeasurePolicy pickerMeasurePolicy = new PickerMeasurePolicy(isVertical, pickerState, itemSize, list, selectedValue, scrollTransformWindow);
                composerImpl.updateRememberedValue(pickerMeasurePolicy);
                rememberedPolicy = pickerMeasurePolicy;
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            // Before the node is opened, its composite key hash, the current composition locals
            // and the modifier materialized against this composer are gathered.
            int compoundKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Nodes can only be emitted through an applier; invalidApplier reports the missing
            // one, and the throw ends this path.
            if (applier == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is created; on recomposition the node already at this
            // position is reused and only updated.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The measure policy, locals, key hash and modifier are pushed onto the node in this
            // order, with the deactivated-node check run before the modifier.
            NodeUpdater.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composerImpl, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(composerImpl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // The item loop sits in its own replace group, so a change in the number of items
            // replaces only this group's content.
            composerImpl.startReplaceGroup(-648240944);
            // One tagged, clickable box per item, filled by the item content.
            int size = list.size();
            // One child per element in list order; an empty list yields the layout node with no
            // children.
            for (int index = 0; index < size; index++) {
                Object item = list.get(index);
                // Each tag is built from the prefix and the index, so tests can find the item at a
                // given position.
                androidx.compose.ui.Modifier taggedModifier = TestTags.indexedTestTag("PICKER_ITEM_", index, companion);
                Object rememberedSource = composerImpl.rememberedValue();
                // Each item position reads its own interaction source slot.
                if (rememberedSource == empty) {
                    rememberedSource = InteractionSourceFactory.newInteractionSource(composerImpl);
                }
                InteractionTracker interactionSource = (InteractionTracker) rememberedSource;
                // The click action is rebuilt when the scope, the state or this index changes;
                // changed(index) consumes one slot per item, which keeps later positions aligned.
                boolean clickInvalid = ((dirty1 & 0xe ^ 6) > 4 && composerImpl.changedInstance(coroutineContextProvider) || (dirty1 & 6) == 4) | stateBits == 2048 | composerImpl.changed(index);
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickInvalid || rememberedClick == empty) {
                    rememberedClick = new PickerItemClickAction(coroutineContextProvider, pickerState, index);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                androidx.compose.ui.Modifier clickableModifier = ClickableModifiersKt.clickable(taggedModifier, interactionSource, null, false, null, (Function0) rememberedClick, 28);
                // Each child uses a top-start Box policy that does not propagate minimum
                // constraints; the children are placed by PickerMeasurePolicy.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                int itemKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap itemLocalMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier itemModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
                Function0<ComposeUiNode> itemNodeFactory = ComposeUiNode.Companion.getConstructor();
                if (applier == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(itemNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(composerImpl, itemLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                NodeUpdater.set(composerImpl, itemKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                NodeUpdater.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                NodeUpdater.set(composerImpl, itemModifier, ComposeUiNode.Companion.getSetModifier());
                Integer itemIndex = index;
                // Flags for the content lambda: its BoxScope group is set to 6, the value's
                // identity flag moves to bit 6, and the lambda's own bits 4–6 of dirty1 move to
                // bits 10–12.
                Integer itemChanged = 6 | valueFlag << 3 | dirty1 << 6 & 0x1c00;
                // The lambda draws inside the item's box and receives the item and its index.
                composableLambdaImpl.invoke(BoxScopeInstance.INSTANCE, item, itemIndex, composerImpl, itemChanged);
                composerImpl.endNode();
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // Nothing changed, so the nodes emitted by the previous composition stay as they are.
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scopeRecord = composerImpl.endRestartGroup();
        // A non-null record means this group can be invalidated. PickerComposable2 stores every
        // argument and the original flags so the composer can rerun Picker on its own.
        if (scopeRecord != null) {
            scopeRecord.updateScope(new PickerComposable2(list, orientation, modifier, pickerState, selectedValue, onValueChange, enabled, itemSize,
                    scrollTransformWindow, pickerAccessibilityData, coroutineContextProvider, composableLambdaImpl, changed, changed1));
        }
    }

    /**
     * Picker fixed to Orientation.Vertical. Bit 4 of defaults selects a remembered PickerState2,
     * and bit 0x80 selects a default item transform.
     */
    public static final void VerticalPicker(List list, androidx.compose.ui.Modifier modifier, PickerState2 pickerState, Object selectedValue,
            Function1 onValueChange, boolean enabled, float itemSize, PickerItemTransform pickerItemTransform,
            PickerAccessibilityData pickerAccessibilityData, kotlinx.coroutines.CoroutineScope coroutineContextProvider,
            ComposableLambdaImpl composableLambdaImpl, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        // Local copy, because a default transform may replace the argument.
        PickerItemTransform itemTransform = pickerItemTransform;
        androidx.compose.runtime.Composer composerImpl = composer.startRestartGroup(1278695326);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        PickerState2 state;
        if ((changed & 0x180) == 0) {
            int stateFlag;
            // With bit 4 of defaults set, the state is supplied here later, so it is marked
            // unchanged without asking the composer: 128 is 1 in bits 7–9.
            if ((defaults & 4) == 0) {
                state = pickerState;
                if (composerImpl.changed(pickerState)) {
                    stateFlag = 256;
                } else {
                    stateFlag = 128;
                }
            } else {
                state = pickerState;
                stateFlag = 128;
            }
            dirty |= stateFlag;
        } else {
            state = pickerState;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(selectedValue) : composerImpl.changedInstance(selectedValue)) ? 2048 : 1024;
        }
        // onValueChange uses bits 13–15; 0x30000 sets the enabled group (bits 16–18) to pattern
        // 011 without asking the composer.
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onValueChange) ? 16384 : 8192) : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirty1 |= composerImpl.changed(itemSize) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            // With bit 0x80 of defaults set, the transform is not compared and is marked unchanged
            // (4194304).
            dirty1 |= (defaults & 0x80) == 0 && ((0x1000000 & changed) == 0 ? composerImpl.changed(pickerItemTransform) : composerImpl.changedInstance(pickerItemTransform)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty1 |= ((0x8000000 & changed) == 0 ? composerImpl.changed(pickerAccessibilityData) : composerImpl.changedInstance(pickerAccessibilityData)) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            // The scope group, bits 28–30, is marked unchanged without a check. Picker receives
            // the scope argument only on the forced-restart path; otherwise it gets the scope
            // remembered here.
            dirty1 |= 0x10000000;
        }
        kotlinx.coroutines.CoroutineScope scope;
        // The content lambda has no flag group, so only the ten grouped arguments and bit 0 decide
        // whether the body runs.
        if (composerImpl.shouldExecute((0x12492493 & dirty1) != 306783378, dirty1 & 1)) {
            composerImpl.startDefaults();
            int dirty2;
            // Forced restart with valid defaults: the arguments are used as given and the groups
            // of defaulted arguments are cleared. 0xfe3fffff clears bits 22–24 (transform) and
            // 0x8fffffff clears bits 28–30 (scope).
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty1 &= ~0x380;
                }
                scope = coroutineContextProvider;
                dirty2 = ((defaults & 0x80) != 0 ? dirty1 & 0xfe3fffff : dirty1) & 0x8fffffff;
            } else {
                if ((defaults & 4) != 0) {
                    state = rememberPickerState(composerImpl);
                    // Clearing the state group to 0 makes Picker ask the composer about the new
                    // state, because its check for bits 10–12 then sees 0.
                    dirty1 &= ~0x380;
                }
                if ((defaults & 0x80) != 0) {
                    itemTransform = new PickerItemTransform(new FloatRange(0.3F, 1.0F), new FloatRange(0.8F, 1.0F), new FloatRange(0.8F, 1.0F));
                    dirty1 &= 0xfe3fffff;
                }
                // A scope created by rememberCoroutineScopeWithContext with an empty context is
                // remembered once and used in place of the coroutineContextProvider argument.
                Object rememberedScope = composerImpl.rememberedValue();
                if (rememberedScope == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedScope = ComposeRememberHelpers.rememberCoroutineScopeWithContext(EmptyCoroutineContext.INSTANCE, composerImpl);
                    composerImpl.updateRememberedValue(rememberedScope);
                }
                scope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
                dirty2 = dirty1 & 0x8fffffff;
                // enabled is overwritten with true whenever defaults are applied.
                enabled = true;
            }
            composerImpl.endDefaults();
            Orientation orientation = Orientation.Vertical;
            // Picker's arguments after the list sit one position later because orientation is
            // inserted, so VerticalPicker's groups move up three bits: modifier's bits 4–6 become
            // 7–9, and so on up to the accessibility data's 25–27, which become 28–30. The list
            // keeps bits 1–3, orientation gets 0x30 (pattern 011), and bit 12, the value's
            // identity flag, is copied to bit 15. The scope would shift past bit 31, so the second
            // word is 48, which leaves Picker's scope group at 0 so Picker asks the composer, and
            // marks the lambda group 011.
            int shifted = dirty2 << 3;
            Picker(list, orientation, modifier, state, selectedValue, onValueChange, enabled, itemSize, itemTransform, pickerAccessibilityData,
                    scope, composableLambdaImpl, composerImpl,
                    (dirty2 >> 9 & 8) << 12 | (dirty2 & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00) | 0xe000 & shifted | 0x70000 & shifted
                    | 0x380000 & shifted | 0x1c00000 & shifted | 0xe000000 & shifted | 0x70000000 & shifted, 48);
        } else {
            composerImpl.skipToGroupEnd();
            scope = coroutineContextProvider;
        }
        androidx.compose.runtime.ScopeUpdateScope scopeRecord = composerImpl.endRestartGroup();
        if (scopeRecord != null) {
            // PickerComposable1 stores the resolved state, transform and scope, plus the original
            // flags, so VerticalPicker can be rerun.
            scopeRecord.updateScope(new PickerComposable1(list, modifier, state, selectedValue, onValueChange, enabled, itemSize, itemTransform,
                    pickerAccessibilityData, scope, composableLambdaImpl, changed, defaults));
        }
    }

    /**
     * A saveable PickerState2 restored through PickerState2.saver. The factory key is the constant
     * 0.0F, so the factory is created only once.
     */
    public static final PickerState2 rememberPickerState(androidx.compose.runtime.Composer composer) {
        // With no inputs, the saved value is never reset because of an input change.
        Object[] inputs = new Object[0];
        StateSaver saver = PickerState2.saver;
        boolean changed = composer.changed(0.0F);
        Object rememberedFactory = composer.rememberedValue();
        if (changed || rememberedFactory == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            // SizeConfig(5) is passed to rememberSaveable as the Function0 factory.
            rememberedFactory = new SizeConfig(5);
            composer.updateRememberedValue(rememberedFactory);
        }
        // The result is cast to PickerState2, so the factory and the saver must produce that type,
        // or a ClassCastException follows.
        return (PickerState2) CommonUtilsKt.rememberSaveable(inputs, saver, (Function0) rememberedFactory, composer, 0);
    }
}
