/*
 * Deferred factory whose kind decides how to read the three untyped values. Kind 0 builds a
 * session-bound tariffs settings API. Any other kind builds a PagerContentBuilder from two states
 * and a count supplier. Each invoke reads its inputs afresh, so the result reflects their values
 * at call time.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestTariffsSettingsApi;
import com.zenbetor.viconnect.backend.platform.everest.EverestBackend;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ProviderFactory14 implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ProviderFactory14(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ZenbetorApiFactory zenbetorApiFactory = (ZenbetorApiFactory) this.first;
                EverestBackend everestBackend = (EverestBackend) this.second;
                EverestApiModule everestApiModule = (EverestApiModule) this.third;
                // The API is created for the backend's session and the module's
                // tariffsSettingsProvider.
                return (EverestTariffsSettingsApi) zenbetorApiFactory.createSessionApi(everestBackend.session, everestApiModule.tariffsSettingsProvider);
            default:
                ReadableValue contentState = (MutableValue) this.first;
                ReadableValue transformState = (MutableValue) this.second;
                Function0 countProvider = (Function0) this.third;
                // The count supplier is called on every invoke, and its Number is narrowed to int.
                return new PagerContentBuilder((Function4) contentState.getValue(), (Function1) transformState.getValue(), ((Number) countProvider.invoke()).intValue());
        }
    }
}
