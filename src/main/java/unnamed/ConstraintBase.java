/*
 * Abstract base for items keyed by a view id and a state. Subclasses parse these items from XML
 * attributes, apply them to a map of SplineSet curves keyed by name, report their attribute names
 * and clone themselves.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintAttribute;

import java.util.HashMap;
import java.util.HashSet;
import androidx.constraintlayout.core.motion.utils.SplineSet;

public abstract class ConstraintBase {
    public int viewId = -1;
    public int layoutState = -1;
    public String tag = null;
    public HashMap<String, ConstraintAttribute> customAttributes;
    public abstract void parseAttributes(Context context, AttributeSet attrs);

    /**
     * Shallow copy: customAttributes becomes the same map instance as in src, so later changes
     * made through either object show up in both.
     */
    public ConstraintBase copyFrom(ConstraintBase src) {
        this.viewId = src.viewId;
        this.layoutState = src.layoutState;
        this.tag = src.tag;
        this.customAttributes = src.customAttributes;
        return this;
    }

    public abstract void applyTo(HashMap<String, SplineSet> views);

    public void applyIds(HashMap<String, Integer> data) {
    }


    public abstract void addAttributeNames(HashSet<String> names);

    @Override
    public abstract ConstraintBase clone();
}
