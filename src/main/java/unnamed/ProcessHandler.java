package unnamed;

import com.zenbetor.platform.Environment;
import com.zenbetor.platform.iam.IamClientCredentials;

/**
 * The app's fixed configuration, one instance for the whole app: the OAuth client of every
 * environment (IamBackend, the Start screen and the status call read it as IamClientCredentials),
 * the app identifiers the Everest backend sends (remote config, push subscriptions, legal
 * documents) and the consent settings ids.
 *
 * PLACEHOLDERS: none of these values is in the sources (no constant, string resource, hidden string
 * or build-configuration field holds them), so every one is an empty placeholder here. A build for a
 * real backend fills them in; a stand-in backend accepts any value.
 */
public final class ProcessHandler implements IamClientCredentials {

    /** Placeholder: the OAuth client id (the same for every environment until set). */
    public static final String IAM_CLIENT_ID_PLACEHOLDER = "";

    /** Placeholder: the OAuth client secret. */
    public static final String IAM_CLIENT_SECRET_PLACEHOLDER = "";

    /** Placeholder: the OAuth redirect (callback) URL. */
    public static final String IAM_CALLBACK_URL_PLACEHOLDER = "";

    /** Placeholder: the remote-config app/account id (EverestBackend.appId, ZenbetorRemoteConfigProvider's accountId). */
    public static final String REMOTE_CONFIG_APP_ID_PLACEHOLDER = "";

    /** Placeholder: the push-subscription app key (EverestBackend.apiIdentifier). */
    public static final String PUSH_APP_KEY_PLACEHOLDER = "";

    /** Placeholder: the legal-documents app id (EverestBackend.country, the "apps/{appId}" of the legal API). */
    public static final String LEGAL_APP_ID_PLACEHOLDER = "";

    /** Placeholders: the consent settings id and the two service template ids. */
    public static final String CONSENT_SETTINGS_ID_PLACEHOLDER = "";
    public static final String CONSENT_ANALYTICS_TEMPLATE_ID_PLACEHOLDER = "";
    public static final String CONSENT_CRASHLYTICS_TEMPLATE_ID_PLACEHOLDER = "";

    public final String appId = REMOTE_CONFIG_APP_ID_PLACEHOLDER;
    public final String apiIdentifier = PUSH_APP_KEY_PLACEHOLDER;
    public final String country = LEGAL_APP_ID_PLACEHOLDER;
    public final UserCentricsConfig consentConfig = new UserCentricsConfig(CONSENT_SETTINGS_ID_PLACEHOLDER,
            CONSENT_ANALYTICS_TEMPLATE_ID_PLACEHOLDER, CONSENT_CRASHLYTICS_TEMPLATE_ID_PLACEHOLDER);

    @Override
    public final String getClientId(Environment environment) {
        return IAM_CLIENT_ID_PLACEHOLDER;
    }

    @Override
    public final String getClientSecret(Environment environment) {
        return IAM_CLIENT_SECRET_PLACEHOLDER;
    }

    @Override
    public final String getCallbackUrl(Environment environment) {
        return IAM_CALLBACK_URL_PLACEHOLDER;
    }
}
