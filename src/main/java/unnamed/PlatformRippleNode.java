/*
 * Ripple node whose constructor passes fixed null, false and zero arguments to RippleNode.
 */
package unnamed;

import androidx.compose.material.ripple.RippleNode;

public final class PlatformRippleNode  extends RippleNode {

    protected PlatformRippleNode() {
        super(null, false, 0, null, null);
    }

    }
