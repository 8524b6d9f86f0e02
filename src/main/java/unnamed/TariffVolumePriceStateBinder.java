/*
 * Pushes a tariff volume-price view state onto a view, with the variant deciding how much is
 * shown. Variant 0 shows only the price; any other variant also shows the volume start count and
 * the list of start values.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.edit.TariffEditVolumePriceScreen;

public abstract class TariffVolumePriceStateBinder implements TariffVolumePriceListener {
    public final int variant;
    public final VolumePriceView view;

    public TariffVolumePriceStateBinder(VolumePriceView view, int i) {
        this.variant = i;
        // A null view fails at construction rather than when the first state arrives.
        if (view == null) {
            throw new NullPointerException();
        }
        switch (i) {
            case 1:
                this.view = view;
                return;
            default:
                this.view = view;
                return;
        }
    }

    @Override
    public final void apply(TariffEditVolumePriceScreen.ViewState viewState) {
        int variant = this.variant;
        VolumePriceView volumePriceView = this.view;
        switch (variant) {
            case 0:
                // getClass null-checks the state before its fields are read.
                viewState.getClass();
                volumePriceView.showPrice(viewState.price);
                return;
            default:
                viewState.getClass();
                volumePriceView.showPrice(viewState.price);
                volumePriceView.showCount(viewState.volumeStart);
                volumePriceView.showOptions(viewState.volumeStartValues);
                return;
        }
    }
}
