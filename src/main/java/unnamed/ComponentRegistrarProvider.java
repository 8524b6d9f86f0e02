/*
 * Adapts a ComponentRegistrar to the Firebase Provider interface by holding it and handing it back
 * unchanged.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ComponentRegistrarProvider implements com.google.firebase.inject.Provider {
    public final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar componentRegistrar) {
        this.registrar = componentRegistrar;
    }

    /**
     * Returns the registrar given to the constructor on every call, so nothing is built or looked
     * up lazily.
     */
    @Override // unnamed.LazyValue
    public final Object get() {
        return this.registrar;
    }
}
