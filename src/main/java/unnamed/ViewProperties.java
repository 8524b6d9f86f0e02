/*
 * Chooses a view animation helper once by SDK level, using ViewPropertiesApi29 from SDK 29 on. It
 * exposes a translationAlpha Property and static helpers, all of which forward to that helper.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public final class ViewProperties {
    public static final Property<View, Float> translationAlphaProperty;
    /**
     * Assigned only in the static block; the property and both helpers read it on each call.
     */
    public static ViewProperties2 animationImpl;

    static {
        if (Build.VERSION.SDK_INT >= 29) {
            animationImpl = new ViewPropertiesApi29();
        } else {
            animationImpl = new ViewProperties2();
        }
        translationAlphaProperty = new Property<View, Float>(Float.class, "translationAlpha"){

            @Override
            public Float get(View view) {
                return ViewProperties.animationImpl.getTransitionAlpha(view);
            }

            @Override
            public void set(View view, Float value) {
                // Unboxing means setting a null Float throws NullPointerException.
                float floatValue = value;
                ViewProperties.animationImpl.setTransitionAlpha(view, floatValue);
            }
        };
        new Property<View, Rect>(Rect.class, "clipBounds"){

            @Override
            public Rect get(View view) {
                return view.getClipBounds();
            }

            @Override
            public void set(View view, Rect rect) {
                view.setClipBounds(rect);
            }
        };
    }

    public static void setClipBounds2(View view, int n, int n2, int n3, int n4) {
        // Passes the four ints on, in order, to setLeftTopRightBottom.
        animationImpl.setLeftTopRightBottom(view, n, n2, n3, n4);
    }

    public static void setTranslationAlpha(View view, int n) {
        // Forwards the int unchanged to setTransitionVisibility.
        animationImpl.setTransitionVisibility(view, n);
    }

}
