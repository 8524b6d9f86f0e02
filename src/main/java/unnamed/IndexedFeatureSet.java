package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class IndexedFeatureSet<T extends ValueSource5> extends FeatureBase<T> {
    /**
     * Looks up by the decimal string of n, so 3 becomes "3". A failed lookup is rethrown as an
     * unchecked Error.
     */
    public final FeatureKey4<T> getByIndex(final int n) {
        try {
            return this.resolve(Integer.toString(n));
        }
        catch (UnresolvedFeatureException ex) {
            throw new Error("Developer error. Case should be prevented at object creation.", ex);
        }
    }

    public IndexedFeatureSet(final Class clazz, final String s, final NameList[] array) throws UnresolvedFeatureException {
        super(clazz, s, array);
    }
}
