/*
 * Drives TermsOfUsePresenter against a view that logs each set, show and refresh call as a "name
 * args" string in shown, and a wizard presenter that answers the country, the document loads and
 * the acceptance calls, logging acceptances in told. Every test builds presenters through
 * presenter(), which empties both logs first, so each assertion sees only the calls of the latest
 * presenter. Presenters are created and then started, and the accept button's state is read from
 * the last setExpanded call logged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.StandIns.flags;
import static unnamed.StandIns.standIn;

import android.app.Application;
import android.content.Context;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.commissioning.userprofile.UserCommissioningContract;
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUsePresenter;
import com.zenbetor.vicare.screen.commissioning.userprofile.termsofuse.regular.TermsOfUseScreen;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The user commissioning wizard's terms-of-use step (TermsOfUsePresenter as TermsOfUsePresenterFactory builds
 * it for TermsOfUseFragment): the accept button is enabled only with the privacy policy checked, in Italy also the
 * country policy approved, and, when a data use agreement is offered, that one checked. Of the loaded documents the
 * privacy policy is shown on its own; the list holds the other documents, the data use agreement (from either list)
 * once, and the pre-contractual information; the software-update (XOTA) consent is offered only with its document and
 * the XOTA flag on. Without a privacy policy or on a load failure nothing is listed: a network failure shows the
 * connection error, anything else a reload. The country picks the privacy text (Jordan, Bosnia, others; ignoring
 * case) and only Italy shows the country policy. Accepting sends the terms (with the XOTA revision) only with the
 * privacy policy checked, and after that the Italian policy approval and the data use choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TermsOfUseStepRulesTest {
    /**
     * Each fixture uses its revision as the suffix of its URL; only XOTA carries a notice, which
     * the step passes to setStatus.
     */
    private static final LegalDocument PRIVACY = document("Privacy", "p-1", LegalDocumentType.PrivacyPolicy, null);
    private static final LegalDocument TERMS = document("Terms", "t-1", LegalDocumentType.TermsOfUse, null);
    private static final LegalDocument DATA_USE = document("Data use", "d-1", LegalDocumentType.DataUseAgreement, null);
    private static final LegalDocument PRE_CONTRACT = document("Pre-contract", "c-1", LegalDocumentType.PreContractualInformation, null);
    private static final LegalDocument XOTA = document("Updates", "x-3", LegalDocumentType.XOTA, "update notice");

    /**
     * shown holds the view's calls in order; told holds only acceptTerms, setPolicyAccepted and
     * setDataUseAccepted, in the order the presenter sends them.
     */
    private final List<String> shown = new ArrayList<>();
    private final List<String> told = new ArrayList<>();

    @Test
    public void theAcceptButtonNeedsPrivacyTheItalianPolicyAndAnOfferedDataUseAgreement() {
        // Outside Italy, with no data use agreement, checking privacy alone flips the last
        // setExpanded from false to true.
        TermsOfUsePresenter plain = started("DE", Arrays.asList(PRIVACY, TERMS), Collections.emptyList(), false);
        assertFalse(acceptEnabled());
        plain.setChecked(true);
        assertTrue(acceptEnabled());

        // DATA_USE in the main list makes its own checkbox a second condition: privacy alone still
        // leaves setExpanded false.
        TermsOfUsePresenter withDataUse = started("DE", Arrays.asList(PRIVACY, TERMS, DATA_USE), Collections.emptyList(), false);
        withDataUse.setChecked(true);
        assertFalse(acceptEnabled());
        withDataUse.setDataUseChecked(true);
        assertTrue(acceptEnabled());

        // Privacy checked before the documents are in: the data use agreement they bring is still needed.
        TermsOfUsePresenter early = presenter("DE", Single.just(Arrays.asList(PRIVACY, TERMS, DATA_USE)), Collections.emptyList(), false);
        // setChecked runs between onCreate and onStart, so the load triggered by onStart must
        // re-evaluate the button with the newly arrived agreement.
        early.onCreate(true);
        early.setChecked(true);
        early.onStart();
        assertFalse(acceptEnabled());

        // With "IT", privacy checked is not enough; setPolicyApproved(true) is the last condition.
        TermsOfUsePresenter italy = started("IT", Arrays.asList(PRIVACY, TERMS), Collections.emptyList(), false);
        italy.setChecked(true);
        assertFalse(acceptEnabled());
        italy.setPolicyApproved(true);
        assertTrue(acceptEnabled());
    }

    @Test
    public void theLoadedDocumentsDecideWhatTheStepShows() {
        // PRIVACY goes to showMessage, the list keeps the main documents' order and then appends
        // PRE_CONTRACT; the XOTA notice is shown with true because the flag is on.
        started("DE", Arrays.asList(PRIVACY, TERMS, DATA_USE), Arrays.asList(PRE_CONTRACT, XOTA), true);
        assertTrue(shown.toString(), shown.contains("showMessage Privacy"));
        assertTrue(shown.toString(), shown.contains("showLegalDocuments [Terms, Data use, Pre-contract]"));
        assertTrue(shown.toString(), shown.contains("setStatus update notice true"));
        assertTrue(shown.toString(), shown.contains("setPowerOn true"));

        // The data use agreement only among the further documents is listed after the others; the XOTA flag is off.
        started("DE", Arrays.asList(PRIVACY, TERMS), Arrays.asList(DATA_USE, XOTA), false);
        // DATA_USE from the further list comes after TERMS, and the XOTA notice is still passed,
        // with false because the flag is off.
        assertTrue(shown.toString(), shown.contains("showLegalDocuments [Terms, Data use]"));
        assertTrue(shown.toString(), shown.contains("setStatus update notice false"));

        // With no XOTA document, setStatus gets a null notice and false even though the flag is
        // on, and setPowerOn is false.
        started("DE", Collections.singletonList(PRIVACY), Collections.emptyList(), true);
        assertTrue(shown.toString(), shown.contains("setStatus null false"));
        assertTrue(shown.toString(), shown.contains("setPowerOn false"));

        // Without PRIVACY the list is emptied and refresh is called; TERMS is not promoted to
        // showMessage.
        started("DE", Collections.singletonList(TERMS), Collections.emptyList(), true);
        assertTrue(shown.toString(), shown.contains("showLegalDocuments []") && shown.contains("refresh"));
        assertFalse(shown.toString(), shown.contains("showMessage Terms"));

        // A NetworkException from the load empties the list and passes the connection-error
        // resource id to setFanLevel instead of calling refresh.
        start(presenter("DE", Single.error(new NetworkException(new IOException("offline"))), Collections.emptyList(), true));
        assertTrue(shown.toString(), shown.contains("showLegalDocuments []") && shown.contains("setFanLevel " + R.string.common_internet_connection_error));
        assertFalse(shown.toString(), shown.contains("refresh"));
    }

    @Test
    public void theCountryPicksThePrivacyTextAndOnlyItalyShowsTheCountryPolicy() {
        Context context = RuntimeEnvironment.getApplication();
        // Lowercase "jo" still selects the Jordan text, so the country is compared ignoring case.
        started("jo", Collections.singletonList(PRIVACY), Collections.emptyList(), false);
        assertTrue(shown.toString(), shown.contains("showError " + context.getString(R.string.commissioning_userprofile_privacy_description_jo)));
        started("BA", Collections.singletonList(PRIVACY), Collections.emptyList(), false);
        assertTrue(shown.toString(), shown.contains("showError " + context.getString(R.string.commissioning_userprofile_privacy_description_ba)));
        started("DE", Collections.singletonList(PRIVACY), Collections.emptyList(), false);
        assertTrue(shown.toString(), shown.contains("showError " + context.getString(R.string.commissioning_userprofile_privacy_description)));
        // Outside Italy the country policy is turned off through setChecked false and a null
        // setTitle.
        assertTrue(shown.toString(), shown.contains("setChecked false") && shown.contains("setTitle null"));
        started("IT", Collections.singletonList(PRIVACY), Collections.emptyList(), false);
        assertTrue(shown.toString(), shown.contains("setChecked true")
                && shown.contains("setTitle " + context.getString(R.string.commissioning_userprofile_policy_approve_it)));
    }

    @Test
    public void acceptingSendsTheTermsOnlyWithPrivacyCheckedThenTheConsents() {
        TermsOfUsePresenter notChecked = started("DE", Arrays.asList(PRIVACY, TERMS), Collections.emptyList(), false);
        // close without privacy checked sends nothing at all, not even the consents.
        notChecked.close();
        assertEquals(Collections.emptyList(), told);

        TermsOfUsePresenter italy = started("IT", Arrays.asList(PRIVACY, TERMS), Collections.singletonList(XOTA), true);
        italy.setChecked(true);
        italy.close();
        // The XOTA revision "x-3" comes from the further list; the policy call follows the terms,
        // and the data use choice, never checked, is sent as false.
        assertEquals(Arrays.asList("acceptTerms x-3", "setPolicyAccepted true", "setDataUseAccepted false"), told);

        TermsOfUsePresenter germany = started("DE", Arrays.asList(PRIVACY, TERMS, DATA_USE), Collections.emptyList(), false);
        germany.setChecked(true);
        germany.setDataUseChecked(true);
        germany.close();
        // No XOTA document gives a null revision, and outside Italy no policy call is made.
        assertEquals(Arrays.asList("acceptTerms null", "setDataUseAccepted true"), told);
    }

    private boolean acceptEnabled() {
        // Scans from the end so only the newest setExpanded counts; earlier toggles are
        // overridden.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).startsWith("setExpanded ")) {
                return shown.get(i).equals("setExpanded true");
            }
        }
        // Fails the test if the presenter never set the button, rather than treating that as
        // disabled.
        throw new AssertionError("the accept button was never set: " + shown);
    }

    private TermsOfUsePresenter started(String country, List<LegalDocument> documents, List<LegalDocument> further, boolean xotaFlag) {
        // Wraps the documents in an already-completed Single, so the load finishes within onStart.
        return start(presenter(country, Single.just(documents), further, xotaFlag));
    }

    /** The screen's order: created, then started (which loads the documents). */
    private TermsOfUsePresenter start(TermsOfUsePresenter presenter) {
        presenter.onCreate(true);
        presenter.onStart();
        return presenter;
    }

    private TermsOfUsePresenter presenter(String country, Single<List<LegalDocument>> documents, List<LegalDocument> further, boolean xotaFlag) {
        // Clearing here discards calls made by an earlier presenter in the same test.
        shown.clear();
        told.clear();
        TermsOfUseView view = standIn(TermsOfUseView.class, (name, args) -> {
            // The document list is logged by titles only, e.g. "showLegalDocuments [Terms, Data
            // use]", so assertions compare titles in order.
            if (name.equals("showLegalDocuments")) {
                List<String> titles = new ArrayList<>();
                for (Object document : (List<?>) args[0]) {
                    titles.add(((LegalDocument) document).getTitle());
                }
                shown.add(name + " " + titles);
            } else if (name.startsWith("set") || name.startsWith("show") || name.equals("refresh")) {
                StringBuilder call = new StringBuilder(name);
                // A call without arguments may arrive with null args; it is logged as its bare
                // name, as in "refresh".
                for (Object arg : args == null ? new Object[0] : args) {
                    call.append(' ').append(arg);
                }
                shown.add(call.toString());
            }
            return null;
        });
        UserCommissioningContract.Presenter wizard = standIn(UserCommissioningContract.Presenter.class, (name, args) -> {
            // Unlisted wizard methods answer null, so the presenter must not depend on their
            // results in these paths.
            switch (name) {
                case "getCountry":
                    return country;
                case "isLocked":
                    return false;
                case "getLegalDocuments":
                    return documents;
                case "fetchAdditionalDocuments":
                    return Single.just(further);
                case "acceptTerms":
                    told.add(name + " " + args[0]);
                    // A completed Completable lets the chain go on to the policy and data use
                    // calls, which is why they appear after acceptTerms.
                    return Completable.complete();
                case "setPolicyAccepted":
                case "setDataUseAccepted":
                    told.add(name + " " + args[0]);
                    return null;
                default:
                    return null;
            }
        });
        Map<String, Object> flags = new HashMap<>();
        // The presenter reads the XOTA switch under this key; the value is a Boolean.
        flags.put("xOtaUpdate", xotaFlag);
        // A fresh ViewState per presenter, so checkbox states never carry over between presenters.
        return new TermsOfUsePresenter(view, wizard, flags(flags), new MapRegionHolder((Context) RuntimeEnvironment.getApplication()),
                new TermsOfUseScreen.ViewState());
    }

    private static LegalDocument document(String title, String revision, LegalDocumentType type, String notice) {
        // All three documents built here have the given title, revision and type; notice is null
        // except for XOTA.
        return new LegalDocument(title, revision, "https://example.com/" + revision, type, notice);
    }
}
