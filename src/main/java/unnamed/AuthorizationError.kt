package unnamed

/**
 * The kind of an IAM authorization failure, carried by
 * com.zenbetor.platform.auth.model.AuthorizationException.
 */
abstract class AuthorizationError
