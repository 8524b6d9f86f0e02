/*
 * Comparator whose kind field picks one of five orderings: by address, display name, date,
 * material-detail name or integer range start. Kinds 0 to 3 go through
 * Requirements.compareNullable, and any other kind, including a negative one, compares range
 * starts.
 */
package unnamed;

import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.Comparator;

// kind selects which value of the compared objects is used.
public final class KindComparator implements Comparator {
    public final int kind;

    public KindComparator(final int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(final Object lhs, final Object rhs) {
        switch (this.kind) {
            case 0:
                return Requirements.compareNullable(((Addressable) lhs).getAddress(), ((Addressable) rhs).getAddress());
            case 1:
                return Requirements.compareNullable(((PredefinedUILanguage) lhs).getDisplayName(), ((PredefinedUILanguage) rhs).getDisplayName());
            case 2:
                return Requirements.compareNullable(((DailyGasConsumptionForecast) lhs).getDate(), ((DailyGasConsumptionForecast) rhs).getDate());
            case 3:
                // getMaterialDetail() is called on both sides before comparing, so a null material
                // detail throws NullPointerException here and never reaches compareNullable.
                return Requirements.compareNullable(((DeviceMaterialName) lhs).getMaterialDetail().getName(), ((DeviceMaterialName) rhs).getMaterialDetail().getName());
            default:
                // Boxes the left start and compares it with the right one, giving ascending order
                // by range start.
                return Integer.valueOf(((PriceRangeValue) lhs).getRangeStart()).compareTo(((PriceRangeValue) rhs).getRangeStart());
        }
    }
}
