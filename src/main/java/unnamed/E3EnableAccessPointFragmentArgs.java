/*
 * Holds navigation arguments for an access-point setup screen in a map keyed by argument name.
 * fromBundle fills the map from a Bundle: it stores the optional Integer instructionStep, or null
 * when the key is absent, and the int overallProgress, which defaults to 6. The getters read
 * values back from the map. equals, hashCode and toString are all built on those getters.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;

public final class E3EnableAccessPointFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    public static E3EnableAccessPointFragmentArgs fromBundle(Bundle bundle) {
        final E3EnableAccessPointFragmentArgs e3EnableAccessPointFragmentArgs = new E3EnableAccessPointFragmentArgs();
        if (ErrorReporter.containsArgument(bundle, "instructionStep", E3EnableAccessPointFragmentArgs.class)) {
            if (Parcelable.class.isAssignableFrom(Integer.class) || Serializable.class.isAssignableFrom(Integer.class)) {
                // The value is cast directly from the bundle, so a non-Integer stored under this
                // key throws ClassCastException.
                e3EnableAccessPointFragmentArgs.arguments.put("instructionStep", (Integer)bundle.get("instructionStep"));
            }
            else {
                CommonHelpers2.throwUnsupported(Integer.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                return null;
            }
        }
        else {
            // An absent step is still stored, as null, so after fromBundle the key is always
            // present in the map.
            e3EnableAccessPointFragmentArgs.arguments.put("instructionStep", (Integer)null);
        }
        if (bundle.containsKey("@string/overallProgress")) {
            e3EnableAccessPointFragmentArgs.arguments.put("@string/overallProgress", bundle.getInt("@string/overallProgress"));
            return e3EnableAccessPointFragmentArgs;
        }
        // Without the key in the bundle, progress defaults to 6.
        e3EnableAccessPointFragmentArgs.arguments.put("@string/overallProgress", 6);
        return e3EnableAccessPointFragmentArgs;
    }

    public final Integer getInstructionStep() {
        return (Integer)this.arguments.get("instructionStep");
    }

    public final int getStringOverallProgress() {
        // The stored value is unboxed, so a missing entry throws NullPointerException; fromBundle
        // always puts this key, but an instance built with the public constructor has an empty
        // map.
        return (Integer)this.arguments.get("@string/overallProgress");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            // Requires the exact same class rather than instanceof, so subclasses never compare
            // equal.
            if (E3EnableAccessPointFragmentArgs.class == other.getClass()) {
                final E3EnableAccessPointFragmentArgs e3EnableAccessPointFragmentArgs = (E3EnableAccessPointFragmentArgs)other;
                if (this.arguments.containsKey("instructionStep") != e3EnableAccessPointFragmentArgs.arguments.containsKey("instructionStep")) {
                    return false;
                }
                // Null-tolerant comparison of the steps: it passes when both are null or both are
                // equal by value, and otherwise falls through to return false.
                Label_0118: {
                    if (this.getInstructionStep() != null) {
                        if (this.getInstructionStep().equals(e3EnableAccessPointFragmentArgs.getInstructionStep())) {
                            break Label_0118;
                        }
                    }
                    else if (e3EnableAccessPointFragmentArgs.getInstructionStep() == null) {
                        break Label_0118;
                    }
                    return false;
                }
                if (this.arguments.containsKey("@string/overallProgress") != e3EnableAccessPointFragmentArgs.arguments.containsKey("@string/overallProgress")) {
                    return false;
                }
                if (this.getStringOverallProgress() != e3EnableAccessPointFragmentArgs.getStringOverallProgress()) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.getInstructionStep() != null) {
            hashCode = this.getInstructionStep().hashCode();
        }
        else {
            hashCode = 0;
        }
        // For example, step 3 and progress 6 give (3 + 31) * 31 + 6 = 1060; a null step counts as
        // 0.
        return (hashCode + 31) * 31 + this.getStringOverallProgress();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("E3EnableAccessPointFragmentArgs{instructionStep=");
        sb.append(this.getInstructionStep());
        sb.append(", StringOverallProgress=");
        sb.append(this.getStringOverallProgress());
        sb.append('}');
        return sb.toString();
    }
}
