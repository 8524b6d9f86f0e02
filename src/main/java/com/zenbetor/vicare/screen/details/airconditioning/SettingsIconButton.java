/*
 * Draws the toolbar's settings icon button. The label is the settings string resource and the tint
 * is the theme colour scheme's icon tint. A click calls the captured listener's onSettingsClick
 * through a method reference cached across recompositions.
 */
package com.zenbetor.vicare.screen.details.airconditioning;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.ToolbarComposables;
import unnamed.ListItemBinder;
import unnamed.ThemeColors3;

/**
 * Composable lambda whose ListItemBinder receiver is only null-checked; it keeps one listener for
 * the click action.
 */
public final class SettingsIconButton implements Function3 {
    public final AirConditioningDetails.AirConditioningDetailsListener callbacks;

    public SettingsIconButton(AirConditioningDetails.AirConditioningDetailsListener airConditioningDetailsListener) {
        this.callbacks = airConditioningDetailsListener;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ListItemBinder listItemBinder = (ListItemBinder) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        listItemBinder.getClass();
        // When the flags show nothing changed and no forced recomposition, the group is skipped
        // and Unit is returned early.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Integer num = com.zenbetor.vicare.R.string.common_settings;
        long iconTint = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).iconTint();
        AirConditioningDetails.AirConditioningDetailsListener airConditioningDetailsListener = this.callbacks;
        boolean changed = composer.changed(airConditioningDetailsListener);
        Object rememberedValue = composer.rememberedValue();
        // The click reference is rebuilt only when the listener changes or the value read is the
        // Composer.Companion.getEmpty() marker.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new AirConditioningDetailsScreenKt$AirConditioningDetailsScreen$2$1$1$2$1$1$1(0, airConditioningDetailsListener, AirConditioningDetails.AirConditioningDetailsListener.class, "onSettingsClick", "onSettingsClick()V", 0);
            composer.updateRememberedValue(rememberedValue);
        }
        // The settings icon, the label resource, the tint and the cached click reference all go to
        // ToolbarIconButton in one call.
        ToolbarComposables.ToolbarIconButton(com.zenbetor.vicare.R.drawable.ic_settings, num, iconTint, (Function0) ((KFunction) rememberedValue), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
