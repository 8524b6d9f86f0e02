package unnamed;

import com.google.firebase.perf.metrics.HttpMetric;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Records one performance-monitoring network metric per request: the request's URL and method,
 * the response code and the body sizes that are known in advance.
 */
public final class EnvironmentInterceptor implements Interceptor {
    public final Environment2 metricFactory;

    public EnvironmentInterceptor(Environment2 metricFactory) {
        this.metricFactory = metricFactory;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpMetric metric = this.metricFactory.createRequest(request.url().toString(), request.method());
        RequestBody requestBody = request.body();
        // A body of unknown length (-1) is not recorded.
        if (requestBody != null && requestBody.contentLength() >= 0) {
            metric.setRequestPayloadSize(requestBody.contentLength());
        }
        metric.start();
        try {
            Response response = chain.proceed(request);
            metric.setHttpResponseCode(response.code());
            ResponseBody responseBody = response.body();
            if (responseBody != null && responseBody.contentLength() >= 0) {
                metric.setResponsePayloadSize(responseBody.contentLength());
            }
            return response;
        } finally {
            // A failed call is stopped too, without a response code.
            metric.stop();
        }
    }
}
