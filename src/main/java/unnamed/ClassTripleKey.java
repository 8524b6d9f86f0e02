/*
 * A composite key made of up to three classes, whose equality and hash cover all three. The first
 * two classes must be non-null before the key is compared or hashed, while the third may be null.
 */
package unnamed;

public final class ClassTripleKey {
    public Class<?> firstClass;
    public Class<?> secondClass;
    public Class<?> thirdClass;

    /**
     * Leaves all three fields null, so they must be assigned before equals or hashCode runs.
     */
    public ClassTripleKey() {
    }

    public ClassTripleKey(final Class<?> firstClass, final Class<?> secondClass, final Class<?> thirdClass) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.thirdClass = thirdClass;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && ClassTripleKey.class == o.getClass()) {
            final ClassTripleKey classTripleKey = (ClassTripleKey)o;
            // The first two fields are compared with equals, so a null there throws. The third
            // uses a null-tolerant comparison, so two null third classes count as equal.
            return this.firstClass.equals(classTripleKey.firstClass) && this.secondClass.equals(classTripleKey.secondClass) && kotlin.jvm.internal.Intrinsics.areEqual(this.thirdClass, classTripleKey.thirdClass);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31. A null third class contributes 0, which is
        // consistent with the null-tolerant equals.
        return (this.firstClass.hashCode() * 31 + this.secondClass.hashCode()) * 31 + ((this.thirdClass != null) ? this.thirdClass.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + "}";
    }
}
