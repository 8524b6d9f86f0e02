/*
 * Value holder that pairs a consent history list with a status flag; two instances are equal only
 * when the lists are equal element by element and the flags match.
 */
package unnamed;

import java.util.ArrayList;

public final class ServiceConsentState {
    public final ArrayList history;
    public final boolean status;

    public ServiceConsentState(ArrayList arrayList, boolean status) {
        super();
        this.history = arrayList;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if(this == other) {
            return true;
        }
        return other instanceof ServiceConsentState && this.history.equals(((ServiceConsentState)other).history) && this.status == ((ServiceConsentState)other).status ? equal : false;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an empty list (hash 1) with
        // true gives 1231 + 1 * 31 = 1262.
        return Boolean.hashCode(this.status) + this.history.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "PredefinedUIServiceConsent(history=" + this.history + ", status=" + this.status + ")";
    }
}
