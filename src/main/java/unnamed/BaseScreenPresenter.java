/*
 * Generic base for screen presenters that hands the bound view straight to
 * AbstractScreenPresenter's constructor.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;

public abstract class BaseScreenPresenter<V extends BaseScreenView> extends AbstractScreenPresenter<V> {
    public BaseScreenPresenter(V habitContract) {
        super(habitContract);
    }
}
