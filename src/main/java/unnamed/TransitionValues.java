/*
 * Holds a view, a map of captured values and a list of transitions. Two instances are equal when
 * they share the same view object and have equal value maps.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public final class TransitionValues {
    public View view;
    public final HashMap values = new HashMap();
    /**
     * Not part of equals or hashCode.
     */
    public final ArrayList<androidx.transition.Transition> transitions = new ArrayList<>();

    @Deprecated
    public TransitionValues() {
    }

    public TransitionValues(View view) {
        this.view = view;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof TransitionValues)) {
            TransitionValues transitionValues = (TransitionValues) obj;
            if (this.view == transitionValues.view && this.values.equals(transitionValues.values)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Needs a non-null view, which the no-argument constructor leaves unset; toString calls
        // this too.
        return this.values.hashCode() + (this.view.hashCode() * 31);
    }

    public final String toString() {
        String concat = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        StringBuilder m7 = CommonHelpers2.concatToBuilder(concat, "    view = ");
        m7.append(this.view);
        m7.append("\n");
        String sb = m7.toString();
        String concat2 = sb.concat("    values:");
        HashMap hashMap = this.values;
        // Keys are cast to String, so a non-String key fails with ClassCastException during
        // iteration; each entry adds one indented key: value line.
        for (String str : (Set<String>) hashMap.keySet()) {
            concat2 = concat2 + "    " + str + ": " + hashMap.get(str) + "\n";
        }
        return concat2;
    }
}
