/*
 * Draws the help center toolbar slot. While the hidden flag is false, it shows a toolbar titled
 * with the support screen string and tagged for tests, whose up action calls navigateUp on the
 * listener. While the flag is true, it draws nothing. Each branch opens its own replace group with
 * a distinct key, so switching between them replaces the content rather than updating it in place.
 */
package com.zenbetor.vicare.screen.helpcenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.MutableValue;
import unnamed.ToolbarComposables;
import androidx.compose.ui.platform.TestTagKt;

public final class HelpCenterToolbarContent implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final HelpCenter.Listener $navigator;
    public final MutableValue $isToolbarHidden$delegate;

    public HelpCenterToolbarContent(HelpCenter.Listener $listener, MutableValue $isToolbarHidden$delegate) {
        this.$navigator = $listener;
        this.$isToolbarHidden$delegate = $isToolbarHidden$delegate;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        int flags = num;
        // When the low two bits equal 2, the caller reports that nothing changed, and
        // shouldExecute may then skip the whole body.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            if (!(Boolean) this.$isToolbarHidden$delegate.getValue()) {
                composer.startReplaceGroup(204924503);
                HelpCenter.Listener navigator = this.$navigator;
                boolean navigatorChanged = composer.changed(navigator);
                Object rememberedValue = composer.rememberedValue();
                // The navigateUp reference is remembered and recreated only when the listener
                // changes, so recomposition does not hand the toolbar a new callback each time.
                if (navigatorChanged || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    HelpCenterScreenKt$HelpCenterContent$1$1$1$1 navigateUp = new HelpCenterScreenKt$HelpCenterContent$1$1$1$1(0, navigator, HelpCenter.Listener.class, "navigateUp", "navigateUp()V", 0);
                    composer.updateRememberedValue(navigateUp);
                    rememberedValue = navigateUp;
                }
                KFunction navigateUp2 = (KFunction) rememberedValue;
                ToolbarComposables.ToolbarWithIntTitleAndContent(TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "HelpCenterScreen_toolbar"), com.zenbetor.vicare.R.string.screen_support_title, 0L, 0L, null, (Function0) navigateUp2, null, composer, 0, 92);
                composer.endReplaceGroup();
            } else {
                // The empty group keeps the group structure balanced in the hidden case.
                composer.startReplaceGroup(205179726);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
