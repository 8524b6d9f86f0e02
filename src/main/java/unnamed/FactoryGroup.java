/*
 * Combines message type factories. supports and infoFor both check the first two factories in
 * order, and the first one that supports a class wins.
 */
package unnamed;

public final class FactoryGroup implements MessageTypeFactory {
    public final MessageTypeFactory[] factories;
    public FactoryGroup(MessageTypeFactory... factories) {
        this.factories = factories;
    }
    // Only the first two factories are consulted.
    @Override
    public final MessageTypeInfo infoFor(Class cls) {
        for(int i = 0; i < 2; ++i) {
            final MessageTypeFactory factory = this.factories[i];
            if(factory.supports(cls)) {
                return factory.infoFor(cls);
            }
        }
        // When neither factory supports the class, throwUnsupported is called with a message
        // naming the class.
        CommonHelpers2.throwUnsupported("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }
    @Override
    public final boolean supports(Class cls) {
        for(int i = 0; i < 2; ++i) {
            if(this.factories[i].supports(cls)) {
                return true;
            }
        }
        return false;
    }
}
