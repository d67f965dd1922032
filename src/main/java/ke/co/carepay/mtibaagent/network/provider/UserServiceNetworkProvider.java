/*
 * Builds Retrofit services for the user service from one static OkHttpClient builder and one
 * static Retrofit builder, both shared by every call. Each createService call may add
 * authentication and locale interceptors, rebuilds the client and points the builder at the
 * user-service base URL. It then stores the resulting Retrofit in the public retrofit field, which
 * UserServiceErrors reads to get its error converter.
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

public class UserServiceNetworkProvider {

    /**
     * Shared across all createService calls, so an interceptor added once stays on every client
     * built later.
     */
    private static OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    private static HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

    private static Gson gson = new GsonBuilder()
            .setLenient()
            .create();

    private static Retrofit.Builder builder = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create(gson));
    /**
     * Replaced on every createService call and null until the first one.
     */
    public static Retrofit retrofit;


    static {
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Read and connect timeouts of 60 seconds apply to every client built from the shared
        // builder.
        httpClient.readTimeout(60, TimeUnit.SECONDS);
        httpClient.connectTimeout(60, TimeUnit.SECONDS);
    }


    public static <S> S createService(Class<S> serviceClass, String authToken,Context context,String countryCode) {
        if (!TextUtils.isEmpty(authToken)) {
            AuthenticationInterceptor interceptor =
                    new AuthenticationInterceptor(authToken);

            if (!httpClient.interceptors().contains(interceptor)) {
                ProgramServiceNetworkProvider.putInterceptor(httpClient, interceptor);
            }
        }
        if (!TextUtils.isEmpty(countryCode)){
            LocaleInterceptor localeInterceptor = new LocaleInterceptor(countryCode);
            if (!httpClient.interceptors().contains(localeInterceptor)){
                ProgramServiceNetworkProvider.putInterceptor(httpClient, localeInterceptor);
            }
        }

        // The freshly built client must be set before build(), because build() uses whatever
        // client and base URL the builder holds at that moment.
        builder.client(httpClient.build());
        builder.baseUrl(Helper.getUserServiceBaseEndPoint(context, "keProd"));
        retrofit = builder.build();
        return retrofit.create(serviceClass);
    }

}
