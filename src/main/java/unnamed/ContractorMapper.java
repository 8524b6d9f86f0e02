/*
 * Converts Everest contractor records into the logic-layer Contractor model, either one record or
 * a whole collection. toContractor copies the scalar fields unchanged and rebuilds the email and
 * phone lists as ContactElement values. It resolves the status through InvitationStatus.fromTag
 * and the token type by tag. toContractors applies toContractor to each record in iteration order.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.contractor.EverestContractors;
import com.zenbetor.viconnect.logic.heatingcontractor.Contact;
import com.zenbetor.viconnect.logic.heatingcontractor.ContactElement;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmStatic;

public final class ContractorMapper {

    @JvmStatic
    public static final Contractor toContractor(EverestContractor contractor) {
        String id = contractor.getId();
        String companyName = contractor.getCompanyName();
        String addressFirstLine = contractor.getAddressFirstLine();
        String addressSecondLine = contractor.getAddressSecondLine();
        float latitude = contractor.getLatitude();
        float longitude = contractor.getLongitude();
        String distance = contractor.getDistance();
        String website = contractor.getWebsite();
        List<String> certifications = contractor.getCertifications();
        Contact2 everestContact = contractor.getContact();
        List<ContactElement2> emails = everestContact.getEmails();
        // Initial capacity comes from CollectionUtils.sizeOrDefault, with 10 passed as the
        // default.
        ArrayList<ContactElement> emailElements = new ArrayList<>(CollectionUtils.sizeOrDefault(emails, 10));
        for (ContactElement2 element : emails) {
            String value = element.getValue();
            Boolean favorite = element.getFavorite();
            // A null favorite flag counts as false, so an entry with value x and no flag becomes
            // ContactElement(x, false).
            boolean isFavorite = favorite != null ? favorite.booleanValue() : false;
            emailElements.add(new ContactElement(value, isFavorite));
        }
        List<ContactElement2> phoneNumbers = everestContact.getPhoneNumbers();
        ArrayList<ContactElement> phoneElements = new ArrayList<>(CollectionUtils.sizeOrDefault(phoneNumbers, 10));
        for (ContactElement2 element : phoneNumbers) {
            String value = element.getValue();
            Boolean favorite = element.getFavorite();
            boolean isFavorite = favorite != null ? favorite.booleanValue() : false;
            phoneElements.add(new ContactElement(value, isFavorite));
        }
        // Both lists are copied into fresh ArrayLists before Contact is built. The Contact
        // constructor takes phones first, then emails.
        ArrayList<ContactElement> emailCopy = new ArrayList<>(emailElements);
        ArrayList<ContactElement> phoneCopy = new ArrayList<>(phoneElements);
        Contact contact = new Contact(phoneCopy, emailCopy);
        InvitationStatus status = InvitationStatus.Companion.fromTag(contractor.getStatus());
        String tokenTypeTag = contractor.getTokenType();
        // Linear search over all token types for the first one whose tag matches, using
        // StringsKt.equals with true (ignore case) as its third argument.
        Iterator<Contractor.TokenType> iterator = Contractor.TokenType.getEntries().iterator();
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!kotlin.text.StringsKt.equals(((Contractor.TokenType) match).getTag(), tokenTypeTag, true));
        Contractor.TokenType foundTokenType = (Contractor.TokenType) match;
        // Example: a tag that differs from an entry's tag only in letter case still matches that
        // entry. A tag that matches no entry, even ignoring case, gives TokenType.Unknown.
        Contractor.TokenType tokenType = foundTokenType == null ? Contractor.TokenType.Unknown : foundTokenType;
        boolean dealerLocator = contractor.getDealerLocator();
        return new Contractor(id, companyName, addressFirstLine, addressSecondLine, latitude, longitude, distance, website, certifications, contact, status, tokenType, dealerLocator);
    }


    @JvmStatic
    public static final List<Contractor> toContractors(EverestContractors contractors) {
        Collection<Contractor> contractorList = new ArrayList<>(CollectionUtils.sizeOrDefault(contractors, 10));
        for (EverestContractor contractor : contractors) {
            contractorList.add(toContractor(contractor));
        }

        // Returns a list built from the accumulated contractors; an empty input collection gives
        // an empty list.
        return kotlin.collections.CollectionsKt.toList(contractorList);
    }
}
