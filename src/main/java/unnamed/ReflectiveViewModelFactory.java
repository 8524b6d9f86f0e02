package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Stateless factory shared as one instance. Each view model is created reflectively from its
 * Kotlin class, and the extras are ignored.
 */
public final class ReflectiveViewModelFactory implements androidx.lifecycle.b0.c {
    
    public static final ReflectiveViewModelFactory INSTANCE = new ReflectiveViewModelFactory();
    
    @Override
    public final <T extends CloseableHolder>
    T create(KClass<T> viewModelClass, ViewModelCreationExtras extras) {
        T instance = (T) SharedHelpers2.newInstanceOf(JvmClassMappingKt.a(viewModelClass));
        T viewModel = instance;
        return viewModel;
    }
}
