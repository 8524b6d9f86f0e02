/*
 * Returns the wrapper's root view as the type chosen by variant: 0 as
 * ComponentCommissioningDeviceIdCard, 1 as the plain FrameLayout, and any other value as
 * NestedScrollView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.zenbetor.vicare.view.ComponentCommissioningDeviceIdCard;

public final class RootViewWrapper implements ViewRootProvider {
    public final int variant;
    public final FrameLayout rootLayout;
    public final Object first;
    public final Object second;

    public RootViewWrapper(FrameLayout rootLayout, Object first, Object second, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.first = first;
        this.second = second;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                // These casts throw ClassCastException when rootLayout is not of the type its
                // variant expects.
                return (ComponentCommissioningDeviceIdCard) this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return (NestedScrollView) this.rootLayout;
        }
    }
}
