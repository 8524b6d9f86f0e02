/*
 * Feature pattern over ScheduledItem whose elements are addressed by integer index, converted to a
 * decimal string; for example, index 3 becomes "3". getByIndex turns an UnresolvedFeatureException
 * into an Error, following the code's own message that object creation rules that case out.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.UnresolvedFeatureException;

public final class IndexedFeatureSet<T extends ValueSource5> extends FeaturePattern<ScheduledItem> {
    public final ResolvedFeatureName<ScheduledItem> getByIndex(final int n) {
        try {
            return this.withDynamicElement(Integer.toString(n));
        }
        catch (UnresolvedFeatureException ex) {
            throw new Error("Developer error. Case should be prevented at object creation.", ex);
        }
    }

    public IndexedFeatureSet(final Class clazz, final String s, final NameList[] array) throws UnresolvedFeatureException {
        super((Class<ScheduledItem>) (Class<?>) clazz, s, array);
    }
}
