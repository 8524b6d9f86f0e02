/*
 * Builds the Intent that reports an end-session result. The request's JSON and the state go into
 * one JSONObject, whose string form is stored as a single extra under
 * net.openid.appauth.EndSessionResponse.
 */
package unnamed;

import android.content.Intent;

import org.json.JSONObject;

public final class EndSessionResult extends BinaryCodec {
    public final LogoutRequest request;
    public final String state;

    public EndSessionResult(LogoutRequest logoutRequest, String state) {
        super(12);
        this.request = logoutRequest;
        this.state = state;
    }

    @Override
    public final Intent createIntent() {
        Intent intent = new Intent();
        JSONObject jSONObject = new JSONObject();
        net.openid.appauth.c.i(jSONObject, "request", this.request.toJson());
        net.openid.appauth.c.k(jSONObject, "state", this.state);
        intent.putExtra("net.openid.appauth.EndSessionResponse", jSONObject.toString());
        return intent;
    }

    @Override
    public final String getSourceName() {
        return this.state;
    }
}
