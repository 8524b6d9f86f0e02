/*
 * Turns an incoming deeplink Uri into a LoginRoute.Default. The action "login" yields route 1. The
 * action "acceptcontractoraccess" hands the token query parameter to the invitation manager and
 * yields route 3. Any other action is forwarded to the router and also yields route 3. Matching
 * ignores case; the action comes from the path on the app.example host and from the host
 * otherwise.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.navigation.route.LoginRoute;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;

public final class DeeplinkPresenter extends AbstractScreenPresenter<DeeplinkView> implements DeeplinkContract {
    public final AppBuildConfiguration config;
    public final InvitationContractorManager invitationManager;
    public final DeeplinkRouter router;

    @Override
    public final String getTitle() {
        return null;
    }

    public DeeplinkPresenter(DeeplinkView deeplinkView, InvitationContractorManager invitationContractorManager, DeeplinkRouter deeplinkRouter, AppBuildConfiguration appBuildConfiguration) {
        super(deeplinkView);
        // These getClass calls throw NullPointerException for a null argument before any field is
        // assigned.
        deeplinkView.getClass();
        invitationContractorManager.getClass();
        deeplinkRouter.getClass();
        appBuildConfiguration.getClass();
        this.invitationManager = invitationContractorManager;
        this.router = deeplinkRouter;
        this.config = appBuildConfiguration;
    }

    @Override
    public final LoginRoute.Default resolveRoute(Uri uri) {
        AppBuildConfiguration appBuildConfiguration = this.config;
        String host = uri.getHost();
        appBuildConfiguration.getClass();
        if ("app.example".equalsIgnoreCase(host)) {
            // On the web host the action comes from the path instead of the host
            String path = uri.getPath();
            // Only one leading slash is stripped, so "/login" becomes "login" but "/login/" does
            // not match and falls through to the unknown branch; a null path gives a null action,
            // which matches nothing.
            String action = path != null ? StringExtensionsKt.removePrefix(path, "/") : null;
            if ("login".equalsIgnoreCase(action)) {
                return new LoginRoute.Default(1);
            }
            if ("acceptcontractoraccess".equalsIgnoreCase(action)) {
                return handleInvitation(uri);
            }
            return handleUnknownDeeplink(uri);
        } else if ("login".equalsIgnoreCase(uri.getHost())) {
            return new LoginRoute.Default(1);
        } else {
            if ("acceptcontractoraccess".equalsIgnoreCase(uri.getHost())) {
                return handleInvitation(uri);
            }
            return handleUnknownDeeplink(uri);
        }
    }

    public final LoginRoute.Default handleInvitation(Uri uri) {
        String queryParameter = uri.getQueryParameter("token");
        this.logger.debug("Handling Invitation - Token: <redacted>");
        if (TextUtils.isEmpty(queryParameter)) {
            this.logger.debug("Token is empty or null");
        }
        // An empty token is only logged above and is still passed on; only a missing parameter
        // skips the call.
        if (queryParameter != null) {
            this.invitationManager.acceptInvitation(queryParameter);
        }
        return new LoginRoute.Default(3);
    }

    public final LoginRoute.Default handleUnknownDeeplink(Uri uri) {
        this.logger.verbose("onDeeplink ".concat(String.valueOf(uri)), new Object[0]);
        this.router.handleUri(uri);
        return new LoginRoute.Default(3);
    }
}
