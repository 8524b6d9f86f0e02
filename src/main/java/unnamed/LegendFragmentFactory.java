/*
 * Factory lambda that builds a help sheet for a list of legend entries and picks the fragment kind
 * by type. Type 0 creates a levels bottom sheet for the CO2 target legend and stores its
 * configuration in the fragment arguments. Any other type asks the legend fragment factory for a
 * dialog titled with the common help string. Each invoke call builds a new fragment from the same
 * list.
 */
package unnamed;

import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.levels.LevelsBottomSheetFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.tariff.TariffsFeedinFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LegendFragmentFactory implements Function0 {
    public final int type;
    public final List list;

    public LegendFragmentFactory(List list, int type) {
        this.type = type;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                int initialValue = Co2TargetFragment.initialValue;
                // Two tracking identifiers; the feed-in branch below passes null for the second
                // one.
                LegendFragment.Tracking tracking = new LegendFragment.Tracking("room_settings_co2_target_value_legend",
                        "room_settings_co2_target_value_legend_cancel");
                List list = this.list;
                LevelsBottomSheetFragment.Configuration configuration = new LevelsBottomSheetFragment.Configuration(list,
                        com.zenbetor.vicare.R.string.co2_concentration_values_legend_title, tracking, null);
                BaseBottomSheetFragment baseBottomSheetFragment = new LevelsBottomSheetFragment();
                // The configuration travels in the fragment's arguments under the key
                // configuration, not through a constructor.
                baseBottomSheetFragment.getArgumentsOrCreate().putParcelable("configuration", configuration);
                return baseBottomSheetFragment;
            }
            default: {
                int initialState = TariffsFeedinFragment.INITIAL_STATE;
                ArgumentFragmentFactory factory = LegendFragment.FACTORY;
                Integer title = com.zenbetor.vicare.R.string.common_help;
                LegendFragment.Tracking tracking = new LegendFragment.Tracking("tariff_feedin_tariff_help", null);
                List list = this.list;
                return (androidx.fragment.app.DialogFragment) factory.newFragmentWithArgument(new LegendFragment.Configuration(list, title,
                        tracking, null, 24));
            }
        }
    }
}
