/*
 * An insets node that hands each target to a configurer callback and then returns that same
 * target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RequestConfigurer extends ConsumedInsetsNode {
    public Function1<? super ConfigTarget, Unit> configurer;

    // Always throws; instances are created through the int constructor.
    public RequestConfigurer() {
        throw null;
    }

    @Override // unnamed.ConsumedInsetsNode
    public final ConfigTarget consumeInsets(ConfigTarget configTarget) {
        // configurer must be assigned before this runs, because the int constructor leaves it
        // null.
        this.configurer.invoke(configTarget);
        return configTarget;
    }

    public RequestConfigurer(int i) {}
}
