/*
 * Turns the error body of a failed Retrofit response into an ErrorSerializer, using the converter
 * of the shared Retrofit setup from NetworkServiceGenerator.
 */
package ke.co.carepay.mtibaagent.network;

import java.lang.annotation.Annotation;

import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

public class Errors {
    public static ErrorSerializer parseAuthenticationError(Response<?> response) {
        Converter<ResponseBody, ErrorSerializer> converter =
                NetworkServiceGenerator.retrofit()
                        .responseBodyConverter(ErrorSerializer.class, new Annotation[0]);
        ErrorSerializer error;

        // Any exception during conversion yields a fresh empty ErrorSerializer instead of
        // propagating to the caller.
        try {
            error = converter.convert(response.errorBody());
        } catch (Exception e) {
            return new ErrorSerializer();
        }

        return error;
    }
}
