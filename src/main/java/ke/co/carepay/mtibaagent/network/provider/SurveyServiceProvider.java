/*
 * Builds Retrofit implementations for the survey service from static OkHttp and Retrofit builders
 * of its own, so interceptors set by one call stay for later ones. Each call swaps in
 * authentication, locale and Chucker interceptors through
 * ProgramServiceNetworkProvider.putInterceptor. It then builds a new client and a Retrofit against
 * Helper's survey base URL, and stores that Retrofit in the public field. Its Gson is lenient,
 * unlike the exclusion-strategy Gson of the program factory.
 */
package ke.co.carepay.mtibaagent.network.provider;

import android.content.Context;
import android.text.TextUtils;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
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

public class SurveyServiceProvider {
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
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


    /**
     * Holds the Retrofit from the latest createService call, and null before the first one.
     */
    public static Retrofit retrofit;

    public static <S> S createService(Class<S> serviceClass, final String authToken, Context context, String localeString) {

        // Token and locale are each optional; an empty value leaves any earlier interceptor of
        // that kind in place.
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
        // Chucker HTTP inspector
        ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor.Builder(context)
                .build();

        if (!httpClient.interceptors().contains(chuckerInterceptor)) {
            ProgramServiceNetworkProvider.putInterceptor(httpClient, chuckerInterceptor);
        }

        // The client built here takes the current interceptor list and the 60-second timeouts set
        // in the static block.
        builder.client(httpClient.build());
        builder.baseUrl(Helper.getSurveyServiceBaseEndPoint(context, "keProd"));
        retrofit = builder.build();
        return retrofit.create(serviceClass);
    }
}
