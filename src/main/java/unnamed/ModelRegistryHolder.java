/*
 * Pairs a ModelLoaderRegistry built from the given pool with a Registry2 whose entries map starts
 * empty. ModelEntries holds a list of ModelLoader2 instances for one Model type; the list is kept
 * as passed, not copied.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;

public final class ModelRegistryHolder {

	public final Registry2 registry;
	public final ModelLoaderRegistry holder;

	public ModelRegistryHolder(FactoryPools.SynchronizedPool p) {
		ModelLoaderRegistry modelLoaderRegistry = new ModelLoaderRegistry(p);
		this.registry = new Registry2();
		this.holder = modelLoaderRegistry;
	}


	public static final class Registry2 {

		public final HashMap entries = new HashMap<>();

		public static final class ModelEntries<Model> {
			public final List<ModelLoader2<Model, ?>> loaders;

			public ModelEntries(List<ModelLoader2<Model, ?>> loaders) {
				this.loaders = loaders;
			}
		}
	}
}
