package unnamed;

public final class DefaultStates {
    /**
     * A single shared instance, built when the class loads from five calls to
     * kotlin.collections.c.d().
     */
    public static final SerializersModuleBuilder EMPTY_STATE = new SerializersModuleBuilder(kotlin.collections.c.d(),
            kotlin.collections.c.d(), kotlin.collections.c.d(), kotlin.collections.c.d(), kotlin.collections.c.d());
}
