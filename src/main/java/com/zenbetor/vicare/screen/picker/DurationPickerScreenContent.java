/*
 * Renders the duration picker screen as a composable lambda. It reports the screen to analytics,
 * then starts a side effect keyed on the view state's effect. Last, it lays out a scaffold whose
 * top bar and body are built from the same view state and presenter. The four constructor values
 * are the captured inputs, and the effect block receives all four, so both callbacks and the
 * presenter reach the code that reacts to an effect.
 */
package com.zenbetor.vicare.screen.picker;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.AppThemeKt;
import unnamed.ComposeRememberHelpers;
import unnamed.ComposeScreenLambda;
import unnamed.DurationPickerPresenter;
import unnamed.ComposeJavaInterop;
import unnamed.ModifierExtensions;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import unnamed.ValueInsets;
import unnamed.ViewInsetsHelper;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Instances only hold the captured values. Compose calls invoke with the current Composer and an
 * integer of change flags.
 */
public final class DurationPickerScreenContent implements Function2 {
    public final DurationPicker.ViewState viewState;
    public final Function1 onDurationChanged;
    public final DurationPickerPresenter presenter;
    public final Function1 onDurationPicked;

    public DurationPickerScreenContent(DurationPicker.ViewState viewState, Function1 onDurationChanged,
            DurationPickerPresenter presenter, Function1 onDurationPicked) {
        this.viewState = viewState;
        this.onDurationChanged = onDurationChanged;
        this.presenter = presenter;
        this.onDurationPicked = onDurationPicked;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The body is skipped only when the low two flag bits equal 2, meaning no argument change
        // was recorded, and the composer also permits skipping. In every other case everything
        // below runs, and the else branch tells the composer to keep its previous output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ComposeAnalyticsKt.trackScreen("duration_picker", "DurationPickerScreen", composer, 54);
            DurationPicker.ViewState durationPickerViewState = this.viewState;
            DurationPicker.Effect effect = durationPickerViewState.effect;
            // Each Composer.changed call compares against a value stored in its own slot and must
            // run in the same order on every recomposition. That is why the results are combined
            // with the non-short-circuit | rather than ||.
            boolean viewStateChanged = composer.changed(durationPickerViewState);
            Function1 onDurationChanged = this.onDurationChanged;
            boolean onDurationChangedChanged = viewStateChanged | composer.changed(onDurationChanged);
            DurationPickerPresenter durationPickerPresenter = this.presenter;
            boolean presenterChanged = onDurationChangedChanged | composer.changed(durationPickerPresenter);
            Function1 onDurationPicked = this.onDurationPicked;
            boolean invalid = composer.changed(onDurationPicked) | presenterChanged;
            Object effectBlock = composer.rememberedValue();
            // The block is rebuilt when any captured value reports a change or the slot still
            // holds the Composer.Companion.getEmpty() sentinel. Otherwise the block read from u is reused.
            if (invalid || effectBlock == Composer.Companion.getEmpty()) {
                // The new block captures all four inputs. Storing it with updateRememberedValue
                // makes later compositions reuse this instance until one of those inputs reports a
                // change.
                DurationPickerScreenKt$DurationPickerScreen$1$1$1 newEffectBlock = new DurationPickerScreenKt$DurationPickerScreen$1$1$1(
                        durationPickerViewState, onDurationChanged, durationPickerPresenter, onDurationPicked, null);
                composer.updateRememberedValue(newEffectBlock);
                effectBlock = newEffectBlock;
            }
            // The current effect object is passed as the key alongside the remembered block; it is
            // null when the state carries no effect.
            ComposeRememberHelpers.launchedEffect(composer, effect, (Function2) effectBlock);
            Modifier modifier = ModifierExtensions.testTag(Modifier.Companion, "DurationPickerScreen");
            WeakHashMap<View, ViewInsetsHelper> insetsCache = ViewInsetsHelper.cache;
            // Insets come from the composer-local holder and are handed to the scaffold as content
            // insets. The background color is read from the theme's color scheme local.
            ValueInsets valueInsets = ViewInsetsHelper.Holder.current(composer).contentInsets;
            long backgroundColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackgroundColor();
            // Both slots use rememberComposableLambda with fixed keys, so the top bar and body
            // lambdas keep their identity across recompositions. The top bar gets only the view
            // state and presenter, and the body is a ComposeScreenLambda built from the same pair.
            ComposeJavaInterop.scaffold(modifier,
                    ComposableLambdaKt.rememberComposableLambda(1960828668, true,
                            new DurationPickerTopBar(durationPickerViewState, durationPickerPresenter), composer, 54),
                    null, null, null, 0, backgroundColor, 0L, valueInsets,
                    ComposableLambdaKt.rememberComposableLambda(-1046210927, true,
                            new ComposeScreenLambda(2, durationPickerViewState, durationPickerPresenter), composer, 54),
                    composer, 805306422, 188);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
