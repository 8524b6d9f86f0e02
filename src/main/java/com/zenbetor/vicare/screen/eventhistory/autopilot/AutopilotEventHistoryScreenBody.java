/*
 * Draws the body of the autopilot event history screen as a composable lambda that takes the
 * content padding, a Composer and a change mask. When the mask calls for work, it remembers a
 * snackbar effect keyed on screen state, system id, view model and page key, and passes it to
 * launchEffect with the deletion and error snackbar flags. It then builds the list modifier from a
 * test tag, the scaffold padding and fixed symmetric padding, remembers the item content made from
 * screen state and view model, and hands both to LazyRowContent.
 */
package com.zenbetor.vicare.screen.eventhistory.autopilot;

import androidx.compose.material3.SnackbarHostState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.ViDimens;
import unnamed.AppThemeKt;
import unnamed.AutopilotEventHistoryState;
import unnamed.ComposeRememberHelpers;
import unnamed.LazyListContentKt;
import unnamed.Preconditions5;
import unnamed.ScreenStateMapper;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;

public final class AutopilotEventHistoryScreenBody implements Function3 {
    public final AutopilotEventHistory.ScreenState screenState;
    public final String systemId;
    public final AutopilotEventHistoryState viewModel;
    public final String pageKey;
    public final SnackbarHostState snackbarHostState;

    public AutopilotEventHistoryScreenBody(AutopilotEventHistoryState viewModel, SnackbarHostState snackbarHostState, AutopilotEventHistory.ScreenState screenState, String systemId, String pageKey) {
        this.screenState = screenState;
        this.systemId = systemId;
        this.viewModel = viewModel;
        this.pageKey = pageKey;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues contentPadding = (PaddingValues) o;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        // When both bits of 6 are clear, the caller has not said whether the padding changed, so
        // the composer is asked: 4 is recorded if it changed and 2 if it did not.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18, which is bit 2 (padding
        // unchanged) plus bit 16 with bit 1 clear. A changed padding records 4 instead of 2, so
        // bit 2 stays clear, the masked value cannot be 18 and the body runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            AutopilotEventHistory.ScreenState screenState = this.screenState;
            Boolean showDeletionSnackBar = screenState.getShowDeletionSnackBar();
            Boolean showErrorSnackbar = screenState.getShowErrorSnackbar();
            // The changed checks are joined with | rather than ||, so every check runs on every
            // pass and the sequence of composer calls stays the same from pass to pass.
            boolean invalid = composer.changed(screenState);
            String systemId = this.systemId;
            boolean invalid1 = invalid | composer.changed(systemId);
            AutopilotEventHistoryState viewModel = this.viewModel;
            boolean invalid2 = invalid1 | composer.changed(viewModel);
            String pageKey = this.pageKey;
            boolean invalid3 = invalid2 | composer.changed(pageKey);
            Object effect = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // A new effect is built when any of the four keys changed or nothing has been
            // remembered yet; otherwise the stored object is reused, so equal inputs keep the same
            // effect.
            if (invalid3 || effect == empty) {
                effect = new AutopilotEventHistoryScreenKt$AutopilotEventHistoryScreen$1$1$3$1$1(screenState, snackbarHostState, systemId, viewModel, pageKey, null);
                composer.updateRememberedValue(effect);
            }
            ComposeRememberHelpers.launchEffect(showDeletionSnackBar, showErrorSnackbar, (Function2) effect, composer);
            androidx.compose.ui.Modifier listModifier = Preconditions5.padding(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "AutopilotEventHistoryList"), contentPadding);
            CompositionLocal localDimens = AppThemeKt.LocalAppDimens;
            // Dimension lookups whose spacing values are inlined below
            ((ViDimens) composer.consume(localDimens)).getClass();
            ((ViDimens) composer.consume(localDimens)).getClass();
            // The ViDimens values read above are discarded. The padding uses the fixed 16 and 24.
            androidx.compose.ui.Modifier paddedModifier = Preconditions5.paddingSymmetric(listModifier, 16.0F, 24.0F);
            // Same pattern, but keyed only on screenState and viewModel: a change of pageKey alone
            // rebuilds the effect above and still reuses the remembered ScreenStateMapper.
            boolean itemsInvalid = composer.changed(screenState) | composer.changed(viewModel);
            Object itemsContent = composer.rememberedValue();
            if (itemsInvalid || itemsContent == empty) {
                itemsContent = new ScreenStateMapper(1, screenState, viewModel);
                composer.updateRememberedValue(itemsContent);
            }
            LazyListContentKt.LazyRowContent(paddedModifier, null, null, null, null, null, false, null, (Function1) itemsContent, composer, 0, 510);
        } else {
            // On a skipped pass the composer jumps past this group and keeps what it emitted
            // before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
