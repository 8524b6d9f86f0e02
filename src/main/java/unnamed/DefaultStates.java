package unnamed;

public final class DefaultStates {
    /**
     * A single shared instance: the library's empty serializers module (a module built from empty
     * maps).
     */
    public static final kotlinx.serialization.modules.SerializersModule EMPTY_STATE = kotlinx.serialization.modules.SerializersModuleKt.getEmptySerializersModule();
}
