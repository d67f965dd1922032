package ke.co.carepay.mtibaagent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.annotation.Annotation;
import java.nio.file.Files;

import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramService;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceNetworkProvider;
import ke.co.carepay.mtibaagent.network.provider.UserService;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.UserServiceNetworkProvider;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.TypefaceUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

/** Rules of the helper classes the jobs rest on: error bodies, the program JSON, files behind Uris, the font. */
@RunWith(RobolectricTestRunner.class)
public class NetworkAndFileRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Response<Void> error(int code, String body) {
        return Response.error(code, ResponseBody.create(body, MediaType.get("application/json")));
    }

    @Test
    public void errorBodiesAreReadOrLeftEmpty() {
        UserServiceNetworkProvider.createService(UserService.class, "token", context, null);
        ProgramServiceNetworkProvider.createService(ProgramService.class, "token", context, "en_KE");

        ErrorSerializer read = UserServiceErrors.parseAuthenticationError(error(403, "{\"status\":403,\"message\":\"Session expired\"}"));
        assertEquals(Integer.valueOf(403), read.getStatus());
        assertEquals("Session expired", read.getMessage());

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

        RequestBody body = ProgramServiceNetworkProvider.retrofit.<Registration>requestBodyConverter(
                Registration.class, new Annotation[0], new Annotation[0]).convert(registration);
        Buffer json = new Buffer();
        body.writeTo(json);

        String sent = json.readUtf8();
        assertTrue(sent, sent.contains("\"phoneNumber\":\"254700000000\""));
        assertFalse(sent, sent.contains("completed") || sent.contains("latitude"));
    }

    @Test
    public void fileAndContentUrisGiveReadableFiles() throws Exception {
        File photo = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "photo.jpg");
        photo.getParentFile().mkdirs();
        byte[] bytes = {1, 2, 3, 4};
        Files.write(photo.toPath(), bytes);

        assertEquals(photo, FileUtils.getFile(context, Uri.fromFile(photo)));
        StubServerRule.forgetFileProviderRoots();
        Uri content = FileProvider.getUriForFile(context, "ke.co.carepay.mtibaagent.provider", photo);
        assertArrayEquals(bytes, Files.readAllBytes(FileUtils.getFile(context, content).toPath()));
    }

    @Test
    public void aMissingFontLeavesTheSystemFont() {
        Typeface serif = Typeface.SERIF;

        TypefaceUtil.overrideFont(context, "SERIF", "fonts/missing.ttf");

        assertSame(serif, Typeface.SERIF);
    }
}
