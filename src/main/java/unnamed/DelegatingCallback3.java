/*
 * Callback implementation that only holds an ApiClient in its screen field.
 */
package unnamed;

public final class DelegatingCallback3 implements CallbackHost.Callback {
    public final ApiClient screen;

    public DelegatingCallback3(ApiClient apiClient) {
        this.screen = apiClient;
    }
}
