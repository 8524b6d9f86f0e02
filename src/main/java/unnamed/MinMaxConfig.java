/*
 * Value object pairing a MinMaxLines.Mode with a list of series names, with equality, hashing and
 * a readable toString over both fields.
 */
package unnamed;

import com.zenbetor.vicare.view.chart.part.MinMaxLines;

import java.util.ArrayList;

public final class MinMaxConfig {
    public final ArrayList seriesNames;
    public final MinMaxLines.Mode mode;

    public MinMaxConfig(MinMaxLines.Mode mode, ArrayList list) {
        this.mode = mode;
        this.seriesNames = list;
    }

    @Override
    public final boolean equals(Object obj) {
        // Mode is compared by reference and the list element by element. A null seriesNames makes
        // this throw NullPointerException.
        return this == obj || ((obj instanceof MinMaxConfig) && this.mode == ((MinMaxConfig) obj).mode && this.seriesNames.equals(((MinMaxConfig) obj).seriesNames));
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 * mode + list, so equal configs hash equally. A null mode
        // throws here.
        return (this.mode.hashCode() * 31) + this.seriesNames.hashCode();
    }

    @Override
    public final String toString() {
        // For example, mode X with names [a, b] prints as MinMaxConfig(mode=X, seriesNames=[a,
        // b]).
        StringBuilder sb = new StringBuilder();
        sb.append("MinMaxConfig(mode=");
        sb.append(this.mode);
        sb.append(", seriesNames=");
        sb.append(this.seriesNames);
        sb.append(")");
        return sb.toString();
    }
}
