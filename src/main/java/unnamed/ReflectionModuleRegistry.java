/*
 * At class load, builds once a module with a single entry that maps a Kotlin class reference to
 * one mapper instance.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ReflectionModuleRegistry {
    public static final ViewModelFactory8 MODULE;
    static {
        InitializerRegistry registry = new InitializerRegistry();
        CaseMapper mapper = new CaseMapper(17);
        registry.register(Reflection.getOrCreateKotlinClass(ViewModelStoreHelper.class), mapper);
        MODULE = registry.build();
    }
}
