package unnamed;

/**
 * Shared instances created once, when the class is loaded.
 */
public final class ConverterHolder {
	public static final ObservableStateFactory converter = new ObservableStateFactory(new StateFactoryFunction(6));
	public static final SelectionContainerFactory helper = new SelectionContainerFactory();
}
