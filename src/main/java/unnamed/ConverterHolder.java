/*
 * Holds two shared singletons: a static composition local whose default value comes from
 * StateFactoryFunction(6), and one SelectionContainerFactory instance.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

public final class ConverterHolder {
	public static final ProvidableCompositionLocal converter = CompositionLocalKt.staticCompositionLocalOf(new StateFactoryFunction(6));
	public static final SelectionContainerFactory helper = new SelectionContainerFactory();
}
