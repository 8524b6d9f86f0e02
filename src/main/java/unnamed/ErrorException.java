/*
 * Subclass of AuthCallbackStub whose only constructor forwards its message to super.
 */
package unnamed;

public class ErrorException extends AuthCallbackStub {
    public ErrorException(String s) {
        super(s);
    }
}
