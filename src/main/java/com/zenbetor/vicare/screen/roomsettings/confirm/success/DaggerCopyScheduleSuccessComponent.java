package com.zenbetor.vicare.screen.roomsettings.confirm.success;

import unnamed.AppComponent;
import unnamed.CopyScheduleSuccessPresenter;
import unnamed.CopyScheduleSuccessView;
import unnamed.InstallationGatewayProvider;
import unnamed.Preconditions5;

/**
 * Builds the copy schedule success screen's presenter: the fragment is its view, the app's
 * navigation manager leaves the screen, and the params come from the fragment's arguments. The
 * current installation's component is held as the component's session dependency.
 */
public final class DaggerCopyScheduleSuccessComponent {
    public final AppComponent appComponent;
    public final InstallationGatewayProvider sessionContext;
    public final CopyScheduleSuccessView view;
    public final CopyScheduleSuccessScreen.Params params;

    public DaggerCopyScheduleSuccessComponent(AppComponent appComponent, InstallationGatewayProvider sessionContext, CopyScheduleSuccessView view, CopyScheduleSuccessScreen.Params params) {
        this.appComponent = appComponent;
        this.sessionContext = sessionContext;
        this.view = view;
        this.params = params;
    }

    public static Factory factory() {
        return new Factory();
    }

    public final void inject(CopyScheduleSuccessFragment fragment) {
        fragment.setPresenter(new CopyScheduleSuccessPresenter(view,
                Preconditions5.checkNotNull(appComponent.getNavigationManager()), params));
    }

    public static final class Factory {
        /**
         * Every argument must be given.
         */
        public final DaggerCopyScheduleSuccessComponent create(AppComponent appComponent, InstallationGatewayProvider sessionContext, CopyScheduleSuccessView view, CopyScheduleSuccessScreen.Params params) {
            Preconditions5.checkNotNull(appComponent);
            Preconditions5.checkNotNull(sessionContext);
            Preconditions5.checkNotNull(view);
            Preconditions5.checkNotNull(params);
            return new DaggerCopyScheduleSuccessComponent(appComponent, sessionContext, view, params);
        }
    }
}
