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

        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) arg1;
        int intValue = (Integer) arg2;
        // Draws only when composer.n allows it, given bit 0 and whether the low two bits differ
        // from 2; otherwise composer.B() is called and nothing is drawn
        if (composer.n(intValue & 1, (intValue & 3) != 2)) {
            // Taken from the theme's colour scheme, so the toolbar content follows the current
            // theme
            long contentColor = ((ThemeColors3) composer.K(AppThemeKt.colorSchemeLocal)).getContentColor();
            String stringResource = CommonUtils3.stringResource(R.string.commissioning_select_brand_title, composer);
            BrandSelectionCallback brandPickerCallback = navigator;
            boolean changed = composer.I(brandPickerCallback);
            Object remembered = composer.u();
            // The navigate-up action is created again only when the callback changed or nothing is remembered yet
            if (changed || remembered == androidx.compose.runtime.a.a_2.a) {
                BrandPickerScreenKt$BrandPickerScreen$1$1$1$1 navigateUp = new BrandPickerScreenKt$BrandPickerScreen$1$1$1$1(0,
                        brandPickerCallback, BrandSelectionCallback.class, "navigateUp", "navigateUp()V", 0);
                composer.o(navigateUp);
                remembered = navigateUp;
            }

            // Gets the remembered action, so the same instance is passed on while the callback
            // stays the same
            ToolbarComposables.Toolbar(null, stringResource, 0L, contentColor, null, (Function0) (KFunction) remembered, null, composer, 0, 85);
        } else {
            composer.B();
        }
        return Unit.INSTANCE;
    }
}
