/*
 * One Function2 class acts as one of twelve different two-argument lambdas, picked by the classId
 * fixed at construction. Several branches are Compose content blocks that take a Composer and a
 * change-flags int. Each of these either renders a preview, a step list, a label, a badge or a
 * toolbar, or skips when Compose allows it. The other branches are plain mappers that pair values,
 * build forecast data, read a swipe state, build a list or extract a size. Any id outside 0 to 10
 * falls into the default preview branch.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;

import com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure.VitotrolSoftwareUpdateProcedureScreenKt;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    /**
     * Selects which branch of invoke runs. It cannot change after construction.
     */
    public final int classId;

    /**
     * The first argument is discarded, so both constructors only store classId.
     */
    public ComposeContentLambda2(int ignored, int classId) {
        this.classId = classId;
    }

    public ComposeContentLambda2(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts first and second to the types it expects. Using an instance whose
        // classId does not match the arguments it receives throws ClassCastException.
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                // The incoming flags are read but ignored. The preview gets
                // AppUtils2.changedFlags(1) instead.
                AirConditioningHelpKt.HelpScreenPreview(AppUtils2.changedFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 1: {
                AnalysisDataSet analysisData = (AnalysisDataSet) first;
                TimeConstraints constraints = (TimeConstraints) second;
                // Combines the data set and its time constraints into one Forecast.ForecastData.
                return new Forecast.ForecastData(analysisData, constraints);
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                // The body runs unless the low two bits of the flags equal 2. For example, flags 6
                // give 6 & 3 = 2, so the composer may skip; flags 1 give 1, so the content is
                // emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Renders the three QR-code search steps as HTML-styled strings in the theme's
                    // text color, full width and padded by the dimenM value of the current
                    // window-size dimensions.
                    StepBadge.showLabelRow(Preconditions5.padding(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).dimenM, 0.0f, 2), ListUtils3.toList(new androidx.compose.ui.text.AnnotatedString[]{HtmlAnnotatedStringKt.fromHtml(com.zenbetor.vicare.R.string.software_update_vt300e_find_qr_code_step1, null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor(), composer, 0, 2), HtmlAnnotatedStringKt.fromHtml(com.zenbetor.vicare.R.string.software_update_vt300e_find_qr_code_step2, null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor(), composer, 0, 2), HtmlAnnotatedStringKt.fromHtml(com.zenbetor.vicare.R.string.software_update_vt300e_find_qr_code_step3, null, ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).textColor(), composer, 0, 2)}), null, composer, 0);
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the composer's group
                    // structure aligned with the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Emits only the serial-number label text, with default styling arguments.
                    InfoText.Text(com.zenbetor.vicare.R.string.screen_components_label_serialNumber, null, 0L, null, composer, 0, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Emits a BETA label badge.
                    LabelBadge.show(LabelStyles.BETA, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                int intValue = (Integer) second;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Both callbacks are created only when their slot still holds the Composer
                    // empty sentinel, on first composition. After that they are reused, so the
                    // toolbar receives the same instances on every recomposition. The two
                    // rememberedValue reads take consecutive slots, so the order of these blocks
                    // must not change.
                    Object remembered = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (remembered == empty) {
                        remembered = new ToolbarActionLambda(0);
                        composer.updateRememberedValue(remembered);
                    }
                    Object rememberedSupplier = composer.rememberedValue();
                    if (rememberedSupplier == empty) {
                        rememberedSupplier = new IndexedSupplier(3);
                        composer.updateRememberedValue(rememberedSupplier);
                    }
                    // The two remembered objects are passed as the toolbar's two Function0
                    // callbacks, under the burner-diagnostic title.
                    ToolbarComposables.ToolbarWithNavigation(null, com.zenbetor.vicare.R.string.screen_dashboard_tile_title_burner_diagnostic, 0L, 0L, null, (Function0) remembered, (Function0) rememberedSupplier, composer, 1769472, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PlanViewModel viewModel = (PlanViewModel) first;
                MonetizationPackageInformation packageInfo = (MonetizationPackageInformation) second;
                // Pairs the plan view model with its package information, first and second in that
                // order.
                return new Pair<>(viewModel, packageInfo);
            }
            case 7: {
                GesturePoint gesturePoint = (GesturePoint) first;
                OffsetMath offsetMath = (OffsetMath) second;
                // Casts both arguments, does nothing with them and returns Unit.
                return Unit.INSTANCE;
            }
            case 8: {
                ListItemScope listItemScope = (ListItemScope) first;
                DragState dragState = (DragState) second;
                // Returns the current value of dragState.swipedState as a Boolean. listItemScope
                // is not used.
                return Boolean.valueOf(((Boolean) ((MutableStateImpl) dragState.swipedState).getValue()).booleanValue());
            }
            case 9: {
                ListItemScope listItemScope = (ListItemScope) first;
                androidx.compose.ui.text.AnnotatedString annotatedString = (androidx.compose.ui.text.AnnotatedString) second;
                // Returns a two-element list. The first element is the plain text. The second is
                // what androidx.compose.ui.text.m.a returns for annotatedString.c_3, m.a_4 and
                // listItemScope.
                return ListUtils3.asList(new Object[]{annotatedString.getText(), androidx.compose.ui.text.m.a(annotatedString.c_3, androidx.compose.ui.text.m.a_4, listItemScope)});
            }
            case 10: {
                ListItemScope listItemScope = (ListItemScope) first;
                MeasuredSize intrinsicSize = (MeasuredSize) second;
                // Returns the value field of the measured size and ignores the scope.
                return intrinsicSize.value;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                ((Integer) second).intValue();
                // Reached for classId 11 or any other unlisted id. It renders the software-update
                // procedure preview with AppUtils2.changedFlags(7).
                VitotrolSoftwareUpdateProcedureScreenKt.VitotrolSoftwareUpdateProcedureScreenPreview(AppUtils2.changedFlags(7), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
