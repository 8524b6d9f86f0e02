/*
 * ViewModel factory that creates any requested view model by reflectively instantiating its Java
 * class. The creation extras are ignored, and one shared INSTANCE is exposed.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ReflectiveViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    
    public static final ReflectiveViewModelFactory INSTANCE = new ReflectiveViewModelFactory();
    
    @Override
    public final <T extends androidx.lifecycle.ViewModel>
    T create(KClass<T> viewModelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
        // The Kotlin class is turned into its Java class before instantiation. The unchecked cast
        // depends on the helper returning an instance of that same class.
        T instance = (T) SharedHelpers2.newInstanceOf(JvmClassMappingKt.getJavaClass(viewModelClass));
        T viewModel = instance;
        return viewModel;
    }
}
