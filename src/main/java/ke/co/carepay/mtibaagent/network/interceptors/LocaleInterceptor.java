package ke.co.carepay.mtibaagent.network.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Tells the server the user's locale (e.g. "en_KE") in the Accept-Language header of every
 * request; the header is replaced, so the interceptor added last decides.
 */
public class LocaleInterceptor implements Interceptor {
    private final String locale;

    public LocaleInterceptor(String locale) {
        this.locale = locale;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder().header("Accept-Language", locale).build());
    }
}
