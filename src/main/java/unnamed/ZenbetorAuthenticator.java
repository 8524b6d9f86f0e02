/*
 * Account authenticator backed by a service, and every operation logs its arguments at verbose
 * level. Only addAccount does more: it returns a bundle whose intent opens the user commissioning
 * activity with the account manager's response attached. Every other operation returns null.
 */
package unnamed;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.accounts.NetworkErrorException;
import android.content.Intent;
import android.os.Bundle;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.vicare.mobile.commissioning.userprofile.impl.UserCommissioningActivity;
import com.zenbetor.vicare.service.platform.ZenbetorAuthenticatorService;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ZenbetorAuthenticator extends AbstractAccountAuthenticator {

    /**
     * Shared logger tagged with the class name, created once in the static initializer.
     */
    public static final TaggedLogger LOG;
    public final ZenbetorAuthenticatorService service;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("ZenbetorAuthenticator");
    }

    /**
     * The service also serves as the Context for the base class and for the intent built in
     * addAccount.
     */
    public ZenbetorAuthenticator(ZenbetorAuthenticatorService service) {
        super(service);
        this.service = service;
    }

    @Override
    public final String getAuthTokenLabel(String authTokenType) {
        LOG.verbose("getAuthTokenLabel(%s)", new Object[]{authTokenType});

        // Returns null for every token type, so no label is offered.
        return null;
    }

    @Override
    public final Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) throws NetworkErrorException {
        Object[] objects = {response, accountType, authTokenType, requiredFeatures, options};
        LOG.verbose("addAccount(%s,%s,%s,%s,%s)", objects);

        Bundle bundle = new Bundle();
        // Explicit intent for the commissioning screen, built with the service as its context.
        Intent i=new Intent(service, UserCommissioningActivity.class);
        // Attaching the response lets the launched activity send its result back to the account
        // manager caller.
        i.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        // Returning KEY_INTENT tells AccountManager to start this intent rather than treat the
        // request as finished.
        bundle.putParcelable(AccountManager.KEY_INTENT, i);
        return bundle;
    }

    @Override
    public final Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        Object[] objects = {response, account, authTokenType, options};
        LOG.verbose("updateCredentials(%s,%s,%s,%s)", objects);

        // Null here, as in the methods below, means no result bundle and no intent for this
        // request.
        return null;
    }

    @Override
    public final Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) throws NetworkErrorException {
        Object[] objects = {response, account, options};
        LOG.verbose("confirmCredentials(%s,%s,%s)", objects);

        return null;
    }

    @Override
    public final Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        Object[] objects = {response, accountType};
        LOG.verbose("editProperties(%s,%s)", objects);

        return null;
    }

    @Override
    public final Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) throws NetworkErrorException {
        Object[] objects = {response, account, features};
        LOG.verbose("hasFeatures(%s,%s,%s)", objects);

        return null;
    }

    @Override
    public final Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) throws NetworkErrorException {
        Object[] objects = {response, account, authTokenType, options};
        LOG.verbose("getAuthToken(%s,%s,%s,%s)", objects);

        // A null result gives the caller neither a token nor an intent to obtain one.
        return null;
    }
}
