/*
 * Retries a call once: the first response is returned only when its status is exactly 200, so a
 * 201 or 204 also counts as a miss. Otherwise that response is closed, or its IOException
 * swallowed, and a second identical request goes out whose result or exception reaches the caller.
 */
package ke.co.carepay.mtibaagent.network.interceptors;

import java.io.IOException;

import ke.co.carepay.mtibaagent.MtibaApplication;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {
    private final MtibaApplication mApp;

    public ResponseInterceptor(MtibaApplication app) {
        mApp = app;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        try
        {
            Response response = chain.proceed(chain.request());
            if(response.isSuccessful() && response.code() == 200)
            {

                return response;
            }
            // Closing frees the first body before the second request is sent.
            response.close();
        }catch (IOException ex)
        {

        }
        // retry the request
        Response response = chain.proceed(chain.request());


        return response;
    }

}
