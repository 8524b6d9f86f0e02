/*
 * Builds the efficiency section of the energy analysis list: a header, an SPF row, possibly a SEER
 * row, each row followed by a divider, and at most one disclaimer. getSeries yields nothing, so
 * all items come from fetchSeries, which reads the data set's summary. Values are filled in only
 * for a PeriodTimeFrame of Years, otherwise the rows show a placeholder. order positions the
 * section by the ordinal of AnalysisItemsFactories.EfficiencySection.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.analysis.energy.AnalysisItemsFactories;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.time.PeriodTimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TimeConstraints;
import com.zenbetor.viconnect.logic.analysis.time.TimeFrame;
import com.zenbetor.viconnect.logic.analysis.time.TotalTimeFrame;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;

import java.time.Instant;
import java.time.Year;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.SectionHeaderItem;

public final class EfficiencyAnalysisSection implements AnalysisSeriesProvider {
    @Override
    public final int order() {
        return AnalysisItemsFactories.EfficiencySection.ordinal();
    }

    @Override
    public final List<AnalysisItem> getSeries(TimeFrame timeFrame, TimeConstraints constraints) {
        // Returns the empty list for every input; this provider yields its rows only from
        // fetchSeries.
        return EmptyList.INSTANCE;
    }

    @Override
    public final List<AnalysisItem> fetchSeries(AnalysisDataSet analysisDataSet, TimeFrame timeFrame, Instant now, TimeConstraints constraints, GatewayModel gatewayModel, String hemsDeviceId) {
        ArrayList<AnalysisItem> arrayList = new ArrayList<>();
        AnalysisData summary = analysisDataSet.getSummary();
        boolean isYearly = false;
        // Yearly means a PeriodTimeFrame whose period is Years; total and other frames are not
        // yearly.
        if ((timeFrame instanceof PeriodTimeFrame) && ((PeriodTimeFrame) timeFrame).getTimePeriod() == TimePeriod.Years) {
            isYearly = true;
        }
        arrayList.add(new SectionHeaderItem(R.string.analysis_efficiency_sectionHeader, R.dimen.margin_0x_screen_horizontal));
        String formattedSeer = "‐‐";
        String formattedSpf = "‐‐";
        if (isYearly) {
            DomainAnalysisProperty.HeatingSpfTotal property = DomainAnalysisProperty.HeatingSpfTotal.INSTANCE;
            Number value;
            // Formats as value then unit with no separator; a null summary or a missing
            // HeatingSpfTotal keeps the placeholder.
            if (summary != null && (value = summary.getValue(property)) != null) {
                float f = value.floatValue();
                PowerDecimal powerDecimal = new PowerDecimal(f);
                formattedSpf = ColorConverter.formatValue(powerDecimal).concat(ColorConverter.formatUnit(powerDecimal));
            }
        }
        SimpleValueItem spfTotal = new SimpleValueItem(formattedSpf, R.string.analysis_efficiency_spf_heating_dhw, isYearly);
        arrayList.add(spfTotal);
        // The divider id is the row's titleResAsLong times 100, e.g. 7 gives 700, tying each
        // divider to the row above it.
        arrayList.add(new DividerItem(spfTotal.titleResAsLong * 100L));
        Number disclaimerResId = null;
        // Same yearly test as above; the SEER value is read once to check it is present and again
        // to format it.
        if ((timeFrame instanceof PeriodTimeFrame) && ((PeriodTimeFrame) timeFrame).getTimePeriod() == TimePeriod.Years) {
            DomainAnalysisProperty.HeatingSeerCooling property2 = DomainAnalysisProperty.HeatingSeerCooling.INSTANCE;
            if ((summary != null ? summary.getValue(property2) : null) != null) {
                DomainAnalysisProperty.HeatingSeerCooling property3 = DomainAnalysisProperty.HeatingSeerCooling.INSTANCE;
                Number value2;
                if (summary != null && (value2 = summary.getValue(property3)) != null) {
                    float f2 = value2.floatValue();
                    PowerDecimal powerDecimal2 = new PowerDecimal(f2);
                    formattedSeer = ColorConverter.formatValue(powerDecimal2).concat(ColorConverter.formatUnit(powerDecimal2));
                }
            }
        }
        // Device lookup: the heating circuit for hemsDeviceId when both it and the gateway are
        // given, else the gateway's thermal primary; it stays null without a gateway.
        InstallationDevice hemsDevice = hemsDeviceId != null && gatewayModel != null ? gatewayModel.findHeatingCircuit(hemsDeviceId) : null;
        if (hemsDevice == null && gatewayModel != null) {
            hemsDevice = gatewayModel.getThermalPrimary();
        }
        DeviceSettings deviceSettings;
        // The SEER row is added only when no device is found, the device has no settings, or its
        // settings are not enabled; an enabled device leaves the row out. Its boolean argument is
        // always false.
        if (hemsDevice == null || (deviceSettings = hemsDevice.getDeviceSettings()) == null || !deviceSettings.enabled) {
            SimpleValueItem seer = new SimpleValueItem(formattedSeer, R.string.analysis_efficiency_seer_cooling, false);
            arrayList.add(seer);
            arrayList.add(new DividerItem(seer.titleResAsLong * 100L));
        }
        // The heat-pump disclaimer takes the place of any time-frame disclaimer and ends the
        // method early.
        if (gatewayModel != null && gatewayModel.showsHeatPumpDisclaimer()) {
            arrayList.add(new FootprintDisclaimerItem(R.string.analysis_heatpump_disclaimer));
            return arrayList;
        }
        if (timeFrame instanceof PeriodTimeFrame) {
            PeriodTimeFrame periodTimeFrame = (PeriodTimeFrame) timeFrame;
            // Days and Months each get their own text and Weeks gets none; Years gets one only
            // when the frame's date lies in the current calendar year, so a frame from an earlier
            // year gets none.
            switch (periodTimeFrame.getTimePeriod()) {
                case Days:
                    disclaimerResId = Integer.valueOf((int) R.string.hems_analysis_efficiency_disclaimer_day);
                    break;
                case Weeks:
                    break;
                case Months:
                    disclaimerResId = Integer.valueOf((int) R.string.hems_analysis_efficiency_disclaimer_month);
                    break;
                case Years: {
                    Date date = periodTimeFrame.getDate();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    if (calendar.get(Calendar.YEAR) == Year.now().getValue()) {
                        disclaimerResId = Integer.valueOf((int) R.string.hems_analysis_efficiency_disclaimer_current_year);
                    }
                    break;
                }
                default:
                    // Any other period is reported as unreachable and the method returns null
                    // instead of a list.
                    ErrorReporter.reportUnreachable();
                    return null;
            }
        } else if (timeFrame instanceof TotalTimeFrame) {
            disclaimerResId = Integer.valueOf((int) R.string.hems_analysis_efficiency_disclaimer_total);
        }
        if (disclaimerResId != null) {
            int it = disclaimerResId.intValue();
            arrayList.add(new FootprintDisclaimerItem(it));
        }
        return arrayList;
    }
}
