/*
 * Navigation arguments holding an optional inverterId string, read from a Bundle and compared by
 * key presence and value.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;

public final class TariffsFeedinFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static TariffsFeedinFragmentArgs fromBundle(Bundle bundle) {
        TariffsFeedinFragmentArgs tariffsFeedinFragmentArgs = new TariffsFeedinFragmentArgs();
        // The key is always stored, as null when the bundle lacks it, so every instance from
        // fromBundle reports it as present.
        if (ErrorReporter.containsArgument(bundle, "inverterId", TariffsFeedinFragmentArgs.class)) {
            tariffsFeedinFragmentArgs.arguments.put("inverterId", bundle.getString("inverterId"));
        } else {
            tariffsFeedinFragmentArgs.arguments.put("inverterId", null);
        }
        return tariffsFeedinFragmentArgs;
    }

    public String getInverterId() {
        return (String) this.arguments.get("inverterId");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TariffsFeedinFragmentArgs tariffsFeedinFragmentArgs = (TariffsFeedinFragmentArgs) obj;
        // An instance made with the bare constructor has no key at all, so it never equals one
        // built by fromBundle, even when both ids are null.
        if (this.arguments.containsKey("inverterId") != tariffsFeedinFragmentArgs.arguments.containsKey("inverterId")) {
            return false;
        }
        if (getInverterId() == null ? tariffsFeedinFragmentArgs.getInverterId() == null : getInverterId().equals(tariffsFeedinFragmentArgs.getInverterId())) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 31, any other id to 31 plus the string's hash.
        return 31 + (getInverterId() != null ? getInverterId().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TariffsFeedinFragmentArgs{inverterId=" + getInverterId() + "}";
    }
}
