/*
 * Edits a tariff's base price on top of TariffsBasePricePresenter. A PriceValueState built from
 * the initial view state decides which values are accepted. update retitles the state that the
 * parent produces. merge compares the entered price and unit with the stored data and either
 * clears the formatter or returns a state that carries a data loss warning.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsCloseDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsDialog;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;

import java.math.BigDecimal;

public final class BasePriceTariffsEditor extends TariffsBasePricePresenter implements ValueAcceptor {
    /**
     * Built once from the initial view state in the constructor, and every accepts call is
     * forwarded to it.
     */
    public final PriceValueState stateHolder;

    public BasePriceTariffsEditor(TariffsNavigator tariffsNavigator, String str, TariffsViewContract tariffsViewContract, TariffsLocator tariffsLocator, TariffsBasePriceDetails.ViewState initialState) {
        super(tariffsNavigator, str, tariffsViewContract, tariffsLocator);
        this.stateHolder = new PriceValueState(initialState);
    }

    // Returns null when nothing changed, otherwise asks for a data loss warning.
    @Override
    public final TariffsBasePriceDetails.ViewState merge(TariffsBasePriceDetails.ViewState fromData, TariffsBasePriceDetails.ViewState toUpdate) {
        BigDecimal charSequence;
        String str = fromData.priceInput;
        if (str != null) {
            // Trims the text and turns each comma into a dot before parsing, so an entry such as
            // "1,50" is parsed like "1.50"; a null input is never parsed and compares as null.
            charSequence = NumberParsing.toBigDecimalOrNull(StringsOpsKt.replaceAllOccurrences(StringUtils.trim(str).toString(), ",", "."));
        } else {
            charSequence = null;
        }
        String str2 = toUpdate.priceInput;
        // The parsed prices and the price units must both match; only then is priceFormatter.a()
        // called and null returned.
        if (Requirements.compareNullable(charSequence, str2 != null ? NumberParsing.toBigDecimalOrNull(StringsOpsKt.replaceAllOccurrences(StringUtils.trim(str2).toString(), ",", ".")) : null) == 0 && toUpdate.getPriceUnit() == fromData.getPriceUnit()) {
            this.priceFormatter.a();
            return null;
        }
        // The copy's mask argument decides which positional arguments replace toUpdate's fields;
        // the data loss warning is the only argument here that is not a default-like placeholder.
        return TariffsBasePriceDetails.ViewState.copy$default(toUpdate, null, 0, 0, null, null, null, null, false, false, TariffsDialog.CommonDialogType.DataLossWarning.INSTANCE, 1023);
    }

    /**
     * Whether a value is accepted for a path is decided entirely by the PriceValueState, so this
     * class adds no rule of its own.
     */
    @Override
    public final boolean accepts(String path, BigDecimal value) {
        return this.stateHolder.accepts(path, value);
    }

    @Override
    public final TariffsBasePriceDetails.ViewState update(TariffsBasePriceDetails.ViewState src) {
        // Starts from the parent's result for src and passes the edit-base-price screen title
        // resource into the copy.
        return TariffsBasePriceDetails.ViewState.copy$default(super.update(src), null, R.string.tariffs_edit_base_price_screen_title, 0, null, null, null, null, false, false, null, 1533);
    }

    /**
     * This editor offers no close dialog, so callers always get null here.
     */
    @Override
    public final TariffsCloseDialog getCloseDialog() {
        return null;
    }

    @Override
    public final void clear() {
        // Makes the same priceFormatter.a() call that merge makes on its no-change path.
        this.priceFormatter.a();
    }
}
