/*
 * Holds several composable bodies, chosen by kind and run through the Function3 invoke, which
 * forwards to k with the two captured objects. Kind 0 is screen content that takes padding, a
 * composer and change flags. Kind 1 fills a remembered collector through a builder and renders it.
 * Any other kind works as a composed-modifier factory and returns a pointer-input Modifier instead
 * of Unit. The captured first and second objects are cast per kind, so pairing a kind with the
 * wrong objects fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmailScreenKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeContentLambda18 implements Function3 {
    // Selects which of the composable bodies below this instance runs.
    public final int kind;
    /**
     * Captured inputs whose types depend on kind: view state and action view for 0, builder and
     * render config for 1, drag handler and event handler otherwise.
     */
    public final Object first;
    public final Object second;

    public ComposeContentLambda18(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return k(obj, obj2, obj3);
    }

    /**
     * Each case takes its composer from obj2. Only kind 0 uses obj, and the default case ignores
     * obj and obj3.
     */
    public final Object k(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AccountEditEmail.ViewState accountEditEmail$ViewState = (AccountEditEmail.ViewState) first;
                SimpleActionView simpleActionView = (SimpleActionView) second;
                PaddingValues paddingValues = (PaddingValues) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                // When both bits in mask 6 are clear, the caller left the padding's change state
                // open, so it is filled in here: 4 when composer.changed reports a new value, 2
                // otherwise. For example, flags 0 with unchanged padding become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(paddingValues) ? 4 : 2;
                }
                // When composer.n rejects the flags, the whole body is skipped through
                // composer.skipToGroupEnd() and nothing below runs.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Both dialogs are composed before the layout node and outside it, so they are
                    // not its children; each gets the same state and action view.
                    AccountEditEmailScreenKt.ConfirmationDialog(accountEditEmail$ViewState, simpleActionView, composer, 0);
                    AccountEditEmailScreenKt.ErrorDialog(accountEditEmail$ViewState, simpleActionView, composer, 0);
                    androidx.compose.ui.Modifier padded = Preconditions5.padding(modifierCompanion, paddingValues);
                    // Box policy with top-start alignment that does not propagate minimum
                    // constraints.
                    MeasurePolicy linearMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> layout = ComposeUiNode.Companion.getConstructor();
                    // A node can only be emitted with an applier; otherwise invalidApplier throws,
                    // and the throw null after it is never reached.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // This must be paired with the endNode after the content call; everything
                    // composed in between becomes a child of this node.
                    composer.startReusableNode();
                    // The layout factory is passed only when composer.getInserting() is true; otherwise
                    // composer.useNode() is used.
                    if (composer.getInserting()) {
                        composer.createNode(layout);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are pushed to the
                    // node on every pass, so a reused node takes the current values; the modifier
                    // is set after the deactivated-node check.
                    NodeUpdater.set(composer, linearMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The content composes inside the node, so the padded box lays it out; its
                    // third argument is passed as null.
                    AccountEditEmailScreenKt.AccountEditEmailContent(accountEditEmail$ViewState, simpleActionView, null, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 builder = (Function1) first;
                RenderConfig config = (RenderConfig) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // The collector is remembered in this slot and reused across recompositions
                    // rather than created anew.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new EntryCollector();
                        composer.updateRememberedValue(remembered);
                    }
                    EntryCollector collector = (EntryCollector) remembered;
                    // Clearing first makes each pass start from an empty list, so nothing added on
                    // an earlier pass stays in the reused collector before the builder runs.
                    collector.entries.clear();
                    builder.invoke(collector);
                    collector.render(config, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                SelectionDragHandler2 selectionDragHandler = (SelectionDragHandler2) first;
                SuspendingEventHandler suspendingEventHandler = (SuspendingEventHandler) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                // This replace group wraps the remembered slots below; the order of the
                // rememberedValue calls must stay the same on every pass so each one reads back
                // its own slot.
                composer.startReplaceGroup(-102778667);
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = ComposeRememberHelpers.rememberCoroutineScopeWithContext(EmptyCoroutineContext.INSTANCE, composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) rememberedScope;
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // The touch point starts as null and uses structural equality, so writing an
                    // equal value does not trigger recomposition.
                    rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedState);
                }
                MutableValue touchPointState = (MutableValue) rememberedState;
                // Keeps one State whose value is refreshed to the latest drag handler on each
                // composition, so long-lived lambdas read the current handler.
                MutableValue updatedSelectionDragHandler = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(selectionDragHandler, composer, 0);
                boolean handlerChanged = composer.changed(suspendingEventHandler);
                Object rememberedEffect = composer.rememberedValue();
                // The effect lambda is rebuilt only on first composition or when the event handler
                // changes.
                if (handlerChanged || rememberedEffect == empty) {
                    rememberedEffect = new MultiCaseFunction3(11, touchPointState, suspendingEventHandler);
                    composer.updateRememberedValue(rememberedEffect);
                }
                ComposeRememberHelpers.rememberLambda1(suspendingEventHandler, (Function1) rememberedEffect, composer);
                // The non-short-circuit | makes all three change checks run on every pass, so the
                // composer sees them in the same order each time.
                boolean inputsChanged = composer.changedInstance(coroutineScope) | composer.changed(suspendingEventHandler) | composer.changed(updatedSelectionDragHandler);
                Object rememberedHandler = composer.rememberedValue();
                if (inputsChanged || rememberedHandler == empty) {
                    rememberedHandler = new TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1(coroutineScope, touchPointState, suspendingEventHandler, updatedSelectionDragHandler);
                    composer.updateRememberedValue(rememberedHandler);
                }
                // pointerInput is keyed by the event handler, and the handler is rebuilt when the
                // scope, the event handler or the updated drag state changes; this Modifier is the
                // case's result.
                androidx.compose.ui.Modifier modifier = PointerInputModifiers.pointerInput(modifierCompanion, suspendingEventHandler, (PointerInputEventHandler) rememberedHandler);
                // The group must be closed before returning, or the composer's group structure is
                // left unbalanced.
                composer.endReplaceGroup();
                return modifier;
            }
        }
    }
}
