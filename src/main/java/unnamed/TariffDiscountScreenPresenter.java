/*
 * Resolves the discount screen's texts once, in the constructor, from the given Context, and keeps
 * the TariffStore. The unit label comes from the kilowatt-hour unit's string form rather than from
 * resources. formatMonths reuses the base formatting and substitutes the select label when that
 * formatting yields null.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.tariffs.discount.Within;

public final class TariffDiscountScreenPresenter extends MultiAdapter {
    public final String addTitle;
    public final String editTitle;
    public final TariffStore model;
    public final String nextLabel;
    public final String percentageLabel;
    public final String saveLabel;
    public final String selectLabel;
    public final String titleText;
    public final String unitLabel = Unit.KilowattHour.toString();

    public TariffDiscountScreenPresenter(
            Context context,
            TariffStore tariffStore) {
        super(context);
        this.model = tariffStore;
        String string = context.getString(R.string.tariffs_discount_screen_title);
        this.titleText = string;
        String string2 = context.getString(R.string.tariffs_add_discount_screen_title);
        this.addTitle = string2;
        String string3 = context.getString(R.string.tariffs_edit_discount_screen_title);
        this.editTitle = string3;
        context.getString(R.string.tariffs_discount_selection_info_note);
        String string5 = context.getString(R.string.common_next);
        this.nextLabel = string5;
        String string6 = context.getString(R.string.common_save);
        this.saveLabel = string6;
        String string7 = context.getString(R.string.common_select);
        this.selectLabel = string7;
        String string8 =
                context.getString(R.string.tariffs_discount_discount_type_percentage);
        this.percentageLabel = string8;
    }

    @Override
    public final String formatMonths(Within within) {
        String formatMonths = super.formatMonths(within);
        // Context.getString never returns null, so a null from the base formatter becomes the
        // common select label and the result is never null.
        return formatMonths == null ? this.selectLabel : formatMonths;
    }
}
