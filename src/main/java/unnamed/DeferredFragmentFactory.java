/*
 * Deferred producer whose result depends on kind. Kind 0 forwards to e() on the first element of
 * items. Any other kind builds a LegendFragment dialog that lists items.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.heating.tariff.TariffFragment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

public final class DeferredFragmentFactory implements Function0 {

    /**
     * Selects the branch in invoke: only 0 is special-cased, and every other value takes the
     * legend branch.
     */
    public final int kind;

    public final List items;

    public DeferredFragmentFactory(List list, int i) {
        this.kind = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // items must hold at least one element, and that element must be a KType,
                // otherwise get or the cast throws.
                return ((KType) this.items.get(0)).e();
            default:
                TariffFragment.Companion companion = TariffFragment.Companion;
                ParcelableArgFragmentFactory parcelableArgFragmentFactory = LegendFragment.FACTORY;
                // Wraps items, the set-tariff string resource and two tracking identifiers into a
                // Configuration, asks LegendFragment.FACTORY for a fragment, and casts it to
                // DialogFragment.
                return (androidx.fragment.app.DialogFragment) parcelableArgFragmentFactory.newFragmentWithArgument(new LegendFragment.Configuration(this.items, Integer.valueOf((int) R.string.settings_heating_shg_set_tariff), new LegendFragment.Tracking("vitocal_set_tariff_hints", "vitocal_set_tariff_hints_cancel"), null, 8));
        }
    }
}
