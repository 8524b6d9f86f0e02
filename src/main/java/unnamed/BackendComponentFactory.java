package unnamed;

import com.zenbetor.platform.auth.session.Session;

/**
 * Builds the backend component of one session on the app component. It keeps the app component
 * only and reads nothing from it until create is called.
 */
public final class BackendComponentFactory implements SessionViewModelFactory.Factory {
    public final ModuleDependencies appComponent;

    public BackendComponentFactory(ModuleDependencies appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final BackendComponent create(Session session) {
        // A null session fails here rather than inside the component's providers.
        session.getClass();
        return new BackendComponent(this.appComponent, session);
    }
}
