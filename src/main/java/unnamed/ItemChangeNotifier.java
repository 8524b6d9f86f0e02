/*
 * Deferred action that, when invoked, tells the fragment's adapter that the item at the captured
 * position changed, passing Unit as the change payload, and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ItemChangeNotifier implements Function0 {

    public final int position;
    public final InstallationChooserFragment fragment;

    public ItemChangeNotifier(InstallationChooserFragment installationChooserFragment, int i) {
        this.fragment = installationChooserFragment;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InstallationChooserFragment installationChooserFragment = this.fragment;
        installationChooserFragment.adapter.notifyItemChanged(this.position, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
