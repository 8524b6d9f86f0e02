/*
 * Stores a mutable three-float vector behind the indexed VectorBase accessors. a reads components
 * 0 to 2 and e writes them, b reports the size, c allocates a new zero vector and d clears this
 * one in place.
 */
package unnamed;

public final class AnimationVector3D extends VectorBase {
    // Number of components
    public final int d;
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
        // d is always 3 whatever the arguments, so b never reports any other size.
        this.d = 3;
    }

    // Component at index i, 0 for any other index
    @Override
    public final float a(int i) {
        if (i == 0) {
            return this.v1;
        }
        if (i == 1) {
            return this.v2;
        }
        if (i != 2) {
            return 0.0f;
        }
        return this.v3;
    }

    @Override
    public final int b() {
        return this.d;
    }

    // New zero vector
    @Override
    public final VectorBase c() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    // Sets all components to zero
    @Override
    public final void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    // Sets the component at index i, other indices are ignored
    @Override
    public final void e(float f, int i) {
        if (i == 0) {
            this.v1 = f;
        } else if (i == 1) {
            this.v2 = f;
        } else if (i != 2) {
        } else {
            this.v3 = f;
        }
    }

    /**
     * Components are compared with primitive ==, so a vector holding NaN is unequal even to
     * itself, and 0.0f matches -0.0f.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D localModelValue = (AnimationVector3D) obj;
            return localModelValue.v1 == this.v1 && localModelValue.v2 == this.v2 && localModelValue.v3 == this.v3;
        }
        return false;
    }

    public final int hashCode() {
        // Folds v1 times 31 with v2 through CommonHelpers.hashCombine, passing 31 again, then adds
        // Float.hashCode(v3) to that result.
        return Float.hashCode(this.v3) + CommonHelpers.hashCombine(Float.hashCode(this.v1) * 31, this.v2, 31);
    }

    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
