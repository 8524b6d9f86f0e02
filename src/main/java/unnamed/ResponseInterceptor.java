package unnamed;

import java.io.IOException;

/**
 * Interceptor contract turning a route and a request into a result, with a shared AnalysisCache
 * constant.
 */
public interface ResponseInterceptor {
    AnalysisCache fallback = new AnalysisCache();

    InterceptResult intercept(Route2 route, HttpRequest chain) throws IOException;
}
