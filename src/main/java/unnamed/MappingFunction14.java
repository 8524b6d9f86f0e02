package unnamed;

import java.util.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.SerializersKt;

/**
 * Kind 0 (SerializerHolder's serializer cache) looks up the serializer of a class, or null when it
 * has none. Kind 4 (SoftwareUpdatesAgreementViewModel.loadAgreementForMode) wraps the loaded legal
 * document in an Optional; a missing document becomes Optional.empty() further down the chain,
 * through toSingle's default.
 */
public final class MappingFunction14 implements Function1 {
    public final int kind;

    public MappingFunction14(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SerializersKt.serializerOrNull((KClass) obj);
            default:
                return Optional.of(obj);
        }
    }
}
