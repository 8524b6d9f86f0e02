/*
 * Holds one of three shapes, chosen by the constructor and recorded in kind. Kind 0 keeps an empty
 * listener list, kind 1 keeps an access token together with its bearer header value, and kind 2
 * keeps a billing result beside a given list. getTag returns value, while deliver and toString
 * read payload according to the shape.
 */
package unnamed;

import com.usercentrics.sdk.UsercentricsDisposableEvent;

import java.util.ArrayList;

public class OauthHttpAuthentication implements TaggedTask {
    public final int kind;
    public final Object payload;
    public Object value;

    public OauthHttpAuthentication() {
        this.kind = 0;
        this.payload = new ArrayList<>();
    }

    public OauthHttpAuthentication(com.android.billingclient.api.BillingResult billingValue, ArrayList list) {
        this.kind = 2;
        this.payload = list;
        this.value = billingValue;
    }

    public OauthHttpAuthentication(String accessToken) {
        this.kind = 1;
        this.payload = accessToken;
        // For the token abc, the tag becomes "Bearer abc".
        this.value = "Bearer ".concat(accessToken);
    }

    @Override // unnamed.TaggedTask
    public String getTag() {
        return (String) this.value;
    }

    // Stores the value while there are no listeners, otherwise hands it to every listener.
    public void deliver(Object obj) {
        // Expects payload to be an ArrayList, as the no-argument and billing constructors set it.
        // Null entries are skipped, and each stored value is replaced by the next delivery.
        ArrayList listeners = (ArrayList) this.payload;
        if (listeners.isEmpty()) {
            this.value = obj;
            return;
        }
        for (UsercentricsDisposableEvent event : (ArrayList<UsercentricsDisposableEvent>) listeners) {
            if (event != null) {
                event.a(obj);
            }
        }
    }

    @Override
    public String toString() {
        // Only the token shape gets custom text, made by passing a prefix, the token and a closing
        // string to ErrorReporter.formatMessage; the others fall back to Object's default.
        switch (this.kind) {
            case 1:
                return ErrorReporter.formatMessage("OauthHttpAuthentication(accessToken='", (String) this.payload, "')");
            default:
                return super.toString();
        }
    }
}
