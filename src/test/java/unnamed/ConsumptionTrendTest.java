package unnamed;

import static org.junit.Assert.assertEquals;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen.Arguments;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreen.ConsumptionType;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor.ElectricityConsumptionDescriptor;
import com.zenbetor.vicare.screen.consumption.ConsumptionScreenDescriptor.GasConsumptionDescriptor;
import org.junit.Test;

/**
 * The consumption screen of the past seven days is opened with the change in per cent against the
 * week before: a rise shows the grow icon and the "increased" text, a fall the decrease icon and the
 * "decreased" text, no change the constant icon with the "equal" title and text, each under the energy's
 * own (gas or electricity) resources and tracking name; without a value the screen shows missing data.
 */
public class ConsumptionTrendTest {
    @Test
    public void thePastSevenDaysChangeChoosesTheTrendAndItsTexts() {
        GasConsumptionDescriptor gas = GasConsumptionDescriptor.instance;
        ConsumptionScreen.Tracking gasTracking = new ConsumptionScreen.Tracking("consumption_analysis_gas");

        assertEquals(new Arguments.WithPercentage(12.5f, R.drawable.ic_gas_statistics_data_analysis_grow, R.string.past_seven_days_analysis_title_2,
                R.string.gas_consumption_title, R.string.increased_gas_consumption_description, gasTracking, ConsumptionType.Gas),
                gas.createArguments(12.5f));
        assertEquals(new Arguments.WithPercentage(-3f, R.drawable.ic_gas_statistics_data_analysis_decrease, R.string.past_seven_days_analysis_title_2,
                R.string.gas_consumption_title, R.string.decreased_gas_consumption_description, gasTracking, ConsumptionType.Gas),
                gas.createArguments(-3f));
        assertEquals(new Arguments.MissingData(gasTracking, ConsumptionType.Gas), gas.createArguments(null));

        assertEquals(new Arguments.WithPercentage(0f, R.drawable.ic_power_statistics_data_analysis_constant, R.string.past_seven_days_analysis_title_2,
                R.string.equal_electricity_consumption_title, R.string.equal_electricity_consumption_description,
                new ConsumptionScreen.Tracking("consumption_analysis_electric"), ConsumptionType.Electricity),
                ElectricityConsumptionDescriptor.instance.createArguments(0f));
    }
}
