/*
 * Inherits all OAuth HTTP authentication behavior unchanged and adds no members of its own.
 */
package unnamed;

public final class DefaultFeatureStub extends OauthHttpAuthentication {}
