/*
 * Factory whose createValue returns a new RefCountedResource on each call.
 */
package unnamed;

public final class StateHolderFactory extends ValueFactory {
    public StateHolderFactory(int i) {
        super(i);
    }

    @Override
    public final Object createValue() {
        return new RefCountedResource();
    }
}
