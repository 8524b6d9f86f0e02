package com.zenbetor.vicare.screen.commissioning.network.wifi.impl.brand;

import com.zenbetor.vicare.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.BrandSelectionCallback;
import unnamed.CommonUtils3;
import unnamed.ThemeColors3;
import unnamed.ToolbarComposables;

// Toolbar of the brand picker screen; navigating up is delegated to the callback
public final class BrandPickerContent implements Function2 {

    public final BrandSelectionCallback navigator;

    public BrandPickerContent(BrandSelectionCallback brandPickerCallback) {
        this.navigator = brandPickerCallback;
    }

    @Override
    public Object invoke(Object  arg1, Object arg2) {

        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
        int intValue = (Integer) arg2;
        // Draws only when composer.n allows it, given bit 0 and whether the low two bits differ
        // from 2; otherwise composer.skipToGroupEnd() is called and nothing is drawn
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Taken from the theme's colour scheme, so the toolbar content follows the current
            // theme
            long contentColor = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getContentColor();
            String stringResource = CommonUtils3.getStringResource(R.string.commissioning_select_brand_title, composer);
            BrandSelectionCallback brandPickerCallback = navigator;
            boolean changed = composer.changed(brandPickerCallback);
            Object remembered = composer.rememberedValue();
            // The navigate-up action is created again only when the callback changed or nothing is remembered yet
            if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                BrandPickerScreenKt$BrandPickerScreen$1$1$1$1 navigateUp = new BrandPickerScreenKt$BrandPickerScreen$1$1$1$1(0,
                        brandPickerCallback, BrandSelectionCallback.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(navigateUp);
                remembered = navigateUp;
            }

            // Gets the remembered action, so the same instance is passed on while the callback
            // stays the same
            ToolbarComposables.ToolbarWithTitle(null, stringResource, 0L, contentColor, null, (Function0) (KFunction) remembered, null, composer, 0, 85);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
