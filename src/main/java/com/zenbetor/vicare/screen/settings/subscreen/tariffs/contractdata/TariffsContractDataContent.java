/*
 * Renders the tariff contract-data screen as a Compose content lambda built around a presenter and
 * an immutable view state. Each composition first registers a back handler that calls the
 * presenter's navigateUp and tracks the screen for analytics. When the state asks for a date
 * picker and holds both a date and constraints, it starts a remembered coroutine effect built from
 * the passed content, date, constraints and presenter. It then draws a full-screen progress
 * container over a remembered TariffsContractDataDialogContent that receives the same state and
 * presenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata;


import com.zenbetor.vicare.design.compose.ui.progress.FullScreenProgressKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.AppUtils;
import unnamed.ColorValue;
import unnamed.ComposeRememberHelpers;
import unnamed.ThemeColors;
import unnamed.ThemeColors3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TariffsContractDataContent implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final TariffsContractData.Presenter presenter;
    public final TariffsContractData.ViewState state;
    /**
     * Never invoked here; it is only captured by the date-picker effect.
     */
    public final Function2 content;

    public TariffsContractDataContent(TariffsContractData.Presenter presenter, TariffsContractData.ViewState state, Function2 content) {
        this.presenter = presenter;
        this.state = state;
        this.content = content;
    }

    @Override
    public Unit invoke(androidx.compose.runtime.Composer composer, Integer changed) {
        // The boxed overload unwraps the flags and delegates to the int overload, so a null
        // Integer throws NullPointerException.
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // If this check fails, the whole body is skipped and only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            boolean presenterChanged = composer.changed(this.presenter);
            // On the first composition rememberedValue() returns the empty sentinel. The callback
            // is therefore built once and rebuilt only when the presenter changes, so the back
            // press never targets a stale presenter.
            Object navigateUp = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (presenterChanged || navigateUp == empty) {
                TariffsContractDataScreenKt$TariffsContractDataScreen$1$1$1 onNavigateUp = new TariffsContractDataScreenKt$TariffsContractDataScreen$1$1$1(0,
                        this.presenter, TariffsContractData.Presenter.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(onNavigateUp);
                navigateUp = onNavigateUp;
            }
            androidx.activity.compose.BackHandlerKt.BackHandler(false, (Function0) (KFunction) navigateUp, composer, 0, 1);
            ComposeAnalyticsKt.trackScreen("hems_tariffs_contract_data", "TariffsContractDataScreen", composer, 54);
            // Every branch opens its own replace group with a distinct key, even when the group is
            // empty. This keeps the composition's group structure consistent whichever branch
            // runs.
            if (this.state.showDatePicker) {
                composer.startReplaceGroup(-1708634200);
                final Date date = this.state.date;
                TimeConstraints constraints = this.state.constraints;
                // If showDatePicker is true but either the date or the constraints are null, no
                // effect is started and only an empty group is recorded.
                if (date != null && constraints != null) {
                    composer.startReplaceGroup(-1708454803);
                    // Non-short-circuit | is used so all four changed checks run on every pass.
                    // Each check reads and records its own slot, and skipping one would misalign
                    // the slots read by later checks.
                    boolean inputsChanged = composer.changed(this.content) | composer.changedInstance(date) | composer.changedInstance(constraints) | composer.changed(this.presenter);
                    Object effect = composer.rememberedValue();
                    if (inputsChanged || effect == empty) {
                        effect = new TariffsContractDataScreenKt$TariffsContractDataScreen$1$2$1(this.content, date, constraints, this.presenter, null);
                        composer.updateRememberedValue(effect);
                    }
                    // The key passed is the constant Unit.INSTANCE. The effect passed is the
                    // remembered instance, which is replaced only when the content, date,
                    // constraints or presenter change.
                    ComposeRememberHelpers.rememberCoroutine(composer, Unit.INSTANCE, (Function2) effect);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1708275096);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1708265176);
                composer.endReplaceGroup();
            }
            // The background colour is taken from the theme at full alpha. The inner dialog lambda
            // is remembered, and it captures the state and presenter current at this composition.
            FullScreenProgressKt.FullScreenProgress(this.state.isLoading, null, 0L, ColorValue.withAlpha(1.0f, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).backgroundColor()), (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(537637140, true, new TariffsContractDataDialogContent(this.state, this.presenter), composer, 54), composer, 196608, 14);
            return;
        }
        composer.skipToGroupEnd();
    }
}
