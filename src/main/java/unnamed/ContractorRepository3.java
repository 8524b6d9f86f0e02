package unnamed;

import com.zenbetor.viconnect.logic.heatingcontractor.Contact;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.invitation.Invitation;

import java.util.List;
import io.reactivex.Single;

/**
 * Contractor and invitation operations. Most writes take a requestId as their first argument.
 */
public interface ContractorRepository3 {
    k9c<List<Contractor>> getContractors(LatLon location, String searchText);

    vz1 sendInvitation2(String requestId, String contractorId);

    vz1 acceptInvitation(String requestId, String contractorId, String serviceId);

    /**
     * Cancel and decline identify the target by invitationId, whereas send and accept use
     * contractorId.
     */
    vz1 cancelInvitation(String requestId, String invitationId);

    vz1 declineInvitation(String requestId, String invitationId);

    vz1 updateContractorSettings(String requestId, PendingInvitation2 settings);

    vz1 addContractor(String requestId, String source, Contact address);

    k9c<List<Contractor>> getAssignedContractors(String id);

    Single<Contractor> getContractorByInvitation(String id);

    k9c<List<Invitation>> getFamilyAndFriendsInvitations(String id);

    k9c<List<Invitation>> getIncomingInvitations(String id);

    vz1 removeContractor(String invitationId, String contractorId);

    k9c<List<Contractor>> searchForContractors(String searchText);
}
