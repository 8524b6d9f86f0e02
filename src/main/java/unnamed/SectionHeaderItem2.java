/*
 * Immutable list item for a section header, identified by its label resource and placed at a
 * Position. Its id is the label itself, and its code is always the energy details section header
 * layout. Only the label and position vary between instances, and those two alone drive equality
 * and hashing.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.base.items.Position;

public final class SectionHeaderItem2 implements PositionedItem {

    public final int label;
    public final Position position;
    public final int id;
    public final int layoutId;
    
    public SectionHeaderItem2(int labelId, Position valuePosition) {
        this.label = labelId;
        this.position = valuePosition;
        this.id = labelId;
        this.layoutId = R.layout.item_energy_details_section_header;
    }

    /**
     * Without a position, the header is Detached.
     */
    public SectionHeaderItem2(int labelId) {
         this(labelId, Position.Detached);
    }

    @Override
    public PositionedItem withPosition(Position position) {
        // Returns a copy rather than changing this item, so instances stay immutable.
        return new SectionHeaderItem2(this.label, position);
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int getCode() {
        return this.layoutId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SectionHeaderItem2)) {
            return false;
        } else {
            SectionHeaderItem2 that = (SectionHeaderItem2) other;
            if (this.label != that.label) {
                return false;
            } else {
                return this.position == that.position;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.label);
        result = result * 31 + this.position.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SectionHeaderItem(label=" + this.label + ", position=" + this.position + ")";
    }


}
