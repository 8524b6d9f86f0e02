/*
 * Injection provider that builds a new NavRequest on every get call, from the Context in
 * contextHolder and fresh helper objects.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider5 implements javax.inject.Provider {
    public final ConstantProvider contextHolder;

    public ContextProvider5(ConstantProvider contextHolder) {
        this.contextHolder = contextHolder;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the held value is not a Context.
        Context context = (Context) this.contextHolder.value;
        return new NavRequest(context, new PairingHelper(), new FileUtils(), 1);
    }
}
