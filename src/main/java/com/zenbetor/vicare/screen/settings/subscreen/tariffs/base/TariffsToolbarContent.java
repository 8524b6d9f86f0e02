/*
 * Draws the trailing actions of a tariff toolbar inside a row scope. It shows a help icon button
 * when a help callback is given, and a text close button when showCloseButton is true and a close
 * handler is given. The close text is padded, made clickable with the current indication, and
 * tagged for tests. A click calls the handler's onCloseButtonClicked through a method reference
 * that is cached in the composer per handler. The click event channel is remembered once and kept
 * across recompositions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.base;

import androidx.compose.foundation.IndicationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ClickableModifiersKt;
import unnamed.ColorValue;
import unnamed.CommonUtils3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.Indication;
import unnamed.TextComposables2;
import unnamed.MutableStateImpl;
import unnamed.Preconditions5;
import unnamed.SharedEventChannel;
import unnamed.SuspendingEventHandler;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;
import unnamed.ViDimens;
import androidx.compose.ui.platform.TestTagKt;

public final class TariffsToolbarContent implements Function3 {
    /**
     * Null hides the help button.
     */
    public final Function0 onHelpClick;
    /**
     * Tints only the help icon.
     */
    public final long iconColor;
    public final boolean showCloseButton;
    /**
     * Null hides the close button even when showCloseButton is true.
     */
    public final TariffsDialog.CommonDialogType.CommonDialogCallbacks closeHandler;

    public TariffsToolbarContent(Function0 function0, long j, boolean z, TariffsDialog.CommonDialogType.CommonDialogCallbacks commonDialogCallbacks) {
        this.onHelpClick = function0;
        this.iconColor = j;
        this.showCloseButton = z;
        this.closeHandler = commonDialogCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope composerScope2 = (RowScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // The row scope is null-checked but not otherwise used.
        composerScope2.getClass();
        // Skips all drawing when the flags report unchanged inputs and skipping is allowed.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Function0 function0 = this.onHelpClick;
            if (function0 != null) {
                // The present and absent branches use different group keys, so toggling help
                // doesn't reuse the button's slots.
                composer.startReplaceGroup(-1571659739);
                ToolbarComposables.ToolbarIconButton(com.zenbetor.vicare.R.drawable.ic_help, com.zenbetor.vicare.R.string.common_help, this.iconColor, function0, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1571350297);
                composer.endReplaceGroup();
            }
            if (this.showCloseButton) {
                TariffsDialog.CommonDialogType.CommonDialogCallbacks commonDialogCallbacks = this.closeHandler;
                if (commonDialogCallbacks != null) {
                    composer.startReplaceGroup(-1571252151);
                    Object u = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // Created with no key, so the same channel instance lives as long as this
                    // group stays in the composition.
                    if (u == empty) {
                        u = new SharedEventChannel();
                        composer.updateRememberedValue(u);
                    }
                    // Passed to clickable as the button's event source, alongside the indication
                    // read below.
                    SuspendingEventHandler clickEmitter = (SuspendingEventHandler) u;
                    String stringResource = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_close, composer);
                    // The close text color is the toolbar's content colour, not iconColor.
                    long j = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).toolbarContentColor();
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // An 8-unit padding around the close text; this padded area is also the
                    // clickable region.
                    androidx.compose.ui.Modifier padding = Preconditions5.padding(androidx.compose.ui.Modifier.Companion, 8.0f);
                    Indication indication = (Indication) composer.consume(IndicationKt.getLocalIndication());
                    boolean changed = composer.changed(commonDialogCallbacks);
                    Object u2 = composer.rememberedValue();
                    // Remember the close callback until the handler changes
                    if (changed || u2 == empty) {
                        // Wraps the handler's onCloseButtonClicked() as a zero-argument click
                        // action.
                        u2 = new TariffsDialogCallbackReference(0, commonDialogCallbacks, TariffsDialog.CommonDialogType.CommonDialogCallbacks.class, "onCloseButtonClicked", "onCloseButtonClicked()V", 0);
                        composer.updateRememberedValue(u2);
                    }
                    // The test tag goes on the outermost modifier, so tests find the padded
                    // clickable area.
                    androidx.compose.ui.Modifier semantics = TestTagKt.testTag(ClickableModifiersKt.clickable(padding, clickEmitter, indication, false, null, (Function0) (KFunction) u2, 28), "toolbar_close_button");
                    // Draws the localized close string with the toolbar content colour and the
                    // clickable, tagged modifier.
                    TextComposables2.styledText(0, 0, 0, 120, j, null, null, composer, semantics, stringResource);
                    composer.endReplaceGroup();
                } else {
                    // Both ways of hiding the close button share one empty group key.
                    composer.startReplaceGroup(-1570485273);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1570485273);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
