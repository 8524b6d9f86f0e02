package unnamed;

import java.util.Optional;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Kind 0 (SerializerHolder's cache for nullable types) looks up the serializer of a class (an
 * interface without one gets a polymorphic serializer) and makes it nullable; null when there is none. Kind 4 (SoftwareUpdatesAgreementViewModel.loadAgreementForMode) wraps the loaded legal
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
            case 0: {
                KClass kClass = (KClass) obj;
                KSerializer serializer = SerializersKt.serializerOrNull(kClass);
                if (serializer == null && JvmClassMappingKt.getJavaClass(kClass).isInterface()) {
                    serializer = new PolymorphicSerializer(kClass);
                }
                return serializer == null ? null : BuiltinSerializersKt.getNullable(serializer);
            }
            default:
                return Optional.of(obj);
        }
    }
}
