/*
 * Two Robolectric checks on the program service's network layer, each calling createService first.
 * One feeds a non-JSON 502 body to the authentication-error parser. The other converts a
 * Registration with the request-body converter of the provider's static retrofit and inspects the
 * JSON text.
 */
package ke.co.carepay.mtibaagent;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.annotation.Annotation;

import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramService;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceNetworkProvider;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** Rules the jobs rest on: an unreadable error body, the program JSON. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAndFileRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a failed Retrofit response with the given code and a body labelled application/json,
     * whatever its text really is.
     */
    private static Response<Void> error(int code, String body) {
        return Response.error(code, ResponseBody.create(body, MediaType.get("application/json")));
    }

    @Test
    public void unreadableErrorBodiesAreLeftEmpty() {
        ProgramServiceNetworkProvider.createService(ProgramService.class, "token", context, "en_KE");

        // An HTML body cannot be read as JSON; the parser is expected to return an ErrorSerializer
        // with null status and message rather than throw.
        ErrorSerializer unreadable = ProgramServiceErrors.parseAuthenticationError(error(502, "<html>Bad gateway</html>"));
        assertNull(unreadable.getStatus());
        assertNull(unreadable.getMessage());
    }

    @Test
    public void excludedRegistrationFieldsStayOutOfTheProgramJson() throws Exception {
        ProgramServiceNetworkProvider.createService(ProgramService.class, "token", context, "en_KE");
        Registration registration = new Registration();
        registration.phoneNumber = "254700000000";
        registration.completed = true;
        registration.latitude = 1.5f;

        // Asks Retrofit for the converter a real call would use for a Registration body, so the
        // check covers the serialization actually sent, with no request made.
        RequestBody body = ProgramServiceNetworkProvider.retrofit.<Registration>requestBodyConverter(
                Registration.class, new Annotation[0], new Annotation[0]).convert(registration);
        Buffer json = new Buffer();
        body.writeTo(json);

        String sent = json.readUtf8();
        assertTrue(sent, sent.contains("\"phoneNumber\":\"254700000000\""));
        // completed and latitude were given non-default values above, so their absence shows the
        // converter excludes them, not that they were empty.
        assertFalse(sent, sent.contains("completed") || sent.contains("latitude"));
    }
}
