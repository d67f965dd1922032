/*
 * Builds Retrofit implementations for the provider service from its own static OkHttp and Retrofit
 * builders, kept apart from the program-service ones. Each createService call puts the
 * authentication and locale interceptors on the shared builder through
 * ProgramServiceNetworkProvider.putInterceptor. It then builds a new client and a Retrofit against
 * Helper's provider base URL. It adds no Chucker interceptor and keeps the Retrofit local, so
 * ProgramServiceErrors never sees it.
 */
package ke.co.carepay.mtibaagent.network.provider;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import ke.co.carepay.mtibaagent.network.interceptors.AuthenticationInterceptor;
import ke.co.carepay.mtibaagent.network.interceptors.LocaleInterceptor;
import ke.co.carepay.mtibaagent.utils.Helper;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProviderServiceNetworkProvider {
    private static final String TAG = ProgramServiceNetworkProvider.class.getSimpleName();
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    /**
     * Lenient Gson accepts loosely formed JSON, such as unquoted names, that strict parsing
     * rejects.
     */
    private static Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson));
    static {
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
    }


    public static <S> S createService(Class<S> serviceClass, final String authToken, Context context, String localeString) {

        // An empty or null token adds nothing, so an authentication interceptor from an earlier
        // call stays on the builder.
        if (!TextUtils.isEmpty(authToken)) {
            AuthenticationInterceptor interceptor =
                    new AuthenticationInterceptor(authToken);


            if (!httpClient.interceptors().contains(interceptor)) {
                ProgramServiceNetworkProvider.putInterceptor(httpClient, interceptor);
            }

        }
        if (!TextUtils.isEmpty(localeString)) {
            LocaleInterceptor interceptor =
                    new LocaleInterceptor(localeString);


            if (!httpClient.interceptors().contains(interceptor)) {
                ProgramServiceNetworkProvider.putInterceptor(httpClient, interceptor);
            }

        }

        // Each call builds a new client, so only services created after a change see the updated
        // interceptors.
        builder.client(httpClient.build());
        builder.baseUrl(Helper.getProviderServiceBaseEndPoint(context, "keProd"));
        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }
}
