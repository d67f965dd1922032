/*
 * Converts the error body of a failed Retrofit response into an ErrorSerializer through the
 * user-service Retrofit's Gson converter. If conversion fails, it returns an empty
 * ErrorSerializer.
 */
package ke.co.carepay.mtibaagent.network.provider;

import java.lang.annotation.Annotation;

import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

public class UserServiceErrors {


    public static ErrorSerializer parseAuthenticationError(Response<?> response) {
        // The converter comes from UserServiceNetworkProvider.retrofit, so createService must have
        // run at least once before this is called.
        Converter<ResponseBody, ErrorSerializer> converter = UserServiceNetworkProvider.retrofit.responseBodyConverter(ErrorSerializer.class, new Annotation[0]);

        ErrorSerializer error;

        try{
            error = converter.convert(response.errorBody());
        }catch (Exception e){
            return new ErrorSerializer();
        }

        return error;
    }
}
