package unnamed;

/**
 * Gives access to the RequestData this holder carries.
 */
public interface RequestHolder {
    RequestData getRequest();
}
