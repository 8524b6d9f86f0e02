/*
 * Function1 holding up to four captured values whose meaning depends on the variant. Variant 0
 * maps an analysis data set through an installation settings presenter, variant 1 builds a savings
 * overview item from a float, and any other variant builds a date picker view for a Context. Each
 * branch casts the captured values to the types it needs, so the variant must match what was
 * captured.
 */
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.charts.SavingsOverviewDetailsDataChartConfig;
import com.zenbetor.vicare.screen.info.softwareupdate.postpone.DateSelectedListener;
import com.zenbetor.vicare.view.HorizontalDatePicker;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;

import java.time.Instant;
import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class ViewFactoryFunction implements Function1 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ViewFactoryFunction(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object fourthValue = this.fourth;
        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                // The presenter's currentState is read when the function is invoked, not when it
                // was built.
                InstallationSettingsPresenter installationSettingsPresenter = (InstallationSettingsPresenter) firstValue;
                ((AnalysisDataSet) obj).getClass();
                return installationSettingsPresenter.mapDataSet((AnalysisDataSet) obj, (LocalDate) secondValue, (LocalDate) thirdValue, (HistoryConfiguration) fourthValue, installationSettingsPresenter.currentState);
            case 1:
                SavingsOverviewState.HasValues hasValues = (SavingsOverviewState.HasValues) firstValue;
                SavingsOverviewDetailsDataChartConfig.AutomationDetails automationDetails = (SavingsOverviewDetailsDataChartConfig.AutomationDetails) secondValue;
                String firstText = (String) thirdValue;
                String secondText = (String) fourthValue;
                ((Float) obj).getClass();
                SavingsOverviewState.PropertyValueAndUnit valueAndUnit = hasValues.getValueAndUnit(automationDetails.getProperty());
                float value = valueAndUnit.getValue();
                // A negative value marks the item with the red colour resource: -3.5 gets red_100,
                // while 0 or above passes null.
                return new SavingsOverviewItem(null, null, firstText, secondText, SavingsOverviewUnitFormatter.formatSavings(valueAndUnit.getUnit(), Float.valueOf(value)), null, value < 0.0f ? Integer.valueOf(com.zenbetor.vicare.R.color.red_100) : null, null, false, 418);
            default:
                // In the default branch, first and second are the lower and upper date bounds,
                // third is the starting instant and fourth is the date-change callback.
                Function1 function1 = (Function1) fourthValue;
                Context context = (Context) obj;
                context.getClass();
                HorizontalDatePicker horizontalDatePicker = new HorizontalDatePicker(context, null, 0, 6, null);
                horizontalDatePicker.setId(com.zenbetor.vicare.R.id.softwareUpdatePostponeDatePicker);
                // -1 is LayoutParams.MATCH_PARENT, so the picker fills its parent in both
                // directions.
                horizontalDatePicker.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                horizontalDatePicker.setMode(HorizontalDatePicker.Mode.DayMonthYear);
                horizontalDatePicker.setOnDateChangedListener(new DateSelectedListener(function1));
                horizontalDatePicker.setLowerBoundaryDate((Instant) firstValue);
                horizontalDatePicker.setUpperBoundaryDate((Instant) secondValue);
                horizontalDatePicker.setInstant((Instant) thirdValue);
                return horizontalDatePicker;
        }
    }
}
