package unnamed;

import java.io.IOException;

public final class AcceptHeaderInterceptor implements RequestInterceptor {
    public final String acceptValue;

    public AcceptHeaderInterceptor(String acceptValue) {
        this.acceptValue = acceptValue;
    }

    @Override
    public final ResponseData intercept(InterceptorChain chain) throws IOException {
        RequestData.Builder builder = chain.request.toBuilder();
        // Every request passing through carries the configured Accept value before the chain
        // proceeds.
        builder.headers.add("Accept", this.acceptValue);
        return chain.proceed(new RequestData(builder));
    }
}
