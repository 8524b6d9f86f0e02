package unnamed;

/**
 * JSON body of the premium service email request. No caller fills a field of it, so none is
 * declared.
 */
public class PremiumServiceEmailRequest {
}
