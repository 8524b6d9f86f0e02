/*
 * Renders the text field part of the leakage sensor rename screen inside a scaffold body. It
 * applies the incoming inner padding as a modifier and hands the view state and an onNameChanged
 * callback to NameTextField. The callback is a function reference bound to the current
 * ChangeNameActions listener and cached in the composition's remembered slot, so a new one is
 * built only when the listener changes or the slot is empty. invoke just forwards to k, which
 * holds the body.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.InnerPadding;
import unnamed.LayoutModifiers;

public final class ChangeNameFieldContent implements Function3 {
    public final LeakageSensorChangeName.ViewState state;
    public final LeakageSensorChangeName.ChangeNameActions listener;

    public ChangeNameFieldContent(LeakageSensorChangeName.ViewState state, LeakageSensorChangeName.ChangeNameActions listener) {
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        return k(paddingArg, composerArg, changedArg);
    }

    public final Object k(Object paddingArg, Object composerArg, Object changedArg) {
        InnerPadding paddings = (InnerPadding) paddingArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // Fails with NullPointerException right away if the scaffold passes null padding, before
        // any composer work.
        paddings.getClass();
        // Bits 1 and 2 of changed describe the padding argument; when the caller left both clear,
        // the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddings) ? 4 : 2;
        }
        // The first argument is false only when the masked bits equal 18; e.g. changed 0 with
        // unchanged padding becomes 2, and 2 & 19 is 2, so the body runs.
        if (!composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        androidx.compose.ui.Modifier modifier = LayoutModifiers.padding(androidx.compose.ui.Modifier.Companion, paddings);
        LeakageSensorChangeName.ChangeNameActions changeNameActions = this.listener;
        boolean invalid = composer.changed(changeNameActions);
        Object remembered = composer.rememberedValue();
        // A fresh onNameChanged reference is built only when the listener differs from the last
        // one seen or nothing is stored yet; otherwise the stored instance is reused, so
        // NameTextField gets the same lambda across recompositions.
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            Object onNameChanged = new LeakageSensorChangeNameScreenKt$LeakageSensorChangeNameScreen$1$1$2$1$1(1, changeNameActions, LeakageSensorChangeName.ChangeNameActions.class, "onNameChanged", "onNameChanged(Ljava/lang/String;)V", 0);
            composer.updateRememberedValue(onNameChanged);
            remembered = onNameChanged;
        }
        LeakageSensorChangeNameScreenKt.NameTextField(modifier, this.state, (Function1) ((KFunction) remembered), composer, 0);
        return Unit.INSTANCE;
    }
}
