/*
 * Stores a RequestHolder; the nested Factory implements ScopedFactory by passing both of its
 * arguments to the constructor, which keeps the RequestHolder.
 */
package unnamed;

public final class RequestScopedFactory {

    public final RequestHolder request;

    public static final class Factory implements ScopedFactory {
        @Override
        public final RequestScopedFactory create(ComposeContext2 interstateScope, RequestHolder context) {
            return new RequestScopedFactory(interstateScope, context);
        }
    }

    public RequestScopedFactory(ComposeContext2 interstateScope, RequestHolder request) {
        this.request = request;
    }
}
