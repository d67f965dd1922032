package ke.co.carepay.mtibaagent;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import io.realm.RealmList;
import ke.co.carepay.mtibaagent.models.LoggedInUser;
import stubserver.StubServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: a fresh replacement server on the port res/raw/config names, an empty in-memory
 * Realm, and (on request) the seeded agent logged in as the app stores it.
 */
public class StubServerRule extends ExternalResource {
    public static final String AGENT_PHONE = "254700000000";
    public static final String AGENT_PIN = "1234";

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        for (String table : new String[]{"TABLES", "MANAGED"}) {
            Field field = Realm.class.getDeclaredField(table);
            field.setAccessible(true);
            Object value = field.get(null);
            if (value instanceof Map) ((Map<?, ?>) value).clear(); else ((Collection<?>) value).clear();
        }
        // FileProvider keeps its roots per authority for the process; each test has new folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // ViewModelProviders.of keeps the first test's application in a static factory.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = new StubServer(StubServer.DEFAULT_PORT).start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Logs the seeded agent in on the server and stores it as the current user, as login does. */
    public LoggedInUser loginAgent() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/user-service/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"username\":\"" + AGENT_PHONE + "\",\"password\":\"" + AGENT_PIN + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject user = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        LoggedInUser agent = new LoggedInUser();
        agent.setId(user.get("id").getAsLong());
        agent.setToken(user.get("token").getAsString());
        agent.setLocale(user.get("locale").getAsString());
        agent.setPhoneNumber(user.get("phoneNumber").getAsString());
        RealmList<String> permissions = new RealmList<>();
        user.getAsJsonArray("permissions").forEach(p -> permissions.add(p.getAsString()));
        agent.setPermissions(permissions);
        agent.setCurrentUser(true);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(agent));
        ((MtibaApplication) RuntimeEnvironment.getApplication()).setUpNetworkProviders();
        return agent;
    }

    /** The seeded agent's PIN as the server holds it. */
    public String pinOnServer() {
        return server.state().getAsJsonObject("pins").get(AGENT_PHONE).getAsString();
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails. */
    public static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
