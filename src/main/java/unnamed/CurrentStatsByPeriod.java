/*
 * Immutable value holding five float statistics (day, week, month, year and lifecycle) together
 * with their Unit, with value-based equals, hashCode and toString.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Unit;

public final class CurrentStatsByPeriod {

    public final float currentDay;
    public final float currentWeek;
    public final float currentMonth;
    public final float currentYear;
    public final float lifecycle;
    public final Unit unit;

    public CurrentStatsByPeriod(float currentDay, float currentWeek, float currentMonth, float currentYear, float lifecycle, Unit unit) {
        this.currentDay = currentDay;
        this.currentWeek = currentWeek;
        this.currentMonth = currentMonth;
        this.currentYear = currentYear;
        this.lifecycle = lifecycle;
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentStatsByPeriod)) {
            return false;
        }
        CurrentStatsByPeriod currentStatsByPeriod = (CurrentStatsByPeriod) obj;
        // Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0f from -0.0f; the unit
        // is compared by reference.
        return Float.compare(this.currentDay, currentStatsByPeriod.currentDay) == 0 && Float.compare(this.currentWeek, currentStatsByPeriod.currentWeek) == 0 && Float.compare(this.currentMonth, currentStatsByPeriod.currentMonth) == 0 && Float.compare(this.currentYear, currentStatsByPeriod.currentYear) == 0 && Float.compare(this.lifecycle, currentStatsByPeriod.lifecycle) == 0 && this.unit == currentStatsByPeriod.unit;
    }

    @Override
    public final int hashCode() {
        // The chain starts from currentDay times 31 and folds in week, month, year and lifecycle,
        // in that order, through hashCombine; the unit's hash is added at the end, so a null unit
        // throws here.
        return this.unit.hashCode() + CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(this.currentDay) * 31, this.currentWeek, 31), this.currentMonth, 31), this.currentYear, 31), this.lifecycle, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CurrentStatsByPeriod(currentDay=");
        sb.append(this.currentDay);
        sb.append(", currentWeek=");
        sb.append(this.currentWeek);
        sb.append(", currentMonth=");
        // Hands the month value, the year label, the year value and the lifecycle label to
        // appendFloatPair; the lifecycle value is appended right after.
        CompatUtils2.appendFloatPair(sb, this.currentMonth, ", currentYear=", this.currentYear, ", lifecycle=");
        sb.append(this.lifecycle);
        sb.append(", unit=");
        sb.append(this.unit);
        sb.append(")");
        return sb.toString();
    }
}
