package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenbetor.platform.api.everest.protocol.contractor.EverestContractors;
import com.zenbetor.platform.api.everest.protocol.vicarebackend.EverestViCareInvitations;
import com.zenbetor.platform.json.JsonMapperProvider;
import com.zenbetor.viconnect.logic.heatingcontractor.Contact;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.invitation.Invitation;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * The contractor repository of demo mode (the demo twin of ContractorRepositoryImpl, chosen for the
 * demo environment by ServiceProvider9 kind 0). It answers from the app's demo assets in the wire
 * format of the live answers: the demo contractors from json/demo/everest/contractor.json and an
 * installation's family-and-friends invitations from
 * json/demo/everest/invitations/&lt;installation id&gt;/family_and_friends.json, both mapped as the
 * live repository maps them. Nothing is stored: every change completes without effect.
 */
public final class DemoContractorRepository implements ContractorRepository3 {
    public final MeasurementDataSource demoResources;
    public final ObjectMapper mapper;

    public DemoContractorRepository(MeasurementDataSource demoResources) {
        this.demoResources = demoResources;
        this.mapper = JsonMapperProvider.getInstance().getMapper();
    }

    /**
     * The demo contractors, read on the io scheduler at subscription.
     */
    public final Single<List<Contractor>> readContractors() {
        return Single.fromCallable(() -> {
            try (InputStream stream = demoResources.openDefaultStream()) {
                return ContractorMapper.toContractors(mapper.readValue(stream, EverestContractors.class));
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Contractor>> getContractors(LatLon location, String searchText) {
        return readContractors();
    }

    @Override
    public Single<List<Contractor>> searchForContractors(String searchText) {
        // The demo contractors whose company name contains the search text, case ignored.
        String query = searchText.toLowerCase(Locale.ROOT);
        return readContractors().map(contractors -> {
            List<Contractor> found = new ArrayList<>();
            for (Contractor contractor : contractors) {
                String name = contractor.getCompanyName();
                if (name != null && name.toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(contractor);
                }
            }
            return found;
        });
    }

    @Override
    public Single<List<Contractor>> getAssignedContractors(String id) {
        return readContractors();
    }

    @Override
    public Single<Contractor> getContractorByInvitation(String id) {
        // The first demo contractor; an empty list fails with NoSuchElementException, as live.
        return readContractors()
                .filter(list -> !list.isEmpty())
                .map(list -> list.get(0))
                .toSingle();
    }

    @Override
    public Single<List<Invitation>> getFamilyAndFriendsInvitations(String id) {
        return Single.fromCallable(() -> {
            try (InputStream stream = demoResources.openDeviceStream(id)) {
                return (List<Invitation>) InvitationMapper.toInvitations(mapper.readValue(stream, EverestViCareInvitations.class), true);
            }
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public Single<List<Invitation>> getIncomingInvitations(String id) {
        // The demo assets hold no incoming invitations.
        return Single.just(new ArrayList<>());
    }

    @Override
    public Completable sendInvitation2(String requestId, String contractorId) {
        return Completable.complete();
    }

    @Override
    public Completable acceptInvitation(String requestId, String contractorId, String serviceId) {
        return Completable.complete();
    }

    @Override
    public Completable cancelInvitation(String requestId, String invitationId) {
        return Completable.complete();
    }

    @Override
    public Completable declineInvitation(String requestId, String invitationId) {
        return Completable.complete();
    }

    @Override
    public Completable updateContractorSettings(String requestId, PendingInvitation2 settings) {
        return Completable.complete();
    }

    @Override
    public Completable addContractor(String requestId, String source, Contact address) {
        return Completable.complete();
    }

    @Override
    public Completable removeContractor(String invitationId, String contractorId) {
        return Completable.complete();
    }
}
