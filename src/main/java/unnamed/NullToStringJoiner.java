/*
 * A joiner that renders null as the text "null" and passes every other object to the delegate
 * joiner. The prototype goes only to the superclass constructor.
 */
package unnamed;

public final class NullToStringJoiner extends ValueJoiner {

    public final ValueJoiner delegate;

    public NullToStringJoiner(ValueJoiner delegate, ValueJoiner prototype) {
        super(prototype);
        this.delegate = delegate;
    }

    @Override
    public final CharSequence toCharSequence(Object object) {
        if (object == null) {
            return "null";
        }
        return delegate.toCharSequence(object);
    }
}
