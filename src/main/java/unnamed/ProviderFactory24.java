/*
 * Switching factory whose integer id picks what get() returns, so one class serves several
 * bindings. Ids 0 to 3 each have their own case, and any other id falls to the default. The
 * delegate has no fixed type: each case casts it to the type that case needs.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import dagger.internal.Factory;

public final class ProviderFactory24 implements Factory {
    public final int id;
    public final Object delegate;

    /**
     * The delegate must match the id, for example a ServiceProvider3 for id 0; a mismatched pair
     * only fails when get() casts it.
     */
    public ProviderFactory24(Object delegate, int id) {
        this.id = id;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                // Case 0 and the default build a new object on every call from a context; cases 1
                // to 3 return an object fetched from the delegate after a null check.
                Context context = (Context) ((ServiceProvider3) this.delegate).get();
                return new ContextHolder8(context);
            case 1:
                NetworkCommissioningPresenter presenter = ((NetworkCommissioningContract) this.delegate).getPresenter();
                Preconditions5.checkNotNull(presenter);
                return presenter;
            case 2:
                CurrentActivityProxy activity = ((ScreenViewModel2) this.delegate).getCurrentActivityProxy();
                Preconditions5.checkNotNull(activity);
                return activity;
            case 3:
                UserCommissioningContract.Presenter userPresenter = ((CommissioningComponentContract) this.delegate).getUserCommissioningPresenter();
                Preconditions5.checkNotNull(userPresenter);
                return userPresenter;
            default:
                // Any id other than 0 to 3 lands here and reads the delegate as a
                // javax.inject.Provider of Context.
                Context contextFromModel = (Context) ((javax.inject.Provider) this.delegate).get();
                return new WeatherDateFormatter(contextFromModel);
        }
    }
}
