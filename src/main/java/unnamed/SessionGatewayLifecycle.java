package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.platform.auth.session.EmptySession;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArraySet;
import io.reactivex.Scheduler;
import dagger.internal.Factory;

/**
 * Lifecycle holding the gateway {@link InstallationGatewayProvider} which is bound to the current session
 * and the active installation.
 *
 * Lifecycle:
 * - the lifecycle keeps track of session and installation availability
 * - it creates the gateway component when both session and installation are present
 * - if the session is destroyed or the installation changes or is lost then
 * the component is destroyed
 * - the component can be recreated once session and installation are available again
 */
public final class SessionGatewayLifecycle extends PausableLifecycle implements AuthManager.GatewayListener, AuthManager.DestroyListener, InstallationListener
{
    public static final TaggedLogger LOG;

    static
    {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("ViConnect");
    }


    /**
     * Gates the listener registration at the top of create(); the registration runs only when
     * tryMark() returns true.
     */
    public final OneShotFlag sessionCheck = new OneShotFlag();

    public Session session;
    public InstallationGatewayPair installationPair;

    /**
     * the lazy reference to the component
     */
    public InstallationGatewayProvider gatewayComponent;


    public final Factory<AuthManager> sessionProvider;
    public final Factory<InstallationRepository> installationProvider;
    public final InstallationGatewayProvider.Factory componentFactory;


    public SessionGatewayLifecycle
    (
            Factory<AuthManager> sessionProvider,
            Factory<InstallationRepository> installationProvider,
            InstallationGatewayProvider.Factory componentFactory,
            Scheduler scheduler
    )
    {
        // PausableLifecycle times its delayed pause on a Handler; it runs on the main looper.
        super(new Handler(Looper.getMainLooper()));

        this.sessionProvider = sessionProvider;
        this.installationProvider = installationProvider;
        this.componentFactory = componentFactory;
    }

    /**
     * Tries to create the component
     *
     * @return true if the component was already created or is created by this call,
     *         false if the component cannot be created (session/installation do not exist)
     */
    @Override
    public final boolean create()
    {
        // Listeners are registered before the state check, so even a create() that returns false
        // leaves them in place and a later session or installation event can retry.
        if (sessionCheck.tryMark())
        {
            LOG.verbose("connect");

            sessionProvider.get().addListener(this);
            sessionProvider.get().addDestroyListener(this);
            installationProvider.get().registerObserver(this);
        }

        // Only the Destroyed state tries to build a component; any other state falls through to
        // return true, keeping the existing component.
        switch (getState())
        {
            case Destroyed:
                LOG.verbose("create");

                session = sessionProvider.get().getSession();
                installationPair = installationProvider.get().getGatewayPair();

                // Both values are required. On failure the fields keep the nulls just read, the
                // state stays Destroyed and false is returned.
                if (installationPair != null && session != null)
                {
                    LOG.verbose("create: Creating gateway component");

                    LOG.verbose("createInstallationComponent: Creating gateway component for: %s, session: %s", installationPair, session);

                    SessionComponentBuilder builder = componentFactory.create(installationPair);
                    builder.session = session;
                    gatewayComponent = builder.build();

                    super.create();
                    gatewayComponent.initialize();
                    return true;
                }
                else
                {
                    LOG.warning("create: Couldn't create gateway component, both session and installation need to be available");

                    return false;
                }
        }

        return true;
    }

    /**
     * Does nothing when the state is already Destroyed, so repeated loss events are harmless.
     */
    public final void destroyComponent()
    {
        if (getState() != State.Destroyed)
        {
            LOG.verbose("destroy: Destroying gateway component");

            // drop the reference to component
            gatewayComponent = null;
        }

        // Consumers are cleared and the pending pause cancelled before the state moves. A Resumed
        // lifecycle steps through Paused before reaching Destroyed; PausableLifecycle.destroy()
        // does both and does nothing when already Destroyed.
        destroy();
    }

    @Override
    public final void onSessionChanged(final Session session)
    {
        // Compared by reference, so only a different session instance triggers creation. Null is
        // ignored here because loss is handled by onSessionDestroy.
        if (session == this.session)
        {
            // the same session, nothing to do
        }
        else if (session == null)
        {
            // no session available, nothing to do
        }
        else
        {
            LOG.debug("onSessionChanged: Auth session became available, will try to create viconnect gateway component...");

            create();
        }
    }

    @Override
    public final void onSessionDestroyed(Session session)
    {
        LOG.info("onSessionDestroy: Session lost / user logged out, will destroy viconnect gateway component...");

        destroyComponent();
    }

    @Override
    public final void onActiveInstallationPairLost()
    {
        LOG.info("onActiveInstallationPairLost");

        destroyComponent();
    }

    @Override
    public final void onActiveInstallationPairSelected(InstallationGatewayPair installationPair)
    {
        LOG.debug("onActiveInstallationPairSelected: Configuring for: %s", installationPair);

        // Destroy must come first: create() only builds from the Destroyed state, so without it
        // the component for the old pair would be kept.
        destroyComponent();
        create();
    }

    /**
     * @return the existing or newly created gateway component, or a component for an empty
     *         installation and session if it cannot be created
     */
    @Deprecated
    public final InstallationGatewayProvider requireInstallationComponent()
    {
        create();

        if (gatewayComponent != null)
        {
            return gatewayComponent;
        }
        else
        {
            LOG.warning(
                    "requireInstallationComponent: the gateway component was not available, returning empty gateway component. " +
                            "This is a fallback solution which will be fixed by VCAG-9187"
            );

            SessionComponentBuilder builder = componentFactory.create(new InstallationGatewayPair("empty", "empty"));
            builder.session = EmptySession.INSTANCE;
            return builder.build();
        }
    }
}
