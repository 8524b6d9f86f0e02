/*
 * Declares the contractor and invitation operations as RxJava types: lookups return a Single
 * emitting a list or one contractor, while commands such as sending, accepting, cancelling,
 * declining, updating, adding and removing return a Completable that signals only completion or an
 * error.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingcontractor.Contact;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.invitation.Invitation;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.Completable;

public interface ContractorRepository3 {
    /**
     * Filters by a location together with free text, whereas searchForContractors takes the text
     * alone.
     */
    Single<List<Contractor>> getContractors(LatLon location, String searchText);

    Completable sendInvitation2(String requestId, String contractorId);

    Completable acceptInvitation(String requestId, String contractorId, String serviceId);

    Completable cancelInvitation(String requestId, String invitationId);

    Completable declineInvitation(String requestId, String invitationId);

    Completable updateContractorSettings(String requestId, PendingInvitation2 settings);

    Completable addContractor(String requestId, String source, Contact address);

    Single<List<Contractor>> getAssignedContractors(String id);

    Single<Contractor> getContractorByInvitation(String id);

    Single<List<Invitation>> getFamilyAndFriendsInvitations(String id);

    Single<List<Invitation>> getIncomingInvitations(String id);

    Completable removeContractor(String invitationId, String contractorId);

    Single<List<Contractor>> searchForContractors(String searchText);
}
