/*
 * Builds Retrofit service proxies from shared static builders, so each call changes state seen by
 * the next. createService with a token and base URL strips both interceptor types, adds an
 * AuthenticationInterceptor for a non-empty token and rebuilds. createServiceFacial swaps in an
 * ApiIdInterceptor the same way but reuses the last base URL, so a createService call with a base
 * URL must come first. retrofit and the one-argument createService use whatever client and base
 * URL the builder last received.
 */
package ke.co.carepay.mtibaagent.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import ke.co.carepay.mtibaagent.network.interceptors.ApiIdInterceptor;
import ke.co.carepay.mtibaagent.network.interceptors.AuthenticationInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One static OkHttp builder and one Retrofit builder are shared by every service. The base URL
 * set by one call stays in place for later calls; each call rebuilds the client with its own
 * interceptor.
 */
public class NetworkServiceGenerator {

    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    private static Gson gson = new GsonBuilder().setLenient().create();
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson));
    private static Retrofit retrofit;

    static {
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Both 60-second timeouts apply to every client later built from httpClient.
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
    }

    /**
     * Builds a new Retrofit on each call; Retrofit's build throws IllegalStateException while no
     * base URL is set, so this depends on an earlier three-argument createService.
     */
    public static Retrofit retrofit() {
        return builder.build();
    }

    public static <S> S createService(Class<S> serviceClass) {
        return retrofit().create(serviceClass);
    }


    public static <S> S createService(Class<S> serviceClass, String authToken, String baseUrl) {
        // Clearing both interceptor types first keeps a token or API key from an earlier call out
        // of this client.
        removeInterceptors(AuthenticationInterceptor.class);
        removeInterceptors(ApiIdInterceptor.class);
        // With a null or empty token the rebuilt client carries neither interceptor.
        if (!TextUtils.isEmpty(authToken)) {
            AuthenticationInterceptor interceptor = new AuthenticationInterceptor(authToken);

            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor);
            }
        }
        builder.client(httpClient.build());
        builder.baseUrl(baseUrl);
        retrofit = builder.build();

        return retrofit.create(serviceClass);
    }

    /**
     * Unlike createService, this keeps whatever base URL the builder already holds. The client is
     * rebuilt with only this service's interceptor.
     */
    public static <S> S createServiceFacial(Class<S> serviceClass, String apiKey, String apiId) {
        removeInterceptors(AuthenticationInterceptor.class);
        removeInterceptors(ApiIdInterceptor.class);
        if (!TextUtils.isEmpty(apiId) && !TextUtils.isEmpty(apiKey)) {
            ApiIdInterceptor interceptor = new ApiIdInterceptor(apiKey, apiId);

            if (!httpClient.interceptors().contains(interceptor)) {
                httpClient.addInterceptor(interceptor);
            }
        }
        builder.client(httpClient.build());

        retrofit = builder.build();

        return retrofit.create(serviceClass);
    }

    /**
     * Removes through the iterator so the list can shrink while being walked; isInstance also
     * matches subclasses of type.
     */
    private static void removeInterceptors(Class<?> type) {
        Iterator<Interceptor> iterator = httpClient.interceptors().iterator();
        while (iterator.hasNext()) {
            if (type.isInstance(iterator.next())) {
                iterator.remove();
            }
        }
    }
}
