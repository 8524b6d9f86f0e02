/*
 * Lifecycle observer whose reaction depends on kind. Kind 0 passes every event, with the two
 * captured objects, to ViewModelStateHolder.onLifecycleEvent. Any other kind removes a menu
 * provider from its host once the owner is destroyed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleEventHandler implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = kind;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                ViewModelStateHolder.onLifecycleEvent((CompletionHolder) first, (ViewModelStateHolder) second, source, event);
                return;
            default:
                MenuHost this_addMenuProvider = (MenuHost) first;
                MenuProvider provider = (MenuProvider) second;
                this_addMenuProvider.getClass();
                // Every other event is ignored, so the provider stays attached until ON_DESTROY.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this_addMenuProvider.removeMenuProvider(provider);
                    return;
                }
                return;
        }
    }

    public LifecycleEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
