/*
 * Holds navigation arguments for the access point second step action in a string-keyed map and
 * turns them into a Bundle for that action's destination. Callers put "instructionStep" and
 * "@string/overallProgress" entries into the map. getBundle writes both keys, filling in a value
 * for any absent one, and getIndex supplies the action id. equals, hashCode and toString read the
 * same two entries.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenbetor.vicare.R;

import java.io.Serializable;
import java.util.HashMap;

public final class AccessPointSecondStepArgs implements BundleProvider {
    /**
     * Raw argument store. Whether a key is present matters, since getBundle and equals test
     * containsKey rather than only the stored value.
     */
    public final HashMap arguments = new HashMap();

    public Integer getInstructionStep() {
        return (Integer) this.arguments.get("instructionStep");
    }

    @Override
    public Bundle getBundle() {
        Bundle __outBundle__ = new Bundle();
        if (this.arguments.containsKey("instructionStep")) {
            Integer instructionStep = (Integer) this.arguments.get("instructionStep");
            // Integer is not Parcelable, so this branch runs only when the stored value is null,
            // and it writes a null parcelable. A non-null Integer is written by the Serializable
            // branch below.
            if (Parcelable.class.isAssignableFrom(Integer.class) || instructionStep == null) {
                __outBundle__.putParcelable("instructionStep", (Parcelable) Parcelable.class.cast(instructionStep));
            } else if (Serializable.class.isAssignableFrom(Integer.class)) {
                __outBundle__.putSerializable("instructionStep", (Serializable) Serializable.class.cast(instructionStep));
            } else {
                CommonHelpers2.throwUnsupported(Integer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }
        } else {
            // With no entry the key is still written, holding null, so the bundle always contains
            // it.
            __outBundle__.putSerializable("instructionStep", null);
        }

        if (this.arguments.containsKey("@string/overallProgress")) {
            __outBundle__.putInt("@string/overallProgress", (Integer) this.arguments.get("@string/overallProgress"));
        } else {
            // Absent progress defaults to 6 in the bundle. The map itself is left unchanged.
            __outBundle__.putInt("@string/overallProgress", 6);
        }
        return __outBundle__;
    }

    @Override
    public int getIndex() {
        return R.id.action_access_point_second_step;
    }

    public int getOverallProgress() {
        // Unboxes the stored Integer, so the entry is expected to be present when this is called.
        return (Integer) this.arguments.get("@string/overallProgress");
    }

    @Override
    public boolean equals(Object aObject) {
        if (this == aObject) {
            return true;
        } else if (aObject != null && AccessPointSecondStepArgs.class == aObject.getClass()) {
            AccessPointSecondStepArgs that = (AccessPointSecondStepArgs) aObject;
            // Two instances are equal only if both have, or both lack, each key and the values
            // match. Because containsKey is compared first, an absent step and a step stored as
            // null count as different.
            if (this.arguments.containsKey("instructionStep") != that.arguments.containsKey("instructionStep")) {
                return false;
            } else if (this.getInstructionStep() != null ? !this.getInstructionStep().equals(that.getInstructionStep()) : that.getInstructionStep() != null) {
                return false;
            } else if (this.arguments.containsKey("@string/overallProgress") != that.arguments.containsKey("@string/overallProgress")) {
                return false;
            } else {
                return this.getOverallProgress() == that.getOverallProgress();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int __result__ = 1;
        __result__ = 31 * __result__ + (this.getInstructionStep() != null ? this.getInstructionStep().hashCode() : 0);
        __result__ = 31 * __result__ + this.getOverallProgress();
        // The action id is the same for every instance, so it shifts all hashes alike and does not
        // separate instances.
        __result__ = 31 * __result__ + this.getIndex();
        return __result__;
    }

    @Override
    public String toString() {
        String __res__ = "ActionAccessPointSecondStep(actionId=" + this.getIndex() + "){" + "instructionStep=" + this.getInstructionStep() + ", " + "StringOverallProgress=" + this.getOverallProgress() + "}";
        return __res__;
    }
}
