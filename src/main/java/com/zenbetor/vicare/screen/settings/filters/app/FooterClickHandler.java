/*
 * Renders the settings footer as a Compose content lambda. It reads the app version and the
 * company-name flag from the captured view state. It supplies click and long-click callbacks bound
 * to the listener's onFooterClick and onFooterLongClick. Each callback is kept in its own
 * remembered slot, so the same function object survives recompositions while the listener stays
 * the same.
 */
package com.zenbetor.vicare.screen.settings.filters.app;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.ContentScope;

public final class FooterClickHandler implements Function3<ContentScope, Composer, Integer, Unit> {
    public final AppSettingsTab.ViewState viewState;
    public final AppSettingsTab.Listener listener;

    public FooterClickHandler(AppSettingsTab.ViewState viewState, AppSettingsTab.Listener listener) {
        this.viewState = viewState;
        this.listener = listener;
    }

    @Override
    public final Unit invoke(ContentScope contentScope, Composer composer, Integer changed) {
        contentScope.getClass();
        int flags = changed.intValue();

        // When (flags & 17) equals 16, for example with flags 16, the first argument is false and
        // the composer may skip, ending in skipToGroupEnd. Flags 17 or 0 give true and run the
        // body.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            String versionInfo = this.viewState.getAppVersion();
            boolean showCompanyInfo = this.viewState.getShowCompanyNameInFooter();
            AppSettingsTab.Listener currentListener = this.listener;

            boolean needsNewCallback = composer.changed(currentListener);
            Object clickCallback = composer.rememberedValue();
            // The click callback is rebuilt only when the listener check reports a change or the
            // stored value equals Composer.Companion.getEmpty().
            if (needsNewCallback || clickCallback == Composer.Companion.getEmpty()) {
                AppSettingsTabScreenKt$AppSettingsTabScreen$2$1$2$1$1 footerFunction =
                        new AppSettingsTabScreenKt$AppSettingsTabScreen$2$1$2$1$1(0,
                                currentListener, AppSettingsTab.Listener.class,
                                "onFooterClick", "onFooterClick()V", 0);
                composer.updateRememberedValue(footerFunction);
                clickCallback = footerFunction;
            }
            Function0<Unit> onClick = (Function0<Unit>) (KFunction) clickCallback;

            // This second change check and rememberedValue read the next remembered slot. The
            // click slot must therefore always be read before the long-click slot, so that each
            // composition lines up with the stored values.
            needsNewCallback = composer.changed(currentListener);
            Object longClickCallback = composer.rememberedValue();
            if (needsNewCallback || longClickCallback == Composer.Companion.getEmpty()) {
                AppSettingsTabScreenKt$AppSettingsTabScreen$2$1$2$2$1 longClickFunction =
                        new AppSettingsTabScreenKt$AppSettingsTabScreen$2$1$2$2$1(0,
                                currentListener, AppSettingsTab.Listener.class,
                                "onFooterLongClick", "onFooterLongClick()V", 0);
                composer.updateRememberedValue(longClickFunction);
                longClickCallback = longClickFunction;
            }
            Function0<Unit> onLongClick = (Function0<Unit>) (KFunction) longClickCallback;

           // Passes 0 as the changed bits, so no argument is marked as already known to be
           // unchanged.
           AppSettingsTabScreenKt.SettingsFooter(versionInfo, showCompanyInfo, onClick, onLongClick, composer, 0);
        } else {
            // A skipped composition leaves the earlier footer output in place.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
