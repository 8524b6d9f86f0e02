/*
 * Serves as a Dagger Factory that returns one dependency from the AppComponent locator, chosen in
 * get() by the case id fixed at construction. Every branch asks the locator for its object and
 * passes it to Preconditions5.checkNotNull before returning it. Several ids lead to the same
 * getter: ConnectionManager for 1, 4, 6, 9, 10 and 11 and for any id without its own case,
 * SessionManager for 2, 8, 12 and 13, and DataRepository for 0 and 7. Nothing is cached here, so
 * each get() goes back to the locator.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;
import dagger.internal.Factory;

public final class ServiceProvider12 implements Factory
{
    /**
     * Selects the branch in get(); it is set once and never changes.
     */
    public final int $caseId;
    public final AppComponent locator;
    
    public ServiceProvider12(final AppComponent locator, final int $caseId) {
        this.$caseId = $caseId;
        this.locator = locator;
    }
    
    @Override
    public final Object get() {
        // The switch lists the default first and the explicit ids from 15 down to 0; order does
        // not affect which branch runs.
        switch (this.$caseId) {
            // Reached by any id not listed below, such as 16 or a negative value, and returns the
            // ConnectionManager.
            default: {
                final ConnectionManager manager = this.locator.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 15: {
                final Context context = this.locator.getContext();
                Preconditions5.checkNotNull(context);
                return context;
            }
            // Id 14 is the only branch that returns Android Resources, and id 15 the only one that
            // returns the Context.
            case 14: {
                final Resources resources = this.locator.getResources();
                Preconditions5.checkNotNull(resources);
                return resources;
            }
            case 13: {
                final SessionManager sessionManager = this.locator.getSessionManager();
                Preconditions5.checkNotNull(sessionManager);
                return sessionManager;
            }
            case 12: {
                final SessionManager sessionManager = this.locator.getSessionManager();
                Preconditions5.checkNotNull(sessionManager);
                return sessionManager;
            }
            case 11: {
                final ConnectionManager manager = this.locator.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 10: {
                final ConnectionManager manager = this.locator.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 9: {
                final ConnectionManager manager = this.locator.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 8: {
                final SessionManager sessionManager = this.locator.getSessionManager();
                Preconditions5.checkNotNull(sessionManager);
                return sessionManager;
            }
            case 7: {
                final DataRepository repository = this.locator.getDataRepository();
                Preconditions5.checkNotNull(repository);
                return repository;
            }
            case 6: {
                final ConnectionManager manager = this.locator.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 5: {
                final FeatureService featureService = this.locator.getFeatureService();
                Preconditions5.checkNotNull(featureService);
                return featureService;
            }
            case 4: {
                final ConnectionManager manager = this.locator.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 3: {
                // Id 3 is the only branch that returns the InvitationContractorManager, and id 5
                // the only one that returns the FeatureService.
                final InvitationContractorManager manager = this.locator.getInvitationContractorManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 2: {
                final SessionManager sessionManager = this.locator.getSessionManager();
                Preconditions5.checkNotNull(sessionManager);
                return sessionManager;
            }
            case 1: {
                final ConnectionManager manager = this.locator.getConnectionManager();
                Preconditions5.checkNotNull(manager);
                return manager;
            }
            case 0: {
                final DataRepository repository = this.locator.getDataRepository();
                Preconditions5.checkNotNull(repository);
                return repository;
            }
        }
    }
}
