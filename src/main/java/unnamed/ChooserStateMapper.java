/*
 * Packs five unrelated single-argument callbacks into one Function1, with the branch chosen by the
 * kind set at construction. Kind 0 navigates when its flag is true. Kind 1 appends a restyled
 * selected text style to a list. Kind 2 and the default case log a failed mode change and go back.
 * Kind 3 rebuilds a bypass temperature chooser view state from a constrained value. The target
 * field holds whatever object the chosen case casts it to, so kind and target must be paired
 * correctly at construction; a mismatch fails with a ClassCastException inside invoke.
 */
package unnamed;

import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.monetization.congratulations.tariffs.TariffsNotReadyCongratulationsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.VentilationBypassOptionsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.TemperatureChooserPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.bypass.temperature.VentilationBypassTemperatureChooser;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.FrostProtectionModeChooserPresenter;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter;
import com.zenbetor.vicare.view.FloatPicker;
import com.zenbetor.viconnect.logic.installation.value.FloatConstraints;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ChooserStateMapper implements Function1 {
    /**
     * Selects the branch in invoke. Any value other than 0 to 3 falls to the frost protection
     * case.
     */
    public final int kind;
    public final Object target;

    public ChooserStateMapper(Object target2, int kind2) {
        this.kind = kind2;
        this.target = target2;
    }

    /**
     * Always selects case 3 and keeps only the value as the target. The value may be null, and
     * case 3 handles that.
     */
    public ChooserStateMapper(TemperatureChooserPresenter presenter, ConstrainedFloatValue value) {
        this.kind = 3;
        this.target = value;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        SelectedTextStyle result = null;
        Object target = this.target;
        switch (kind) {
            case 0:
                {
                    TariffsNotReadyCongratulationsViewModel viewModel = (TariffsNotReadyCongratulationsViewModel) target;
                    // Unboxing throws if the argument is null. False leaves navigation untouched.
                    if ((Boolean) obj) {
                        viewModel.navigator.navigateTo(InstallationMainScreen.NavigationItem.DiscoveryChannel);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    SelectionStaticTextDelegate selectionStaticTextDelegate = (SelectionStaticTextDelegate) target;
                    List list = (List) obj;
                    // Without a configured selected style, nothing is added and false is returned.
                    SelectedTextStyle selected = selectionStaticTextDelegate.getConfiguration().selectedStyle;
                    if (selected != null) {
                        androidx.compose.ui.text.TextLayoutInput style = selected.style;
                        // Builds a copy of the selected layout input in which only the second
                        // component is replaced, by the delegate's base style copied with
                        // ColorValue.DEFAULT_COLOR. All other components come from the selected
                        // style unchanged.
                        androidx.compose.ui.text.TextLayoutInput styled = new androidx.compose.ui.text.TextLayoutInput(style.a,
                                ComposeState.copyStyle(selectionStaticTextDelegate.baseStyle, ColorValue.DEFAULT_COLOR, 0L,
                                        null, 0L, null, 0, 0L, 16777214),
                                style.c, style.d, style.e, style.f, style.g, style.h, style.i, style.j);
                        long packedValue = selected.packedValue;
                        result = new SelectedTextStyle(styled, selected.source, packedValue);
                        list.add(result);
                    }
                    // Reports whether an item was appended, so the caller can tell whether the
                    // list grew.
                    return result != null;
                }
            case 2:
                {
                    VentilationBypassOptionsPresenter presenter = (VentilationBypassOptionsPresenter) target;
                    Throwable error = (Throwable) obj;
                    // The error is logged before navigating back, so the failure is recorded even
                    // though the screen closes.
                    presenter.log.error("Changing Bypass Operating Mode failed", error);
                    presenter.navigator.navigateBack();
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    ConstrainedFloatValue value = (ConstrainedFloatValue) target;
                    VentilationBypassTemperatureChooser.ViewState state = (VentilationBypassTemperatureChooser.ViewState) obj;
                    state.getClass();
                    com.zenbetor.viconnect.logic.installation.value.Unit initialUnit;
                    // A null value or a null unit falls back to
                    // TemperatureChooserPresenter.DEFAULT_UNIT.
                    if (value == null || (initialUnit = value.getUnit()) == null) {
                        initialUnit = TemperatureChooserPresenter.DEFAULT_UNIT;
                    }
                    Number number;
                    Pair selectedPair;
                    // The preselection is a (formatted text, float) pair taken from the default
                    // value. It is formatted with the constraint step when constraints exist. For
                    // example, a default of 21.5 gives a pair whose second element is 21.5f.
                    // Without a default value the selection stays null.
                    if (value != null && (number = value.getDefaultValue()) != null) {
                        float floatValue = number.floatValue();
                        Float boxedValue = floatValue;
                        FloatConstraints constraints = value.getConstraints();
                        String text = TemperatureFormatter.formatTemperatureWithStep(boxedValue,
                                constraints != null ? Float.valueOf(constraints.getStep()) : null);
                        Float pairValue = floatValue;
                        selectedPair = new Pair<>(text, pairValue);
                    } else {
                        selectedPair = null;
                    }
                    FloatConstraints constraints;
                    List options;
                    // Options hold one pair per step that FloatPicker.StepGenerator produces from
                    // min to max by step. Each label is formatted like the preselection. Without
                    // constraints the list is empty.
                    if (value != null && (constraints = value.getConstraints()) != null) {
                        int stable = FloatPicker.$stable;
                        ArrayList steps = FloatPicker.StepGenerator.generateSteps(constraints.getMinValue(),
                                constraints.getMaxValue(), constraints.getStep(), null);
                        // The list is sized from the generated steps through
                        // CollectionUtils.collectionSizeOrDefault, with 10 as the fallback.
                        ArrayList destination = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(steps, 10));
                        options = destination;
                        for (Number step : (ArrayList<Number>) steps) {
                            float floatValue = step.floatValue();
                            Float boxedValue = floatValue;
                            // Constraints are fetched from the value again for each step, so the
                            // label step always comes from value.getConstraints().
                            FloatConstraints stepConstraints = value.getConstraints();
                            String text = TemperatureFormatter.formatTemperatureWithStep(boxedValue,
                                    stepConstraints != null ? Float.valueOf(stepConstraints.getStep()) : null);
                            Float pairValue = floatValue;
                            destination.add(new Pair(text, pairValue));
                        }
                    } else {
                        options = EmptyList.INSTANCE;
                    }
                    // Returns a copy of the incoming state that carries the new unit, preselection
                    // and options.
                    return VentilationBypassTemperatureChooser.ViewState.copy$default(state, false, null, 0, 0,
                            initialUnit, selectedPair, options, 15);
                }
            default:
                {
                    // Any kind other than 0 to 3 lands here, so in that case the target must be a
                    // FrostProtectionModeChooserPresenter.
                    FrostProtectionModeChooserPresenter presenter = (FrostProtectionModeChooserPresenter) target;
                    Throwable error = (Throwable) obj;
                    presenter.log.error("Changing Ventilation frost protection operating mode failed", error);
                    presenter.navigator.navigateBack();
                    return Unit.INSTANCE;
                }
        }
    }
}
