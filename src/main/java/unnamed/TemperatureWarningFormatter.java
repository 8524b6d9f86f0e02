/*
 * Builds a styled warning that a heating circuit's set point must be above or below a level. Each
 * level's locator supplies an operating-program name and the set point is formatted; both names
 * and the set point go into a localized string, and each name is then highlighted with a themed
 * text appearance.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.service.resource.level.ScheduleLevelStyle;
import com.zenbetor.vicare.service.resource.level.list.HeatingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VariantCoolingLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.VariantHeatingLevelListLocator;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter;
import com.zenbetor.viconnect.logic.installation.value.HeatingTemperatureLevel;
import com.zenbetor.viconnect.logic.installation.value.TemperatureLevel;

import kotlin.jvm.internal.Intrinsics;

public final class TemperatureWarningFormatter {
    public final Context context;

    public TemperatureWarningFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Chooses a locator from the level's variant through VariantSwitchMap. A mapped value of 1
     * gives VariantHeatingLevelListLocator and 2 gives VariantCoolingLevelListLocator; a null
     * variant (mapped to -1) or any other value gives HeatingLevelListLocator. The located
     * LevelLocator is cast to ScheduleLevelStyle, so a locator that returns another type throws
     * ClassCastException.
     */
    public static ScheduleLevelStyle createLevelLocator(HeatingTemperatureLevel temperatureLevel) {
        int i;
        TemperatureLevel.Variant temperatureLevelVariant = temperatureLevel.getVariant();
        if (temperatureLevelVariant == null) {
            i = -1;
        } else {
            i = VariantSwitchMap.$SwitchMap$com$zenbetor$viconnect$logic$installation$value$climate$TemperatureLevel$Variant[temperatureLevelVariant.ordinal()];
        }
        LevelLocator levelLocator = (i != 1 ? i != 2 ? new HeatingLevelListLocator() : new VariantCoolingLevelListLocator() : new VariantHeatingLevelListLocator()).locate(temperatureLevel);
        return (ScheduleLevelStyle) levelLocator;
    }

    /**
     * Does nothing for a null name. Otherwise it spans only the first occurrence of the name,
     * searching from index 0; for example, a name "Eco" found at index 12 covers 12 to 15.
     */
    public final void applyHighlight(String fullText, String operatingProgramName, SpannableString spannableString) {
        if (operatingProgramName != null) {
            int indexOf$default = StringSearch.indexOf(fullText, operatingProgramName, 0, false, 6);
            TypedValue typedValue = new TypedValue();
            // With resolveRefs set to true, the resolved text appearance resource ends up in
            // typedValue.data, which TextAppearanceSpan then loads.
            this.context.getTheme().resolveAttribute(R.attr.textAppearanceNote4, typedValue, true);
            spannableString.setSpan(new TextAppearanceSpan(context, typedValue.data), indexOf$default, operatingProgramName.length() + indexOf$default, 33);
        }
    }

    public final SpannableString buildTemperatureWarning(HeatingTemperatureLevel selectedTemperatureLevel, HeatingTemperatureLevel neededTemperatureLevel, Float currentSetPointValue) {
        ScheduleLevelStyle levelLocatorSelected = createLevelLocator(selectedTemperatureLevel);
        ScheduleLevelStyle levelLocatorNeeded = createLevelLocator(neededTemperatureLevel);
        String stringTemperature = TemperatureFormatter.formatTemperatureWithStep(currentSetPointValue, null);
        Resources resources = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        String selectedName = levelLocatorSelected.getOperatingProgramName(resources);
        Resources resources2 = this.context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "context.resources");
        String neededName = levelLocatorNeeded.getOperatingProgramName(resources2);
        // The wording depends only on the selected level: isAbove picks the needs-to-be-above
        // string, and any other result picks the needs-to-be-below one.
        int stringRes = selectedTemperatureLevel.isAbove() ? R.string.heating_circuit_set_point_needs_to_be_above : R.string.heating_circuit_set_point_needs_to_be_below;
        Context context = this.context;
        // The arguments fill the string in this order: selected name, needed name, formatted set
        // point.
        String fullText = ResourceUtils.getStringSafely(context, stringRes, selectedName, neededName, stringTemperature);
        SpannableString spannableString = new SpannableString(fullText);
        applyHighlight(fullText, selectedName, spannableString);
        // Both names are highlighted in the same spannable; if the two names are equal, both spans
        // cover the same first occurrence.
        applyHighlight(fullText, neededName, spannableString);
        return spannableString;
    }
}
