/*
 * Draws the content of the tariff type selector dialog when Compose invokes it as a two-argument
 * composable. It looks up the title, an annotated prompt and two theme colours, then passes them
 * to TariffsCommonDialog. The dismiss action is a remembered reference to navigator.navigateUp.
 * The dialog body is a nested composable lambda that receives the same navigator and viewState.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.typeselector;

import androidx.compose.ui.text.AnnotatedString;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialogsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import unnamed.AppThemeKt;
import unnamed.CommonUtils3;
import unnamed.HtmlAnnotatedStringKt;
import unnamed.Navigator;
import unnamed.ScreenContentLambda37;
import unnamed.ThemeColors3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocal;

public final class TypeSelectorContent implements Function2 {
    public final Navigator navigator;
    public final TariffsTypeSelector.ViewState viewState;

    public TypeSelectorContent(Navigator navigator, TariffsTypeSelector.ViewState viewState) {
        this.navigator = navigator;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Navigator navigator = this.navigator;
        TariffsTypeSelector.ViewState viewState = this.viewState;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // p1 must be an androidx.compose.runtime.Composer and p2 an Integer, or the casts throw
        // ClassCastException.
        int changedFlags = (Integer) p2;
        // The second argument is true unless the low two bits equal 2. Flags 2 and 6 give false,
        // while 0, 1 and 3 give true. When the call returns false, only composer.skipToGroupEnd() runs and
        // nothing is drawn.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            String title = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.tariffs_type_selection_screen_title, composer);
            AnnotatedString annotatedString = HtmlAnnotatedStringKt.annotatedStringResource(com.zenbetor.vicare.R.string.tariffs_type_selection_prompt_decolored, null, 0L, composer, 0, 6);
            CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
            // Both colours come from the same CompositionLocal, so a theme change updates the
            // title and subtitle together.
            long titleColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).titleColor();
            long subtitleColor = ((ThemeColors3) composer.consume(colorSchemeLocal)).subtitleColor();
            // The navigateUp reference is rebuilt only when navigator changed or nothing is stored
            // yet (the Empty sentinel). Otherwise the stored reference is reused, so the dialog
            // sees the same function instance across recompositions.
            boolean changed = composer.changed(navigator);
            Object rememberedValue = composer.rememberedValue();
            if (changed || (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty())) {
                TariffsTypeSelectorScreenKt$TariffsTypeSelectorScreen$1$1$1$1 tariffsTypeSelectorScreenKt$TariffsTypeSelectorScreen$1$1$1$1 = new TariffsTypeSelectorScreenKt$TariffsTypeSelectorScreen$1$1$1$1(0, navigator, Navigator.class, "navigateUp", "navigateUp()V", 0);
                composer.updateRememberedValue(tariffsTypeSelectorScreenKt$TariffsTypeSelectorScreen$1$1$1$1);
                rememberedValue = tariffsTypeSelectorScreenKt$TariffsTypeSelectorScreen$1$1$1$1;
            }
            // The remembered value must implement both KFunction and Function0, or the casts throw
            // ClassCastException. The content lambda is remembered under a fixed key, so Compose
            // matches it across recompositions.
            TariffsDialogsKt.TariffsCommonDialog(null, title, annotatedString, titleColor, subtitleColor, null, (Function0) (KFunction) rememberedValue, null, false, null, null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-196369033, true, new ScreenContentLambda37(6, navigator, viewState), composer, 54), composer, 0, 1953);
        } else {
            composer.skipToGroupEnd();
        }
        // Function2 must return an object, and Unit is returned from both branches.
        return Unit.INSTANCE;
    }
}
