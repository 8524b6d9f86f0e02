/*
 * Describes a blur by two radii and an edge treatment, builds the platform RenderEffect from them
 * through RenderEffectFactory, and compares and hashes instances by those three fields.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect extends RenderEffectSpec {
    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;

    public BlurEffect(float radiusX, float radiusY, int edgeTreatment) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }

    @Override
    public final RenderEffect createRenderEffect() {
        float x = this.radiusX;
        float y = this.radiusY;
        int edge = this.edgeTreatment;
        return RenderEffectFactory.createBlur(x, y, edge);
    }

    /**
     * The same instance is equal at once; otherwise the other object must be a BlurEffect whose
     * two radii and edge treatment all match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BlurEffect)) {
                return false;
            }
            BlurEffect blurEffect = (BlurEffect)obj;
            if (this.radiusX != blurEffect.radiusX) {
                return false;
            }
            if (this.radiusY != blurEffect.radiusY) {
                return false;
            }
            if (this.edgeTreatment != blurEffect.edgeTreatment) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Passes the scaled hash of radiusX, radiusY and the multiplier 31 through
        // CommonHelpers.hashCombine, then adds the hash of the edge treatment, so the fields that
        // decide equals also feed the hash.
        return CommonHelpers.hashCombine(31 * Float.hashCode(this.radiusX), this.radiusY, 31) + Integer.hashCode(this.edgeTreatment);
    }

    public final String toString() {
        // Prints edgeTreatment as a tile mode name from CommonUtilsKt.tileModeName rather than as
        // its int, and always prints renderEffect as null.
        return "BlurEffect(renderEffect=null, radiusX=" + this.radiusX + ", radiusY=" + this.radiusY + ", edgeTreatment=" + CommonUtilsKt.tileModeName(this.edgeTreatment) + ")";
    }
}
