/*
 * Immutable value pairing an insulation level with title and subtitle resource ids. Equality
 * covers all three fields, so equal options compare and hash alike.
 */
package unnamed;

import com.zenbetor.viconnect.logic.smartheatingcurve.Insulation;

public final class HouseInsulationOptionData {
    public final Insulation insulation;
    public final int titleRes;
    public final int subtitleRes;

    public HouseInsulationOptionData(Insulation insulation, int i, int i2) {
        this.insulation = insulation;
        this.titleRes = i;
        this.subtitleRes = i2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HouseInsulationOptionData)) {
            return false;
        }
        HouseInsulationOptionData houseInsulationOptionData = (HouseInsulationOptionData) obj;
        // Identity comparison: two options match only when they hold the same insulation instance.
        if (this.insulation != houseInsulationOptionData.insulation) {
            return false;
        }
        if (this.titleRes != houseInsulationOptionData.titleRes) {
            return false;
        }
        return this.subtitleRes == houseInsulationOptionData.subtitleRes;
    }

    public int hashCode() {
        // insulation must be non-null here, or hashCode throws NullPointerException; equals and
        // toString accept null.
        int hash = this.insulation.hashCode() * 31;
        int combined = HashCodes.combine(this.titleRes, hash, 31);
        return Integer.hashCode(this.subtitleRes) + combined;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("HouseInsulationOptionData(insulation=");
        sb.append(this.insulation);
        sb.append(", titleRes=");
        sb.append(this.titleRes);
        sb.append(", subtitleRes=");
        // Appends the subtitle id and the closing parenthesis through a helper and returns the
        // finished text.
        return GeneralUtils2.appendIntAndString(this.subtitleRes, ")", sb);
    }
}
