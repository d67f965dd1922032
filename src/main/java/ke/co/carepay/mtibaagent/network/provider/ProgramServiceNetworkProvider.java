/*
 * Builds Retrofit implementations of program-service interfaces from one OkHttp builder and one
 * Retrofit builder held in static fields, so each createService call changes state that later
 * calls share. Each call refreshes the authentication, locale and Chucker interceptors, builds a
 * new client and Retrofit, and stores that Retrofit in the public field ProgramServiceErrors
 * reads. The provider and survey factories reuse putInterceptor on their own builders.
 */
package ke.co.carepay.mtibaagent.network.provider;

import android.content.Context;
import android.text.TextUtils;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ke.co.carepay.mtibaagent.network.interceptors.AuthenticationInterceptor;
import ke.co.carepay.mtibaagent.network.interceptors.LocaleInterceptor;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.GsonExclusionStrategy;
import ke.co.carepay.mtibaagent.utils.Helper;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProgramServiceNetworkProvider {
    private static final String TAG = ProgramServiceNetworkProvider.class.getSimpleName();
    /**
     * Built clients copy its interceptor list at build time, so services created earlier keep the
     * interceptors they had then.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    /**
     * The exclusion strategy applies both when serializing request bodies and when parsing
     * responses.
     */
    private static Gson gson = new GsonBuilder()
            .setExclusionStrategies(new GsonExclusionStrategy())
            .create();

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson));
    static {
        // Runs once at class load; the 60-second read and connect timeouts carry into every client
        // built from this builder.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
    }


    /**
     * Replaced on each createService call, and null before the first one.
     */
    public static Retrofit retrofit;

    public static <S> S createService(Class<S> serviceClass, final String authToken, Context context, String localeString) {
        // One interceptor of each kind stays on the shared builder; a new one takes the old one's
        // place. An empty token adds none but also removes none added earlier.
        if (!TextUtils.isEmpty(authToken)) {
            AuthenticationInterceptor interceptor =
                    new AuthenticationInterceptor(authToken);


            if (!httpClient.interceptors().contains(interceptor)) {
                putInterceptor(httpClient, interceptor);
            }

        }
        if (!TextUtils.isEmpty(localeString)) {
            LocaleInterceptor interceptor =
                    new LocaleInterceptor(localeString);


            if (!httpClient.interceptors().contains(interceptor)) {
                putInterceptor(httpClient, interceptor);
            }

        }
        // Chucker HTTP inspector
        ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor.Builder(context)
                .build();

        if (!httpClient.interceptors().contains(chuckerInterceptor)) {
            putInterceptor(httpClient, chuckerInterceptor);
        }


        builder.client(httpClient.build());
        builder.baseUrl(Helper.getProgramServiceBaseEndPoint(context, "keProd"));
        retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

    /**
     * Matches by exact runtime class, not equals: an interceptor of the same class is overwritten
     * in its slot, keeping chain order, else the new one is appended. Example: [Auth(old), Locale]
     * plus Auth(new) becomes [Auth(new), Locale].
     */
    static void putInterceptor(OkHttpClient.Builder client, Interceptor interceptor) {
        List<Interceptor> interceptors = client.interceptors();
        for (int i = 0; i < interceptors.size(); i++) {
            if (interceptors.get(i).getClass() == interceptor.getClass()) {
                interceptors.set(i, interceptor);
                return;
            }
        }
        client.addInterceptor(interceptor);
    }


}
