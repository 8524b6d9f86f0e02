/*
 * Composable content that takes padding, a composer and change flags. It draws the mode-list body
 * inside that padding. While a toggle is pending, it also shows a two-button confirmation dialog
 * wired to the confirm and dismiss actions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist;

import androidx.compose.foundation.layout.SizeKt;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.DialogsKt;
import unnamed.Preconditions5;
import unnamed.ResourceStrings;
import androidx.compose.foundation.layout.PaddingValues;

/**
 * The fields are captured at construction and read on each invocation, so new state means a new
 * instance.
 */
public final class ComfortEnsuringConfirmDialogContent implements Function3 {
    public final ComfortEnsuringModeList.ScreenState screenState;
    public final ComfortEnsuringModeList.ModeListActions listener;

    public ComfortEnsuringConfirmDialogContent(ComfortEnsuringModeList.ModeListActions modeListActions,
            ComfortEnsuringModeList.ScreenState screenState) {
        this.screenState = screenState;
        this.listener = modeListActions;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three untyped arguments are the padding, the composer and the change flags.
        return k(obj, obj2, obj3);
    }

    public final Object k(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = (Integer) obj3;
        // The padding's changed-bit is computed only when the caller left bits 6 empty.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The mask 19 keeps bits 1, 2 and 16. A result of 18 means the padding is unchanged, bit
        // 16 is set and bit 0 is clear, so the work is skipped.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            androidx.compose.ui.Modifier materialized = Preconditions5.padding(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), paddingValues);
            ComfortEnsuringModeList.ScreenState screenState = this.screenState;
            ComfortEnsuringModeList.ModeListActions modeListActions = this.listener;
            ComfortEnsuringComposablesKt.ComfortEnsuringModeListBody(
                    screenState, modeListActions, materialized, composer, 0);
            // The empty group stands in for the dialog so that both branches open a group and
            // composer slots stay aligned.
            if (screenState.getPendingToggle() == null) {
                composer.startReplaceGroup(-1361857750);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1361857749);
                // The dialog text comes from resources; only the two button labels are
                // upper-cased.
                String title = ResourceStrings.stringResource(
                        com.zenbetor.vicare.R.string.screen_settings_heat_pump_manual_mode_confirm_title,
                        composer
                );
                String body = ResourceStrings.stringResource(
                        com.zenbetor.vicare.R.string.screen_settings_heat_pump_manual_mode_confirm_body,
                        composer
                );
                String ok = ResourceStrings.stringResource(
                        com.zenbetor.vicare.R.string.common_ButtonTitleOK,
                        composer
                );
                // Locale.ROOT keeps upper-casing from following device-locale rules such as the
                // Turkish dotted i.
                Locale locale = Locale.ROOT;
                String okUpper = ok.toUpperCase(locale);
                String cancelUpper = ResourceStrings.stringResource(
                        com.zenbetor.vicare.R.string.common_CancelButtonTitle,
                        composer
                ).toUpperCase(locale);
                // Each of the three function references is remembered separately and rebuilt only
                // when the actions object changes.
                boolean I = composer.changed(modeListActions);
                Object obj4 = composer.rememberedValue();
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (I || obj4 == empty) {
                    ComfortEnsuringModeListScreenKt$ComfortEnsuringModeListScreen$1$2$1$1$1 KRelFuncInterface = new ComfortEnsuringModeListScreenKt$ComfortEnsuringModeListScreen$1$2$1$1$1(
                            0, modeListActions, ComfortEnsuringModeList.ModeListActions.class, "onConfirmToggle", "onConfirmToggle()V", 0
                    );
                    composer.updateRememberedValue(KRelFuncInterface);
                    obj4 = KRelFuncInterface;
                }
                KFunction kFunction = (KFunction) obj4;
                boolean I2 = composer.changed(modeListActions);
                Object obj5 = composer.rememberedValue();
                if (I2 || obj5 == empty) {
                    // The second reference also points to onDismissToggle, so two separate dismiss
                    // callbacks exist.
                    ComfortEnsuringModeListScreenKt$ComfortEnsuringModeListScreen$1$2$1$2$1 KRelFuncInterface2 = new ComfortEnsuringModeListScreenKt$ComfortEnsuringModeListScreen$1$2$1$2$1(
                            0, modeListActions, ComfortEnsuringModeList.ModeListActions.class, "onDismissToggle", "onDismissToggle()V", 0
                    );
                    composer.updateRememberedValue(KRelFuncInterface2);
                    obj5 = KRelFuncInterface2;
                }
                KFunction kFunction2 = (KFunction) obj5;
                boolean I3 = composer.changed(modeListActions);
                Object obj6 = composer.rememberedValue();
                if (I3 || obj6 == empty) {
                    ComfortEnsuringModeListScreenKt$ComfortEnsuringModeListScreen$1$2$1$3$1 KRelFuncInterface3 = new ComfortEnsuringModeListScreenKt$ComfortEnsuringModeListScreen$1$2$1$3$1(
                            0, modeListActions, ComfortEnsuringModeList.ModeListActions.class, "onDismissToggle", "onDismissToggle()V", 0
                    );
                    composer.updateRememberedValue(KRelFuncInterface3);
                    obj6 = KRelFuncInterface3;
                }
                // The onDismissToggle reference goes in the first callback slot, the
                // onConfirmToggle reference in the second, and the other onDismissToggle reference
                // in the third.
                DialogsKt.TwoActionDialog(
                        title,
                        body,
                        okUpper,
                        cancelUpper,
                        (Function0) ((KFunction) obj6),
                        (Function0) kFunction,
                        (Function0) kFunction2,
                        composer,
                        0,
                        0
                );
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
