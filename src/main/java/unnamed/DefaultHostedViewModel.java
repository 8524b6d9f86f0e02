/*
 * A concrete ViewModelBase2 bound to BindingHolderBase that adds nothing to its base class.
 */
package unnamed;

public final class DefaultHostedViewModel extends ViewModelBase2<BindingHolderBase> {
    public DefaultHostedViewModel() {
    }
}
