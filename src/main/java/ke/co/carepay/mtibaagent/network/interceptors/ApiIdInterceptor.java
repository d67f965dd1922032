/*
 * Sets the app_id and app_key headers on each request and passes it down the chain; both values
 * are fixed when the interceptor is built.
 */
package ke.co.carepay.mtibaagent.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the facial-recognition API credentials (app_id and app_key headers) to every request.
 */
public class ApiIdInterceptor implements Interceptor {
    private final String apiKey;
    private final String apiId;

    public ApiIdInterceptor(String apiKey, String apiId) {
        this.apiKey = apiKey;
        this.apiId = apiId;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any earlier value of that name, so each request carries exactly one of
        // each.
        return chain.proceed(chain.request().newBuilder()
                .header("app_id", apiId)
                .header("app_key", apiKey)
                .build());
    }
}
