/*
 * Dagger Factory that returns one dependency from the owner, chosen by the selector passed at
 * construction. The owner is held as an InstallationGatewayProvider but read through the
 * ServiceLocator4 type. Each get call fetches a value from it, passes that through
 * Preconditions5.checkNotNull and returns it as Object. Selectors 1 and 7 both yield the
 * installation model manager.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ServiceSupplier6
   implements Factory
{

   /**
    * Values 0 to 8 pick the cases below, and any other value, negatives included, returns the
    * action handler.
    */
   public final int selector;
   public final InstallationGatewayProvider owner;

   public ServiceSupplier6( InstallationGatewayProvider currentValue, int i )
   {
      this.selector = i;
      this.owner = currentValue;
   }

   @Override
   public final Object get()
   {
      final int id = selector;
      // Widening to ServiceLocator4 means only that interface's getters are used here.
      final ServiceLocator4 params = owner;
      // Example: selector 5 returns the session, while selector 9 or -1 returns the action
      // handler.
      switch ( id )
      {
         case 0:
            InvitationRepository invitationRepository = params.getInvitationRepository();
            Preconditions5.checkNotNull( invitationRepository );
            return invitationRepository;

         case 1:
            InstallationModelManager installationModelManager = params.getInstallationModelManager();
            Preconditions5.checkNotNull( installationModelManager );
            return installationModelManager;

         case 2:
            DateRangeSource dateRangeSource = params.getDateRangeSource();
            Preconditions5.checkNotNull( dateRangeSource );
            return dateRangeSource;

         case 3:
            SingleRepository singleRepository = params.getSingleRepository();
            Preconditions5.checkNotNull( singleRepository );
            return singleRepository;

         case 4:
            ReportAnalysisController reportAnalysisController = params.getReportAnalysisController();
            Preconditions5.checkNotNull( reportAnalysisController );
            return reportAnalysisController;

         case 5:
            Session session = params.getSession();
            Preconditions5.checkNotNull( session );
            return session;

         case 6:
            HistoryDataSource historyDataSource = params.getHistoryDataSource();
            Preconditions5.checkNotNull( historyDataSource );
            return historyDataSource;

         case 7:
            InstallationModelManager modelManager = params.getInstallationModelManager();
            Preconditions5.checkNotNull( modelManager );
            return modelManager;

         case 8:
            LegalDocumentRepository legalDocumentRepository = params.getLegalDocumentRepository();
            Preconditions5.checkNotNull( legalDocumentRepository );
            return legalDocumentRepository;

         default:
            ActionHandler2 actionHandler = params.getActionHandler();
            Preconditions5.checkNotNull( actionHandler );
            return actionHandler;
      }
   }
}
