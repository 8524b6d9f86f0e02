/*
 * Keeps a public list of bindings; each TypedBinding ties a Class object to a FileMatcher of the
 * same type T.
 */
package unnamed;

import java.util.ArrayList;

public final class BindingRegistry {
    public final ArrayList bindings = new ArrayList();

    public static final class TypedBinding<T> {
        public final FileMatcher<T> binder;
        public final Class<T> type;

        public TypedBinding(Class<T> cls, FileMatcher<T> fileMatcher) {
            this.type = cls;
            this.binder = fileMatcher;
        }
    }
}
