/*
 * Supplies a new FirebaseSessionConfig on every get() call, built from whatever Context the held
 * InstanceHolder2 carries at that moment; an instance that is not a Context fails the cast.
 */
package unnamed;

import android.content.Context;

public final class ContextualFactory implements TypedProvider {
    public final InstanceHolder2 contextSupplier;

    public ContextualFactory(InstanceHolder2 contextSupplier) {
        this.contextSupplier = contextSupplier;
    }

    @Override // unnamed.TypedProvider
    public final Object get() {
        Context context = (Context) this.contextSupplier.instance;
        return new FirebaseSessionConfig(context);
    }
}
