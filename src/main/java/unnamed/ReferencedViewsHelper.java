/*
 * Constraint-layout helper that can push its own visibility and elevation onto the views it
 * references. Two flags are set at inflation when particular attributes are present. When the
 * helper is attached, it looks up each referenced view through the parent ConstraintLayout, then
 * copies its visibility to the view or adds its elevation. Later changes to the helper's
 * visibility or elevation call the inherited d after the superclass stores the value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ReferencedViewsHelper extends androidx.constraintlayout.widget.ConstraintHelper {

    /**
     * Set by i when the attribute at index 6 of AttrIds.primaryAttrs is present.
     */
    public boolean applyVisibility;

    public boolean applyElevation;

    /**
     * Empty hook; subclasses may override it.
     */
    public void measureLayout(androidx.constraintlayout.core.widgets.i widget, int widthSpec, int heightSpec) {}

    @Override
    public final void f(ConstraintLayout constraintLayout) {
        e(constraintLayout);
    }

    @Override
    public void i(AttributeSet attributeSet) {
        super.i(attributeSet);
        // A null attribute set leaves both flags false.
        if (attributeSet != null) {
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, AttrIds.primaryAttrs);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                // Presence alone sets a flag; the attribute's value is never read.
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The typed array is recycled once all indices have been read.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Pass this helper's visibility and elevation on to the referenced views.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            // Without a ConstraintLayout parent, nothing is applied.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Iterates the first d entries of c, resolving each through the parent's l;
                // entries that resolve to null are skipped.
                for (int i = 0; i < this.d; i++) {
                    View referencedView = constraintLayout.l(this.c[i]);
                    if (referencedView != null) {
                        if (this.applyVisibility) {
                            referencedView.setVisibility(visibility);
                        }
                        // Elevation is added to the view's current translationZ rather than
                        // replacing it; for example, 2 plus 4 gives 6. Zero or negative elevation
                        // is ignored.
                        if (this.applyElevation && elevation > 0.0f) {
                            referencedView.setTranslationZ(referencedView.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public void setElevation(float f) {
        // The superclass stores the new value before d runs; setVisibility below follows the same
        // order.
        super.setElevation(f);
        d();
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        d();
    }

    public ReferencedViewsHelper(Context context) {
        super(context);
    }

    public ReferencedViewsHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ReferencedViewsHelper(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
