package unnamed;

import androidx.compose.foundation.text.TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1;
import androidx.compose.runtime.a$a_2$a;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail$ViewState;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmailScreenKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Runs one of three bodies picked by kind; first and second hold captured values whose types
 * depend on kind, so a wrong kind fails with ClassCastException.
 */
public final class ComposeContentLambda18 implements Function3 {
    // Selects which of the composable bodies below this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeContentLambda18(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        androidx.compose.ui.d.a modifierCompanion = androidx.compose.ui.d.a.c;
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                AccountEditEmail$ViewState accountEditEmail$ViewState = (AccountEditEmail$ViewState) first;
                SimpleActionView simpleActionView = (SimpleActionView) second;
                PaddingValues paddingValues = (PaddingValues) obj;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int intValue = (Integer) obj3;
                // When the caller left these flag bits unset, paddingValues is compared here: 4
                // records it as changed, 2 as unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.I(paddingValues) ? 4 : 2;
                }
                // When composer.n rejects the flags, the whole body is skipped through
                // composer.B() and nothing below runs.
                if (composer.n(intValue & 1, (intValue & 19) != 18)) {
                    // The dialogs are composed before the box, outside it, so they are not placed
                    // inside the padded layout.
                    AccountEditEmailScreenKt.ConfirmationDialog(accountEditEmail$ViewState, simpleActionView, composer, 0);
                    AccountEditEmailScreenKt.ErrorDialog(accountEditEmail$ViewState, simpleActionView, composer, 0);
                    androidx.compose.ui.d padded = Preconditions5.padding(modifierCompanion, paddingValues);
                    LayoutPolicy linearMeasurePolicy = LayoutModifiers.boxPolicy(AlignmentStrategy.Companion.topStart, false);
                    int hashCode = Long.hashCode(composer.j());
                    LocalValueMap localMap = composer.l();
                    androidx.compose.ui.d materialized = ComposedModifierKt.c(composer, padded);
                    ComposeUiNode.q.getClass();
                    Function0<ComposeUiNode> layout = ComposeUiNode.Companion.b;
                    // Without an applier no node can be emitted; the throw null ends this branch
                    // even if invalidApplier returns.
                    if (composer.i() == null) {
                        ComposeChecks.invalidApplier();
                        throw null;
                    }
                    composer.y();
                    // The layout factory is passed only when composer.e() is true; otherwise
                    // composer.m() is used.
                    if (composer.e()) {
                        composer.A(layout);
                    } else {
                        composer.m();
                    }
                    // Each rememberKeyed pairs one value with its own ComposeUiNode.Companion
                    // setter, so swapping values and setters wires the wrong property.
                    MiscHelpers.rememberKeyed(composer, linearMeasurePolicy, ComposeUiNode.Companion.f);
                    MiscHelpers.rememberKeyed(composer, localMap, ComposeUiNode.Companion.e);
                    MiscHelpers.rememberKeyed(composer, hashCode, ComposeUiNode.Companion.g);
                    MiscHelpers.sideEffect(composer, ComposeUiNode.Companion.h);
                    MiscHelpers.rememberKeyed(composer, materialized, ComposeUiNode.Companion.d);
                    AccountEditEmailScreenKt.AccountEditEmailContent(accountEditEmail$ViewState, simpleActionView, null, composer, 0);
                    composer.p();
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 builder = (Function1) first;
                RenderConfig config = (RenderConfig) second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                int intValue = (Integer) obj3;
                if (composer.n(intValue & 1, (intValue & 17) != 16)) {
                    // The collector is created once per slot and reused on later passes.
                    Object remembered = composer.u();
                    if (remembered == empty) {
                        remembered = new EntryCollector();
                        composer.o(remembered);
                    }
                    EntryCollector collector = (EntryCollector) remembered;
                    // Entries are cleared before builder refills them, so repeated passes do not
                    // pile up duplicates.
                    collector.entries.clear();
                    builder.invoke(collector);
                    collector.render(config, composer, 0);
                } else {
                    composer.B();
                }
                return Unit.INSTANCE;
            }
            default: {
                SelectionDragHandler2 selectionDragHandler = (SelectionDragHandler2) first;
                SuspendingEventHandler suspendingEventHandler = (SuspendingEventHandler) second;
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj2;
                composer.J(-102778667);
                Object rememberedScope = composer.u();
                if (rememberedScope == empty) {
                    // The scope is remembered, so the same scope is reused on every pass.
                    rememberedScope = ComposeRememberHelpers.rememberCoroutineScopeWithContext(EmptyCoroutineContext.INSTANCE, composer);
                    composer.o(rememberedScope);
                }
                CoroutineContextProvider coroutineScope = (CoroutineContextProvider) rememberedScope;
                Object rememberedState = composer.u();
                if (rememberedState == empty) {
                    // touchPointState starts as null and is one shared instance passed to both the
                    // effect and the pointer handler.
                    rememberedState = androidx.compose.runtime.m.e(null);
                    composer.o(rememberedState);
                }
                MutableValue touchPointState = (MutableValue) rememberedState;
                MutableValue updatedSelectionDragHandler = androidx.compose.runtime.m.g(selectionDragHandler, composer);
                boolean handlerChanged = composer.I(suspendingEventHandler);
                Object rememberedEffect = composer.u();
                // The effect lambda is rebuilt only when suspendingEventHandler changes or nothing
                // is stored yet.
                if (handlerChanged || rememberedEffect == empty) {
                    rememberedEffect = new MultiCaseFunction3(11, touchPointState, suspendingEventHandler);
                    composer.o(rememberedEffect);
                }
                ComposeRememberHelpers.rememberLambda1(suspendingEventHandler, (Function1) rememberedEffect, composer);
                // Non-short-circuit | makes every comparison run on each pass; with || later ones
                // would be skipped once an earlier one reports a change.
                boolean inputsChanged = composer.v(coroutineScope) | composer.I(suspendingEventHandler) | composer.I(updatedSelectionDragHandler);
                Object rememberedHandler = composer.u();
                if (inputsChanged || rememberedHandler == empty) {
                    rememberedHandler = new TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1(coroutineScope, touchPointState, suspendingEventHandler, updatedSelectionDragHandler);
                    composer.o(rememberedHandler);
                }
                androidx.compose.ui.d modifier = PointerInputModifiers.pointerInput(modifierCompanion, suspendingEventHandler, (PointerInputEventHandler) rememberedHandler);
                composer.C();
                // Unlike the other kinds, this branch returns a Modifier rather than Unit.
                return modifier;
            }
        }
    }
}
