package unnamed;

import android.content.Context;

import com.zenbetor.vicare.R;

/**
 * Gives the display name of a heating circuit: its own (week program) name when it has one,
 * otherwise the common heating circuit label with the circuit's number.
 */
public final class CircuitNameSource {
    public final Context context;
    public final int kind;

    public CircuitNameSource(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public CircuitNameSource(Context context) {
        this(context, 0);
    }

    /** The label without the circuit's own name; circuit index 0 is shown as 1. */
    public final String getDefaultName(int index) {
        return this.context.getString(R.string.common_heatingcircuit) + " " + (index + 1);
    }

    /** The circuit's own name if it is not blank, else the default label. */
    public final String getCircuitName(int index, String name) {
        if (name != null && !StringUtils.isBlank(name)) {
            return name;
        }
        return getDefaultName(index);
    }
}
