/*
 * Supplies the owner's gatewayComponent field, read again on each get call, so it returns whatever
 * value the field holds at that moment.
 */
package unnamed;

import javax.inject.Provider;

public final class FieldProvider implements Provider {
    public final SessionGatewayLifecycle owner;

    public FieldProvider(final SessionGatewayLifecycle sessionGatewayLifecycle) {
        this.owner = sessionGatewayLifecycle;
    }

    @Override
    public final Object get() {
        return this.owner.gatewayComponent;
    }
}
