/*
 * Composable lambda body that lists a controllable device's captions as body text, in the order of
 * deviceItem.captions. Each caption gets the theme's caption color, top padding and a test tag
 * built from the prefix and its position. An empty caption list draws nothing.
 */
package com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import unnamed.HeadlineTextKt;
import unnamed.DispatcherAdapter;
import unnamed.AppThemeKt;
import unnamed.ThemeColors3;
import unnamed.Preconditions5;
import unnamed.ListUtils3;

public final class ControllableDeviceList implements Function3 {
    public final PowerLimitationDetails.ControllableDeviceItem deviceItem;

    public ControllableDeviceList(PowerLimitationDetails.ControllableDeviceItem deviceItem) {
        this.deviceItem = deviceItem;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer) composer;
        int changedFlags = ((Number) changed).intValue();
        int index = 0;

        // Compose runs the body when the change flags show a relevant change or recomposition is
        // forced; otherwise the else branch skips the group and the earlier output is kept.
        if (currentComposer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            for (Object caption : this.deviceItem.captions) {
                int nextIndex = index + 1;
                // The index turns negative only after wrapping past Integer.MAX_VALUE captions;
                // the throw after the report keeps a negative index from being used.
                if (index < 0) {
                    ListUtils3.throwIndexOverflow();
                    throw null;
                }
                String text = (String) caption;
                // The color is read from LocalColors for each caption, so every line of one pass
                // uses the same theme color.
                long color = ((ThemeColors3) currentComposer.consume(AppThemeKt.LocalColors)).captionTextColor();
                androidx.compose.ui.Modifier modifier = DispatcherAdapter.indexedTestTag("menu_item_caption_", index, androidx.compose.ui.Modifier.Companion);
                // Reads the dimens local; the top padding below is a fixed 4
                currentComposer.consume(AppThemeKt.LocalDimens);
                HeadlineTextKt.bodyText(text, Preconditions5.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), color, null, 0, 0, currentComposer, 0, 56);
                index = nextIndex;
            }
        } else {
            currentComposer.skipToGroupEnd();
        }
        Unit result = Unit.INSTANCE;
        return result;
    }
}
