/*
 * Draws the screen's toolbar with a title from resources, the toolbar color from the theme's color
 * scheme, and a back action that calls the listener's onBackClicked. The action reference is kept
 * in the composer and rebuilt only when the listener instance changes or the slot is empty.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ToolbarComposables;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import androidx.compose.ui.platform.TestTagKt;

public final class ToolbarLambda implements Function2 {
    public final SrcFirmwareUpdateInfo.Listener $callbacks;

    public ToolbarLambda(SrcFirmwareUpdateInfo.Listener listener) {
        this.$callbacks = listener;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int flags = (Integer) flagsObject;
        // When flags is 2 (no change and bit 0 clear), 2 & 3 = 2, so the body may be skipped and
        // the previous toolbar stays.
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The color is read from colorSchemeLocal on every executed run, so a theme change reaches
        // the toolbar.
        long toolbarColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getToolbarColor();
        String stringResource = CommonUtils3.getStringResource(R.string.src_firmwareUpdateInfo_toolbar, composer);
        final SrcFirmwareUpdateInfo.Listener listener = this.$callbacks;
        boolean changed = composer.changed(listener);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new SrcFirmwareUpdateInfoReference(0, listener,
                    SrcFirmwareUpdateInfo.Listener.class, "onBackClicked", "onBackClicked()V", 0);
            composer.updateRememberedValue(remembered);
        }
        // The test tag lets UI tests find the toolbar, and the remembered reference becomes the
        // toolbar's back action.
        ToolbarComposables.ToolbarWithTitleAndContent(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "SrcFirmwareUpdateInfo_toolbar"), stringResource, 0L, toolbarColor, null, (Function0) ((KFunction) remembered), null, composer, 6, 84);
        return Unit.INSTANCE;
    }
}
