package unnamed;

/**
 * Makes the performance-monitoring record of one HTTP request (HttpRequestFactory is the
 * implementation the app graph provides to its HTTP clients).
 */
public interface Environment2 {
    MultiAdapter2 createRequest(String url, String method);
}
