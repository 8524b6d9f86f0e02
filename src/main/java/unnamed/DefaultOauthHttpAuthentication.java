/*
 * Concrete OauthHttpAuthentication subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultOauthHttpAuthentication extends OauthHttpAuthentication {}
