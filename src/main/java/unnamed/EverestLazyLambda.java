/*
 * Deferred action with two behaviours chosen by mode. Mode 0 creates an API instance from a
 * factory, using a backend session and a module's provider. Any other mode moves a selection one
 * element back in a list through a callback.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestViCareApi;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EverestLazyLambda implements Function0 {
    public final int mode;
    public final Object source;
    public final Object target;
    public final Object config;

    public EverestLazyLambda(Object source, Object target, Object config, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object config = this.config;
        Object target = this.target;
        Object source = this.source;
        switch (i) {
            case 0:
                // All three captured values are cast for this mode; a mismatch throws
                // ClassCastException.
                return (EverestViCareApi) ((ZenbetorApiFactory) source).create(((EverestBackend) target).session, ((EverestApiModule) config).viCareProvider);
            default:
                List list = (List) source;
                Function1 function1 = (Function1) config;
                // Select the element before the target, clamped to the first one.
                int previousIndex = kotlin.collections.CollectionsKt.indexOf(list, target) - 1;
                // For [a, b, c], target c selects b and target a selects a itself. An absent
                // target gives index -2, which is clamped to a. An empty list yields null.
                Object previous = kotlin.collections.CollectionsKt.getOrNull(list, previousIndex < 0 ? 0 : previousIndex);
                if (previous != null) {
                    function1.invoke(previous);
                }
                // The result reports whether the callback was invoked.
                return Boolean.valueOf(previous != null);
        }
    }
}
