/*
 * One Compose content lambda taking three arguments, whose type field picks the body to run: a
 * price-trend arrows row with optional previous/next callbacks, an info text with optional
 * padding, the technical-document filter chips, or the ventilation bypass temperature option list.
 * Each body casts first and second to the values it captured, reads the Composer from the second
 * argument and the changed flags from the third, and calls skipToGroupEnd when the composer
 * decides no work is needed. Callbacks are held with remember, so they are rebuilt only when the
 * inputs they capture change.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model.TechnicalDocumentType;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooserScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;

public final class ComposeContentLambda4 implements Function3 {
    /**
     * Picks the branch in k: 0, 1 and 2 have their own bodies, and any other value runs the
     * ventilation temperature list.
     */
    public final int type;
    /**
     * Captured values that each branch casts to its own types, so a value of the wrong type fails
     * with ClassCastException on the first invocation.
     */
    public final Object first;
    public final Object second;

    /**
     * The caller must pair n with values of the types its branch casts to, e.g. 0 with a
     * price-trend ScreenState and a PriceTrendDetailsView.
     */
    public ComposeContentLambda4(int n, Object object, Object object2) {
        this.type = n;
        this.first = object;
        this.second = object2;
    }

    public ComposeContentLambda4(TechnicalDocumentation.ScreenState screenState, TechnicalDocumentation.TechnicalDocumentationActions technicalDocumentationActions) {
        this.type = 2;
        this.first = screenState;
        this.second = technicalDocumentationActions;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // No branch reads the first argument; only the Composer and the changed flags are used.
        return k(object, object2, object3);
    }

    public final Object k(Object object, Object object2, Object object3) {
        int n = this.type;
        // Marker that rememberedValue returns when nothing is stored yet; each branch compares
        // against it to build a callback on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        Object capturedSecond = this.second;
        Object capturedFirst = this.first;
        switch (n) {
            case 0: {
                DynamicPriceTrendDetails.ScreenState dynamicPriceTrendDetails$ScreenState = (DynamicPriceTrendDetails.ScreenState) capturedFirst;
                PriceTrendDetailsView priceTrendDetailsView = (PriceTrendDetailsView) capturedSecond;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int n2 = (Integer) object3;
                // Masks the flags with 0x11 and passes whether the result differs from 16, e.g.
                // flags 16 give 16 and allow skipping, flags 17 give 17 and force execution; a
                // skip keeps the earlier output in place.
                if (composer.shouldExecute((n2 & 0x11) != 16, n2 & 1)) {
                    String time = dynamicPriceTrendDetails$ScreenState.time;
                    Function0 next = null;
                    Function0 previous;
                    // A remembered callback exists only when stepping back is allowed; otherwise
                    // previous stays null and the row gets no back action.
                    if (dynamicPriceTrendDetails$ScreenState.previousAllowed) {
                        // Both branches open and close their own replace group, even the empty
                        // one, so the slot structure stays aligned when the allowed flag flips
                        // between recompositions.
                        composer.startReplaceGroup(-1190493512);
                        boolean changed = composer.changed(priceTrendDetailsView);
                        Object remembered = composer.rememberedValue();
                        // The callback is rebuilt when the view instance changes or on first
                        // composition; otherwise the same Function0 object is reused, so the row
                        // sees a stable callback.
                        if (changed || remembered == empty) {
                            remembered = new DeferredAction11(priceTrendDetailsView, 8);
                            composer.updateRememberedValue(remembered);
                        }
                        previous = (Function0) remembered;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1190422057);
                        composer.endReplaceGroup();
                        previous = null;
                    }
                    // Mirrors the previous-step logic; next starts as null, so the disallowed
                    // branch needs no assignment.
                    if (dynamicPriceTrendDetails$ScreenState.nextAllowed) {
                        composer.startReplaceGroup(-1190330948);
                        boolean changed = composer.changed(priceTrendDetailsView);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ActionInvoker3(priceTrendDetailsView, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        next = (Function0) remembered;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1190263337);
                        composer.endReplaceGroup();
                    }
                    // The row gets the formatted time, the test tag arrowsRow and the two nullable
                    // callbacks.
                    ArrowsRow.show(time, TestTagKt.testTag(modifier, "arrowsRow"), null, previous, next, false, null, composer, 432, 768);
                    SpacerKt.Spacer(ComposeJavaInterop.height(modifier, 1.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Integer integer = (Integer) capturedFirst;
                String text = (String) capturedSecond;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int n6 = (Integer) object3;
                if (composer.shouldExecute((n6 & 0x11) != 16, n6 & 1)) {
                    androidx.compose.ui.Modifier textModifier = androidx.compose.ui.Modifier.Companion;
                    // Padding is added only when an integer was captured; a null integer keeps the
                    // plain Modifier, but both paths still open a group to keep the group order
                    // fixed.
                    if (integer != null) {
                        composer.startReplaceGroup(273077292);
                        // reads the theme dimensions
                        composer.consume(AppThemeKt.windowSizeLocal);
                        textModifier = Preconditions5.padding(textModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(273174353);
                        composer.endReplaceGroup();
                    }
                    // The text colour is read from the current colour scheme on each composition.
                    InfoText.show(0, 0, 0, 120, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getTextColor(), null, null, composer, textModifier, text);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                TechnicalDocumentation.ScreenState screenState = (TechnicalDocumentation.ScreenState) capturedFirst;
                TechnicalDocumentation.TechnicalDocumentationActions technicalDocumentationActions = (TechnicalDocumentation.TechnicalDocumentationActions) capturedSecond;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int n3 = (Integer) object3;
                if (composer.shouldExecute((n3 & 0x11) != 16, n3 & 1)) {
                    // This fixed chip covers all types, and its selection comes from
                    // getAllDocumentTypesSelected rather than from the selected type.
                    androidx.compose.ui.Modifier allModifier = TestTagKt.testTag(modifier, "TechnicalDocumentationScreen_document_filter_all");
                    String allLabel = CommonUtils3.getStringResource(com.zenbetor.vicare.R.string.common_all, composer);
                    boolean allSelected = screenState.getAllDocumentTypesSelected();
                    boolean changed = composer.changed(technicalDocumentationActions);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new DispatchFunction3(technicalDocumentationActions, 25);
                        composer.updateRememberedValue(remembered);
                    }
                    FilterChip.show(allModifier, allLabel, null, (Function0) remembered, allSelected, 0.0f, 0.0f, 0L, 0L, 0L, 0L, null, composer, 0, 4068);
                    // One chip per document type, in the order getDocuments returns them; an empty
                    // list shows only the all-chip.
                    for (Object item : (Iterable) screenState.getDocuments()) {
                        TechnicalDocumentType technicalDocumentType = (TechnicalDocumentType) item;
                        androidx.compose.ui.Modifier typeModifier = TestTagKt.testTag(modifier,
                                StringFormatUtilsKt.formatSafely("TechnicalDocumentationScreen_document_filter_%s", new Object[]{technicalDocumentType.getCode()}));
                        String typeLabel = CommonUtils3.getStringResource(technicalDocumentType.getLabel(), composer);
                        // Identity comparison suffices for enum constants; a null selection leaves
                        // every type chip unselected.
                        boolean selected = screenState.getSelectedDocumentType() == technicalDocumentType;
                        // Remember calls inside the loop are matched by position, so keying on the
                        // ordinal as well as the actions gives a fresh callback whenever a
                        // different type lands at this position.
                        boolean typeChanged = composer.changed(technicalDocumentationActions) | composer.changed(technicalDocumentType.ordinal());
                        Object rememberedType = composer.rememberedValue();
                        if (typeChanged || rememberedType == empty) {
                            rememberedType = new UiActionInvoker2(15, technicalDocumentationActions, technicalDocumentType);
                            composer.updateRememberedValue(rememberedType);
                        }
                        FilterChip.show(typeModifier, typeLabel, null, (Function0) rememberedType, selected, 0.0f, 0.0f, 0L, 0L, 0L, 0L, null, composer, 0, 4068);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                VentilationBypassTemperatureChooser.ViewState viewState = (VentilationBypassTemperatureChooser.ViewState) capturedFirst;
                Function1 onSelected = (Function1) capturedSecond;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object2;
                int n7 = (Integer) object3;
                if (composer.shouldExecute((n7 & 0x11) != 16, n7 & 1)) {
                    // Passes the options, the current selection and the caller's onSelected
                    // straight through, with no state of its own.
                    VentilationBypassTemperatureChooserScreenKt.TemperatureOptionList(viewState.temperatures, viewState.selectedTemperature, onSelected, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
