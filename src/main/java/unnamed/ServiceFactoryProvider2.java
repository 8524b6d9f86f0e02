/*
 * A Dagger factory that builds one of two tip objects from five providers, chosen by kind. Both
 * branches need the same five dependency types but read them from fields in a different order, so
 * the providers must be passed in the order the chosen kind expects. Each get() call creates a new
 * object.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceFactoryProvider2 implements Factory {
	public final Factory first;
	public final Factory second;
	public final Factory third;
	public final Factory fourth;
	public final Factory fifth;
	public final int kind;

	public ServiceFactoryProvider2(
			Factory first,
			Factory second,
			Factory third,
			Factory fourth,
			Factory fifth,
			int kind
	) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
	}

	@Override
	public Object get() {
		switch (this.kind) {
			// Kind 0 expects store, navigation, resources, label provider, then model manager,
			// while the constructor takes navigation first.
			case 0: {
				SmartNoteStore noteStore = (SmartNoteStore)this.first.get();
				NavigationManager navigationManager = (NavigationManager)this.second.get();
				Resources resources = (Resources)this.third.get();
				DeviceLabelProvider labelProvider = (DeviceLabelProvider)this.fourth.get();
				InstallationModelManager manager = (InstallationModelManager)this.fifth.get();
				return new ContractorServiceTipCard(navigationManager, noteStore, labelProvider, resources, manager);
			}

			// Any other kind expects the model manager first, then store, navigation, resources
			// and label provider.
			default: {
				InstallationModelManager manager = (InstallationModelManager)this.first.get();
				SmartNoteStore noteStore = (SmartNoteStore)this.second.get();
				NavigationManager navigationManager = (NavigationManager)this.third.get();
				Resources resources = (Resources)this.fourth.get();
				DeviceLabelProvider labelProvider = (DeviceLabelProvider)this.fifth.get();
				return new FirmwareUpdateErrorTip(navigationManager, noteStore, labelProvider, resources, manager);
			}
		}
	}
}
