/*
 * Rx mapping function that takes an installation and either finishes at once or reloads
 * installations. The three constructor values are stored untyped and cast in apply to the manager,
 * the target installation id and the session.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.vicare.view.schedule.details.widget.ScheduleBlockWidgetBase;
import io.reactivex.functions.Function;

public final class InstallationFetchMapper implements Function, ScheduleBlockWidgetBase.DeleteListener {
    public final Object repository;
    public final Object installationId;
    public final Object session;

    public InstallationFetchMapper(Object obj, Object obj2, Object obj3) {
        this.repository = obj;
        this.installationId = obj2;
        this.session = obj3;
    }

    @Override
    public Object apply(Object obj) {
        InstallationManagerImpl installationManagerImpl = (InstallationManagerImpl) this.repository;
        String str = (String) this.installationId;
        Session session = (Session) this.session;
        Installation installation = (Installation) obj;
        // If the incoming installation already has the stored id, nothing is fetched and an empty
        // completable is returned. Otherwise installations are reloaded for the session,
        // SelectInstallationAction runs on completion, and the current installation is observed
        // after that.
        if (str.equals(installation.getId())) {
            return EmptyCompletable.INSTANCE;
        }
        return installationManagerImpl.fetchInstallations(session).doOnComplete(new SelectInstallationAction(installation, str)).andThen(installationManagerImpl.observeCurrentInstallation());
    }
}
