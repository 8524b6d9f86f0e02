/*
 * Abstract BaseTask subclass that hands its handler and int straight to the superclass.
 */
package unnamed;

public abstract class BaseAdapterItem extends BaseTask {
    public BaseAdapterItem(final MultiFunctionHandler multiFunctionHandler, final int n) {
        super(multiFunctionHandler, n);
    }
}
