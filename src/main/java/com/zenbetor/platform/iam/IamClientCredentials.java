/*
 * Supplies the OAuth client id, secret and callback URL for each environment.
 */
package com.zenbetor.platform.iam;

import com.zenbetor.platform.Environment;

public interface IamClientCredentials {

	String getClientId(Environment environment);

	String getClientSecret(Environment environment);

	String getCallbackUrl(Environment environment);

}
