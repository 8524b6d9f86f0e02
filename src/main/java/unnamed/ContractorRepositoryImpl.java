/*
 * Implements the contractor repository on top of one EverestViCareApi. Each method makes exactly
 * one API call and, where a response body comes back, maps it inside the RxJava Single with
 * ContractorMapper or InvitationMapper. The API object is built lazily from the factory, the
 * session and the module's viCare provider, and that single instance serves every call.
 * Completables from the API are returned unchanged, so their errors and threading are the API's
 * own.
 */
package unnamed;

import com.zenbetor.platform.api.everest.EverestViCareApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcontractor.Contact;
import com.zenbetor.viconnect.logic.heatingcontractor.ContactElement;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.invitation.Invitation;

import com.zenbetor.platform.api.everest.protocol.contractor.EverestContractors;
import com.zenbetor.platform.api.everest.protocol.vicarebackend.EverestViCareInvitations;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class ContractorRepositoryImpl
implements ContractorRepository3 {
    public final Lazy api$delegate;

    public ContractorRepositoryImpl(ZenbetorApiFactory apiFactory, EverestApiModule apiModule, Session session) {
        // Kotlin's lazy without a mode is synchronized, so concurrent first calls to getApi still
        // create the API once; the captured factory, module and session are used at that first
        // call, not here.
        this.api$delegate = LazyKt.lazy(() -> (EverestViCareApi) apiFactory.createSessionApi(session, apiModule.viCareProvider));
    }

    public final EverestViCareApi getApi() {
        return (EverestViCareApi)this.api$delegate.getValue();
    }

    @Override
    public Completable acceptInvitation(String installationId, String invitationId, String message) {
        // The message travels in an EverestContractorAccessRequest to requestContractorAccessDrop.
        return this.getApi().requestContractorAccessDrop(installationId, invitationId, new EverestContractorAccessRequest(message));
    }

    @Override
    public Completable addContractor(String installationId, String contractor, Contact contact) {
        // Copies the contact's phone numbers and emails into ContactElement2 lists, keeping each
        // value and favorite flag in source order, and sends them as the contact of an
        // EverestContactUpdate to updateContact.
        EverestViCareApi api = this.getApi();
        Iterable<ContactElement> phoneNumbers = (Iterable) contact.getPhoneNumbers();
        // The initial capacity comes from CollectionUtils.sizeOrDefault with 10 as the fallback;
        // it only sizes the list, and the loop adds every element.
        int phoneCount = CollectionUtils.sizeOrDefault(phoneNumbers, 10);
        ArrayList<ContactElement2> phoneList = new ArrayList<>(phoneCount);
        for (ContactElement element : phoneNumbers) {
            String value = element.getValue();
            Boolean favorite = element.isFavorite();
            phoneList.add(new ContactElement2(value, favorite));
        }
        Iterable<ContactElement> emails = (Iterable) contact.getEmails();
        int emailCount = CollectionUtils.sizeOrDefault(emails, 10);
        ArrayList<ContactElement2> emailList = new ArrayList<>(emailCount);
        for (ContactElement element : emails) {
            String value = element.getValue();
            Boolean favorite = element.isFavorite();
            emailList.add(new ContactElement2(value, favorite));
        }
        Contact2 contact2 = new Contact2(phoneList, emailList);
        // The update is built with 0 and its everestContact is set afterwards; the contact is the
        // only field this method fills.
        EverestContactUpdate update = new EverestContactUpdate(0);
        update.everestContact = contact2;
        return api.updateContact(installationId, contractor, update);
    }

    @Override
    public Single<List<Contractor>> getAssignedContractors(String installationId) {
        Single<EverestData<EverestContractors>> assignedContractors = this.getApi().getAssignedContractors(installationId);
        // requireNonNull makes a response without data fail the Single with NullPointerException,
        // unlike the invitation lookups, which turn missing data into an empty list.
        return assignedContractors.map(response -> ContractorMapper.toContractors(Objects.requireNonNull(response.getData())));
    }

    @Override
    public Single<List<Contractor>> getContractors(LatLon latLon, String postalCode) {
        // Latitude, then longitude, then the postal code are sent; the returned EverestContractors
        // is mapped directly, with no EverestData wrapper.
        Single<EverestContractors> single = this.getApi().searchForContractorsByLocation(latLon.latitude, latLon.longitude, postalCode);
        return single.map(ContractorMapper::toContractors);
    }

    @Override
    public Single<Contractor> getContractorByInvitation(String invitationKey) {
        Single<ArrayList<EverestContractor>> contractorByInvitation = this.getApi().getContractorByInvitation(invitationKey);
        // The first contractor of the answer; an empty answer fails with NoSuchElementException.
        return contractorByInvitation
                .filter(list -> !list.isEmpty())
                .map(list -> ContractorMapper.toContractor(list.get(0)))
                .toSingle();
    }

    @Override
    public Single<List<Invitation>> getFamilyAndFriendsInvitations(String installationId) {
        Single<EverestData<EverestViCareInvitations>> familyAndFriendsInvitations = this.getApi().getFamilyAndFriendsInvitations(installationId);
        // An answer without data gives an empty list.
        return familyAndFriendsInvitations.map(response -> response.getData() == null
                ? (List<Invitation>) EmptyList.INSTANCE
                : (List<Invitation>) InvitationMapper.toInvitations(response.getData(), true));
    }

    @Override
    public Single<List<Invitation>> getIncomingInvitations(String installationId) {
        Single<EverestData<EverestViCareInvitations>> incomingInvitations = this.getApi().getIncomingInvitations(installationId);
        // Same null handling as the family-and-friends lookup, and toInvitations gets true here as
        // well.
        return incomingInvitations.map(response -> response.getData() == null
                ? (List<Invitation>) EmptyList.INSTANCE
                : (List<Invitation>) InvitationMapper.toInvitations(response.getData(), true));
    }

    @Override
    public Completable removeContractor(String licenseId, String invitationId) {
        return this.getApi().removeContractor(licenseId, invitationId);
    }

    @Override
    public Completable sendInvitation2(String contractorId, String installationId) {
        // Requests access with an empty message, whereas acceptInvitation passes the caller's
        // message.
        return this.getApi().requestContractorAccessGrant(contractorId, installationId, new EverestContractorAccessRequest(""));
    }

    @Override
    public Single<List<Contractor>> searchForContractors(String query) {
        Single<EverestContractors> single = this.getApi().searchForContractors(query);
        return single.map(ContractorMapper::toContractors);
    }

    @Override
    public Completable cancelInvitation(String licenseId, String invitationId) {
        return this.getApi().cancelInvitation(licenseId, invitationId);
    }

    @Override
    public Completable declineInvitation(String installationId, String invitationId) {
        // The invitation id travels in a ContractorFavouriteRequest to assignContractor for the
        // installation.
        return this.getApi().assignContractor(installationId, new ContractorFavouriteRequest(invitationId));
    }

    @Override
    public Completable updateContractorSettings(String installationId, PendingInvitation2 pendingInvitation) {
        // Only the pending invitation's email goes into the EverestInvitationRequest sent to
        // sendInvitation.
        return this.getApi().sendInvitation(installationId, new EverestInvitationRequest(pendingInvitation.getEmail()));
    }
}
