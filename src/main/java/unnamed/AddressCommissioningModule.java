/*
 * Builds the dependency providers for the address commissioning screen from one
 * AddressCommissioningView. Each nested factory keeps only that view and, on every get(), fetches
 * one object from it and passes it through Preconditions5.checkNotNullFromComponent before
 * returning it, so results follow whatever the view's getters return at call time. The constructor
 * passes the fragment, wrapped by InstanceFactory.of, and all six factories, with ContextFactory
 * inside a ProviderSwitch3, to one ScreenProvider2, then wraps that in
 * ScopedProvider2.ensureScoped to form presenterProvider. Building the module fetches nothing from
 * the view; the factories read it only when their get() runs.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.screen.commissioning.address.impl.UserFormPresenter;
import dagger.internal.Factory;

public final class AddressCommissioningModule {
    /**
     * Every nested factory is handed this same view object, so they all read from one shared
     * source.
     */
    public final AddressCommissioningView view;
    /**
     * Typed as Factory<UserFormPresenter> although ScreenProvider2 is given raw factories; what
     * its get() returns is decided by ScreenProvider2 and the scoping wrapper, not by this class.
     */
    public final Factory<UserFormPresenter> presenterProvider;

    public AddressCommissioningModule(AddressCommissioningView view, AccountFormFragment addressFormFragment) {
        this.view = view;
        // ScreenProvider2 takes its inputs by position and every factory is a raw Factory, so
        // swapping two of them still compiles but feeds it the wrong objects; the ints 12 and 1
        // are passed on unchanged.
        this.presenterProvider = ScopedProvider2.ensureScoped(new ScreenProvider2(InstanceFactory.of(addressFormFragment), new AddressPresenterFactory(view), new ProviderSwitch3(new ContextFactory(view), 12), new ResourceFactory(view), new ViewFactory(view), new HelperFactory(view), new PreferenceFactory(view), 1));
    }

    /**
     * Supplies the view's AddressCommissioningPresenter, which is asked of the view on each get()
     * rather than stored here.
     */
    public static final class AddressPresenterFactory implements Factory {
        public final AddressCommissioningView view;

        public AddressPresenterFactory(AddressCommissioningView addressCommissioningView) {
            this.view = addressCommissioningView;
        }

        @Override
        public Object get() {
            AddressCommissioningPresenter presenter = this.view.getAddressPresenter();
            Preconditions5.checkNotNullFromComponent(presenter);
            return presenter;
        }
    }

    /**
     * Supplies the view's Context; the constructor does not give it to ScreenProvider2 directly
     * but wraps it in ProviderSwitch3 with 12.
     */
    public static final class ContextFactory implements Factory {
        public final AddressCommissioningView view;

        public ContextFactory(AddressCommissioningView addressCommissioningView) {
            this.view = addressCommissioningView;
        }

        @Override
        public Object get() {
            Context context = this.view.getContext();
            Preconditions5.checkNotNullFromComponent(context);
            return context;
        }
    }

    /**
     * Despite the name, get() returns the view's FeatureFlagManager.
     */
    public static final class ResourceFactory implements Factory {
        public final AddressCommissioningView view;

        public ResourceFactory(AddressCommissioningView addressCommissioningView) {
            this.view = addressCommissioningView;
        }

        @Override
        public Object get() {
            FeatureFlagManager featureFlagManager = this.view.getFeatureFlagManager();
            Preconditions5.checkNotNullFromComponent(featureFlagManager);
            return featureFlagManager;
        }
    }

    /**
     * get() returns the view's EnvironmentFlowMapper, read through environmentFlowMapper() rather
     * than a get-prefixed method.
     */
    public static final class ViewFactory implements Factory {
        public final AddressCommissioningView view;

        public ViewFactory(AddressCommissioningView addressCommissioningView) {
            this.view = addressCommissioningView;
        }

        @Override
        public Object get() {
            EnvironmentFlowMapper environmentFlowMapper = this.view.environmentFlowMapper();
            Preconditions5.checkNotNullFromComponent(environmentFlowMapper);
            return environmentFlowMapper;
        }
    }

    /**
     * get() returns the view's EnvironmentHolder.
     */
    public static final class HelperFactory implements Factory {
        public final AddressCommissioningView view;

        public HelperFactory(AddressCommissioningView addressCommissioningView) {
            this.view = addressCommissioningView;
        }

        @Override
        public Object get() {
            EnvironmentHolder environmentHolder = this.view.getEnvironmentHolder();
            Preconditions5.checkNotNullFromComponent(environmentHolder);
            return environmentHolder;
        }
    }

    /**
     * get() returns the view's AuthManager, not a preference object.
     */
    public static final class PreferenceFactory implements Factory {
        public final AddressCommissioningView view;

        public PreferenceFactory(AddressCommissioningView addressCommissioningView) {
            this.view = addressCommissioningView;
        }

        @Override
        public Object get() {
            AuthManager authManager = this.view.getAuthManager();
            Preconditions5.checkNotNullFromComponent(authManager);
            return authManager;
        }
    }
}
