/*
 * Maps the backend's invitation collection to the app's Invitation objects, one per entry in the
 * order the collection yields them. Optional text fields become empty strings, the status tag is
 * resolved through InvitationStatus, and the boolean argument is copied into every result.
 */
package unnamed;

import com.zenbetor.platform.api.everest.protocol.vicarebackend.EverestViCareInvitations;
import com.zenbetor.viconnect.logic.invitation.Invitation;
import com.zenbetor.viconnect.logic.invitation.InvitationStatus;

import java.util.ArrayList;

import kotlin.jvm.JvmStatic;

public final class InvitationMapper {
    @JvmStatic
    public static final ArrayList toInvitations(EverestViCareInvitations everestViCareInvitations, boolean z) {
        everestViCareInvitations.getClass();
        // CollectionUtils.collectionSizeOrDefault picks the list's starting capacity, with 10
        // passed as its fallback.
        ArrayList<Invitation> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(everestViCareInvitations, 10));
        for (Invitation2 invitation2 : everestViCareInvitations) {
            invitation2.getClass();
            String str = invitation2.id;
            // The id is required: a null id throws NullPointerException and stops the whole
            // mapping.
            str.getClass();
            String str2 = invitation2.display;
            if (str2 == null) {
                str2 = "";
            }
            String str3 = invitation2.customerNumber;
            if (str3 == null) {
                str3 = "";
            }
            String str4 = invitation2.inviteeEmail;
            if (str4 == null) {
                str4 = "";
            }
            InvitationStatus.Companion tagLookup = InvitationStatus.Companion;
            String str5 = invitation2.status;
            tagLookup.getClass();
            // The constructor takes the invitee email before the customer number. The status tag
            // goes to fromTag unchanged, even when null.
            arrayList.add(new Invitation(str, str2, str4, str3, tagLookup.fromTag(str5), z));
        }
        return arrayList;
    }
}
