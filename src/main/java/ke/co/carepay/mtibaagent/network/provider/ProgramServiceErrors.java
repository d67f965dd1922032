/*
 * Turns the error body of a failed Retrofit response into an ErrorSerializer, using the converter
 * of the Retrofit last built by ProgramServiceNetworkProvider.createService.
 */
package ke.co.carepay.mtibaagent.network.provider;

import java.lang.annotation.Annotation;

import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;

public class ProgramServiceErrors
{
    public static ErrorSerializer parseAuthenticationError(Response<?> response)
    {
        // retrofit stays null until createService has run once, so that call must come first.
        Converter<ResponseBody, ErrorSerializer> converter = ProgramServiceNetworkProvider.retrofit.responseBodyConverter(ErrorSerializer.class,
                new Annotation[0]);

        ErrorSerializer serializer;
        // Any failure converting the body, including a null or malformed one, yields a default
        // ErrorSerializer instead.
        try {
            serializer = converter.convert(response.errorBody());
        } catch (Exception e) {
            serializer = new ErrorSerializer();
        }

        return serializer;
    }
}
