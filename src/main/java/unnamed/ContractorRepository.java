/*
 * Declares the contractor data operations. Actions return an RxJava Completable and queries return
 * a Single, so nothing runs until a caller subscribes. Objects implementing ContractorsCallback,
 * which accept a list of contractors, are added and removed through the two listener methods.
 */
package unnamed;

import com.zenbetor.viconnect.logic.heatingcontractor.Contact;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;

import io.reactivex.internal.operators.single.SingleResumeNext;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface ContractorRepository {

    public interface ContractorsCallback {
        void onContractorsLoaded(List<Contractor> contractors);
    }

    Completable cancelInvitation(String id);

    Completable deleteContractor(String id);

    Single<List<Contractor>> fetchContractors();

    Single<Contractor> getContractorByInvitation(String id);

    Completable inviteContractor(String id, Contact contact);

    Completable removeContractor(String id);

    Completable updateContractor(String id, String phoneNumber);

    Single<List<Contractor>> findContractors(LatLon latLon, String query);

    void addListener(ContractorsCallback callback);

    void removeListener(ContractorsCallback callback);

    Single<List<Contractor>> loadContractors();

    /**
     * Unlike the other queries, this one returns the concrete RxJava SingleResumeNext operator
     * type rather than plain Single.
     */
    SingleResumeNext watchContractors();

    Single<List<Contractor>> reloadContractors();
}
