/*
 * Immutable list item that pairs an int title with an EcoGesturesFilters value and a selection
 * flag, with value-based equals, hashCode and toString.
 */
package unnamed;

import com.zenbetor.vicare.screen.roomsettings.ecogestures.model.EcoGesturesFilters;

public final class EcoGesturesFilterItem implements AnalysisItem {

    public final int title;
    public final EcoGesturesFilters filter;
    public final boolean selected;

    public EcoGesturesFilterItem(int title, EcoGesturesFilters filters, boolean selected) {
        this.title = title;
        this.filter = filters;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EcoGesturesFilterItem) {
                EcoGesturesFilterItem that = (EcoGesturesFilterItem) other;
                // filter is compared by identity (==), not with equals.
                if (this.title == that.title && this.filter == that.filter && this.selected == that.selected) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Computes ((title * 31) + filter hash) * 31 + selected hash over the same three fields
        // that equals checks; filter must be non-null here.
        return Boolean.hashCode(this.selected)
                + ((this.filter.hashCode() + (Integer.hashCode(this.title) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("EcoGesturesFilterItem(title=");
        builder.append(this.title);
        builder.append(", filter=");
        builder.append(this.filter);
        builder.append(", isSelected=");

        // The flag and the closing ")" are appended by CommonHelpers.appendBoolAndString.
        return CommonHelpers.appendBoolAndString(")", builder, this.selected);
    }
}
