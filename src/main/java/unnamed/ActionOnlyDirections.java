/*
 * Holds a navigation action id and an empty argument Bundle, exposed through BundleProvider as the
 * index and the bundle; equality, hash and text depend on the action id alone.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

import kotlin.Pair;

public final class ActionOnlyDirections implements BundleProvider {
    public final int actionId;
    public final Bundle arguments;

    public ActionOnlyDirections(int actionId) {
        super();
        this.actionId = actionId;
        kotlin.collections.MapsKt.emptyMap();
        Pair<String, Object>[] arr = new Pair[0];
        // The bundle comes from a zero-length pair array, so it starts empty; it is built once per
        // instance and getBundle returns that same object every call.
        this.arguments = androidx.core.os.BundleKt.bundleOf((Pair[]) Arrays.copyOf(arr, arr.length));
    }

    @Override
    public Bundle getBundle() {
        return this.arguments;
    }

    @Override
    public int getIndex() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !ActionOnlyDirections.class.equals(obj.getClass())) {
            return false;
        }
        return this.actionId == ((ActionOnlyDirections) obj).actionId;
    }

    public int hashCode() {
        // Equal ids give equal hashes, as equals needs; for example actionId 5 gives 36.
        return 31 + this.actionId;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ActionOnlyNavDirections(actionId=");
        return CommonHelpers.appendIntAndChar(sb, this.actionId, ')');
    }
}
