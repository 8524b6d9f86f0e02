/*
 * Single-method contract that supplies an Android edge-effect overscroll effect for Compose.
 */
package unnamed;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;

public interface EdgeEffectProvider {
    AndroidEdgeEffectOverscrollEffect createEdgeEffect();
}
