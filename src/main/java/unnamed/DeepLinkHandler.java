package unnamed;

/**
 * Handles a deep link met inside a screen (a web page's link, for instance). handleDeepLink
 * returns true when the link was taken over, false to let the caller handle it as usual.
 */
public interface DeepLinkHandler {

    boolean handleDeepLink(String deeplink);
}
