package com.zenbetor.vicare.screen.settings.filters.app;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ContentScope;
import unnamed.SocialMediaComposables;

// Renders the social media section and forwards its item clicks to the listener.
public final class SocialMediaClickHandler implements Function3<ContentScope, Composer, Integer, Unit> {
    /**
     * The listener that receives every social media item click from this section.
     */
    public final AppSettingsTab.Listener handler;

    public SocialMediaClickHandler(AppSettingsTab.Listener handler) {
        this.handler = handler;
    }

    @Override
    public final Unit invoke(ContentScope scope, Composer composer, Integer integer) {
        scope.getClass();
        int flags = integer.intValue();
        // flags & 17 keeps bits 0 and 4. The second argument is false only when bit 4 is set and
        // bit 0 is clear: 16 gives false, while 0 or 17 give true.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            AppSettingsTab.Listener currentHandler = this.handler;
            boolean handlerChanged = composer.changed(currentHandler);
            Object existingCallback = composer.rememberedValue();

            // A new function reference to onSocialMediaItemClick is built only when the handler
            // check reports a change or the stored value equals Composer.Companion.getEmpty(). Otherwise the
            // earlier object is reused, so the section keeps the same callback instance.
            if (handlerChanged || existingCallback == Composer.Companion.getEmpty()) {
                AppSettingsTabScreenKt$AppSettingsTabScreen$2$1$1$1$1 socialMediaFunction =
                        new AppSettingsTabScreenKt$AppSettingsTabScreen$2$1$1$1$1(1,
                                currentHandler, AppSettingsTab.Listener.class,
                                "onSocialMediaItemClick",
                                "onSocialMediaItemClick(Lcom/zenbetor/vicare/screen/settings/filters/composable/SocialMediaType;)V",
                                0);

                composer.updateRememberedValue(socialMediaFunction);
                existingCallback = socialMediaFunction;
            }

            SocialMediaComposables.SocialMediaSection((Function1) (KFunction) existingCallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
