/*
 * Builds, on each invoke(), the bottom sheet that explains the desired-temperature gauge for a
 * DhwDetailsFragment. It joins the legend label and the level's label into a two-line title and
 * takes the icon from the same level. It formats desiredTemperature together with the section's
 * target value, then passes these with the stored colour and a change hint to
 * GaugeDescriptionBottomSheetFactory.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.service.resource.level.DhwLevel;
import com.zenbetor.vicare.service.resource.level.LevelLocator;
import com.zenbetor.vicare.util.formatter.value.temperature.TemperatureFormatter;
import com.zenbetor.vicare.view.bottomsheet.srccooling.GaugeDescription;

import kotlin.jvm.functions.Function0;

public final class GaugeDescriptionProvider implements Function0 {
    public final DhwDetailsFragment fragment;
    public final DhwLevel levelLocator;
    public final Float desiredTemperature;
    public final DhwDetailsFragment.GaugeSection reading;
    public final int gaugeColor;

    public GaugeDescriptionProvider(DhwDetailsFragment fragment, DhwLevel levelLocator, Float desiredTemperature, DhwDetailsFragment.GaugeSection reading, int gaugeColor) {
        this.fragment = fragment;
        this.levelLocator = levelLocator;
        this.desiredTemperature = desiredTemperature;
        this.reading = reading;
        this.gaugeColor = gaugeColor;
    }

    @Override
    public Object invoke() {
        DhwDetailsFragment fragment = this.fragment;
        String string = fragment.getString(R.string.gaugeLegend_desiredTemperature);
        // getClass() throws NullPointerException if the lookup returned null, so a missing string
        // fails here rather than inside the title.
        string.getClass();
        Resources resources = fragment.getResources();
        resources.getClass();
        LevelLocator levelLocator = this.levelLocator;
        // The level supplies both the label text and the icon resource, so title and icon describe
        // the same level.
        String levelText = levelLocator.getLabel(resources);
        // triggers class initialization
        int classInit = GaugeDescriptionBottomSheetFragment.CLASS_INIT;
        String title = FragmentUtils.getStringSafely(fragment, R.string.international_twoLines_firstEndsWithColon, string, levelText);
        int iconRes = levelLocator.getIconRes();
        DhwDetailsFragment.GaugeSection gaugeSection = this.reading;
        Float f = gaugeSection.target;
        String formatTemperatureWithStep = TemperatureFormatter.formatTemperatureWithStep(this.desiredTemperature, f);
        String string2 = fragment.getString(R.string.gaugeLegend_dhwDesiredTemperatureChange);
        string2.getClass();
        GaugeDescription gaugeDescription = new GaugeDescription(title, iconRes, this.gaugeColor, formatTemperatureWithStep, string2);
        // This class keeps no result, so every call builds a fresh description and sheet.
        return GaugeDescriptionBottomSheetFragment.GaugeDescriptionBottomSheetFactory.newInstance(gaugeDescription);
    }
}
