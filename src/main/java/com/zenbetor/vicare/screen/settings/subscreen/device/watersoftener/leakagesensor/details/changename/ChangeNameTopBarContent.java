/*
 * Builds the toolbar of the leakage sensor rename screen from a title taken from the common name
 * string, the theme's toolbar background colour, a back action and a content slot. The back action
 * is a navigateUp reference bound to the ChangeNameActions listener, kept in the composition and
 * rebuilt only when the listener changes. The content slot is a remembered composable lambda built
 * from ComposeLambdaBlock with the state, view callbacks and listener held by this object.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ComposeLambdaBlock;
import unnamed.ResourceStrings;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import unnamed.ViewCallbacks;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ChangeNameTopBarContent implements Function2 {
    public final LeakageSensorChangeName.ChangeNameActions listener;
    public final LeakageSensorChangeName.ViewState state;
    public final ViewCallbacks callbacks;

    public ChangeNameTopBarContent(ViewCallbacks callbacks, LeakageSensorChangeName.ChangeNameActions listener, LeakageSensorChangeName.ViewState state) {
        this.listener = listener;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = (Integer) changedArg;
        // When changed & 3 equals 2 nothing is drawn and the composer jumps to the end of the
        // group, so the toolbar keeps its last output.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        String stringResource = ResourceStrings.stringResource(R.string.common_Name, composer);
        // Reads the colour scheme provided through LocalColors at this point in the tree, so the
        // toolbar follows the active theme.
        long color = ((ThemeColors3) composer.consume(AppThemeKt.LocalColors)).getToolbarBackground();
        LeakageSensorChangeName.ChangeNameActions changeNameActions = this.listener;
        boolean invalid = composer.changed(changeNameActions);
        Object remembered = composer.rememberedValue();
        // Caching the reference keeps the back callback instance stable across recompositions
        // while the listener is the same object.
        if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            Object navigateUp = new LeakageSensorChangeNameScreenKt$LeakageSensorChangeNameScreen$1$1$1$1$1(0, changeNameActions, LeakageSensorChangeName.ChangeNameActions.class, "navigateUp", "navigateUp()V", 0);
            composer.updateRememberedValue(navigateUp);
            remembered = navigateUp;
        }
        ToolbarComposables.ToolbarWithTitleAndContent(null, stringResource, 0L, color, null, (Function0) ((KFunction) remembered), (Function3) ComposableLambdaKt.rememberComposableLambda(760643013, true, new ComposeLambdaBlock(this.state, this.callbacks, changeNameActions, 0), composer, 54), composer, 1572864, 21);
        return Unit.INSTANCE;
    }
}
