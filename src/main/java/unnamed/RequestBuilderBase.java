/*
 * Self-typed Cloneable base whose clone returns a shallow field copy cast to CHILD, passing
 * CloneNotSupportedException to FunctionalHelper.rethrowUnchecked.
 */
package unnamed;

public abstract class RequestBuilderBase<CHILD extends RequestBuilderBase<CHILD, TranscodeType>, TranscodeType> implements Cloneable {

    @SuppressWarnings("unchecked")
    @Override
    public final CHILD clone()  {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            FunctionalHelper.rethrowUnchecked(e);
            return null;
        }
    }
}
