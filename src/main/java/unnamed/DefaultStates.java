package unnamed;

public final class DefaultStates {
    /**
     * A single shared instance, built when the class loads from five calls to
     * kotlin.collections.MapsKt.emptyMap().
     */
    public static final SerializersModuleBuilder EMPTY_STATE = new SerializersModuleBuilder(kotlin.collections.MapsKt.emptyMap(),
            kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap());
}
