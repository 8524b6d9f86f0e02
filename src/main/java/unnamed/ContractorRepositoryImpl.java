package unnamed;

import com.zenbetor.platform.api.everest.EverestViCareApi;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.heatingcontractor.Contact;
import com.zenbetor.viconnect.logic.heatingcontractor.ContactElement;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.invitation.Invitation;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import io.reactivex.Completable;
import io.reactivex.Single;

public final class ContractorRepositoryImpl
implements ContractorRepository {
    /**
     * The api is built from the factory, session and module on the first getApi call.
     */
    public final Lazy api$delegate;

    public ContractorRepositoryImpl(ZenbetorApiFactory apiFactory, EverestApiModule apiModule, Session session) {
        // Kotlin's default lazy is synchronized, so concurrent first calls still build only one
        // api.
        this.api$delegate = LazyKt.lazy(new ApiFactory(apiFactory, session, apiModule, 1));
    }

    public final EverestViCareApi getApi() {
        return (EverestViCareApi)this.api$delegate.getValue();
    }

    @Override
    public Completable acceptInvitation(String installationId, String invitationId, String message) {
        return this.getApi().requestContractorAccessDrop(installationId, invitationId, new EverestContractorAccessRequest(message));
    }

    @Override
    public Completable addContractor(String installationId, String contractor, Contact contact) {
        EverestViCareApi api = this.getApi();
        Iterable<ContactElement> phoneNumbers = (Iterable) contact.getPhoneNumbers();
        // The size serves only as the initial capacity, with 10 used by default; the list grows as
        // needed.
        int phoneCount = CollectionUtils.sizeOrDefault(phoneNumbers, 10);
        ArrayList<ContactElement2> phoneList = new ArrayList<>(phoneCount);
        for (ContactElement element : phoneNumbers) {
            String value = element.getValue();
            // A null favorite flag is passed through unchanged.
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
        EverestContactUpdate update = new EverestContactUpdate(0);
        update.contact = contact2;
        return api.updateContact(installationId, contractor, update);
    }

    @Override
    public Single<List<Contractor>> getAssignedContractors(String installationId) {
        Single assignedContractors = this.getApi().getAssignedContractors(installationId);
        AssignedContractorsConverter converter = new AssignedContractorsConverter(6);
        MappingFunction9 mapper = new MappingFunction9(converter, 19);
        return new io.reactivex.internal.operators.single.SingleMap<>(assignedContractors, mapper);
    }

    @Override
    public Single<List<Contractor>> getContractors(LatLon latLon, String postalCode) {
        // Latitude, longitude and postal code are all sent in one search call.
        Single single = this.getApi().searchForContractorsByLocation(latLon.latitude, latLon.longitude, postalCode);
        ContractorListConverter converter = new ContractorListConverter(8);
        CaseMapper caseMapper = new CaseMapper(converter, 20);
        return new io.reactivex.internal.operators.single.SingleMap<>(single, caseMapper);
    }

    @Override
    public Single<Contractor> getContractorByInvitation(String invitationKey) {
        Single contractorByInvitation = this.getApi().getContractorByInvitation(invitationKey);
        InvitationContractorConverter converter = new InvitationContractorConverter(12);
        RedeemInvitationResult2 mapper = new RedeemInvitationResult2(converter, 16);
        MaybeMapOperator mapped = new MaybeMapOperator<>(contractorByInvitation, mapper);
        ContractorResultConverter resultConverter = new ContractorResultConverter(15);
        RedeemInvitationResult resultMapper = new RedeemInvitationResult(resultConverter, 17);
        return new io.reactivex.internal.operators.maybe.MaybeMap<>(mapped, resultMapper);
    }

    @Override
    public Single<List<Invitation>> getFamilyAndFriendsInvitations(String installationId) {
        Single familyAndFriendsInvitations = this.getApi().getFamilyAndFriendsInvitations(installationId);
        FamilyInvitationConverter converter = new FamilyInvitationConverter(7);
        FamilyAndFriendsInvitationMapper mapper = new FamilyAndFriendsInvitationMapper(converter, 15);
        return new io.reactivex.internal.operators.maybe.MaybeMap<>(familyAndFriendsInvitations, mapper).n(EmptyList.INSTANCE);
    }

    @Override
    public Single<List<Invitation>> getIncomingInvitations(String installationId) {
        Single incomingInvitations = this.getApi().getIncomingInvitations(installationId);
        IncomingInvitationConverter converter = new IncomingInvitationConverter(11);
        FamilyAndFriendsInvitationMapper2 mapper = new FamilyAndFriendsInvitationMapper2(converter, 15);
        return new io.reactivex.internal.operators.maybe.MaybeMap<>(incomingInvitations, mapper).n(EmptyList.INSTANCE);
    }

    @Override
    public Completable removeContractor(String licenseId, String invitationId) {
        return this.getApi().removeContractor(licenseId, invitationId);
    }

    @Override
    public Completable sendInvitation2(String contractorId, String installationId) {
        // The access grant is requested with an empty message.
        return this.getApi().requestContractorAccessGrant(contractorId, installationId, new EverestContractorAccessRequest(""));
    }

    @Override
    public Single<List<Contractor>> searchForContractors(String query) {
        Single single = this.getApi().searchForContractors(query);
        ContractorSearchConverter converter = new ContractorSearchConverter(19);
        SearchForContractorsMapper2 mapper = new SearchForContractorsMapper2(converter, 14);
        return new io.reactivex.internal.operators.single.SingleMap<>(single, mapper);
    }

    @Override
    public Completable cancelInvitation(String licenseId, String invitationId) {
        return this.getApi().cancelInvitation(licenseId, invitationId);
    }

    @Override
    public Completable declineInvitation(String installationId, String invitationId) {
        // The invitation id is sent as a contractor assignment for the installation.
        return this.getApi().assignContractor(installationId, new ContractorFavouriteRequest(invitationId));
    }

    @Override
    public Completable updateContractorSettings(String installationId, PendingInvitation2 pendingInvitation) {
        // Only the email of the pending invitation is sent.
        return this.getApi().sendInvitation(installationId, new EverestInvitationRequest(pendingInvitation.email));
    }
}
