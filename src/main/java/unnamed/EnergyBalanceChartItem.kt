/*
 * Immutable value holding everything one energy balance chart needs: three float time series, two
 * units, a time frame, an optional selected date and a time zone. It lets list items be compared
 * by content. equals, hashCode and toString cover the same eight properties in declaration order,
 * so two items built from equal inputs are interchangeable.
 */
package unnamed

import com.zenbetor.viconnect.logic.analysis.time.TimeFrame
import com.zenbetor.viconnect.logic.installation.value.TimeSeries
import com.zenbetor.viconnect.logic.installation.value.Unit
import java.time.Instant
import java.util.TimeZone

/**
 * unit and chargeUnit use the installation value Unit imported above, not Kotlin's Unit.
 */
class EnergyBalanceChartItem(
    val production: TimeSeries<Float>,
    val consumption: TimeSeries<Float>,
    val stateOfCharge: TimeSeries<Float>,
    val unit: Unit,
    val chargeUnit: Unit,
    val timeFrame: TimeFrame,
    val selectedDate: Instant?,
    val timeZone: TimeZone
) : AnalysisItem {
    /**
     * Two items are equal only when all eight properties are equal. A selectedDate that is null on
     * both sides still matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnergyBalanceChartItem) return false
        return (production == other.production
                && consumption == other.consumption
                && stateOfCharge == other.stateOfCharge
                && unit == other.unit
                && chargeUnit == other.chargeUnit
                && timeFrame == other.timeFrame
                && selectedDate == other.selectedDate
                && timeZone == other.timeZone)
    }

    /**
     * Combines the property hashes by multiplying by 31 at each step; for example, hashes 1 and 2
     * for production and consumption give 31*1+2 = 33 so far. A null selectedDate contributes 0.
     * Any property added to equals must be added here too.
     */
    public override fun hashCode(): Int {
        var result = production.hashCode()
        result = 31 * result + consumption.hashCode()
        result = 31 * result + stateOfCharge.hashCode()
        result = 31 * result + unit.hashCode()
        result = 31 * result + chargeUnit.hashCode()
        result = 31 * result + timeFrame.hashCode()
        result = 31 * result + (if (selectedDate != null) selectedDate.hashCode() else 0)
        result = 31 * result + timeZone.hashCode()
        return result
    }

    override fun toString(): String {
        return "EnergyBalanceChartItem" +
                "(production=" + production +
                ", consumption=" + consumption +
                ", stateOfCharge=" + stateOfCharge +
                ", unit=" + unit +
                ", chargeUnit=" + chargeUnit +
                ", timeFrame=" + timeFrame +
                ", selectedDate=" + selectedDate +
                ", timeZone=" + timeZone +
                ")"
    }
}
