/*
 * Immutable wrapper around a Boolean Resource; equality, hash and text all defer to it.
 */
package unnamed;

public final class BooleanResult {

    public final Resource<Boolean> result;

    public BooleanResult(Resource<Boolean> resource) {
        this.result = resource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // result must be non-null, because both equals and hashCode dereference it.
            return (obj instanceof BooleanResult) && this.result.equals(((BooleanResult) obj).result);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "BooleanResult(result=" + this.result + ')';
    }
}
