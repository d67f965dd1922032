/*
 * Drives MainEmptyActivity, the launcher, after each test has set up Realm and the pictures
 * folder. Before each test all LoggedInUser rows are removed. jwt and storeUser, which
 * HomeMenuTest also uses, store a current user whose token expires at a chosen second. launch runs
 * the activity and polls until it starts another one. No user or an expired token must lead to
 * login, and a valid token must lead to home.
 */
package ke.co.carepay.mtibaagent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;

import io.realm.Realm;
import ke.co.carepay.mtibaagent.models.LoggedInUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start job: the launcher clears old pictures and opens login or home. */
@RunWith(RobolectricTestRunner.class)
public class MainEmptyActivityTest {

    @Before
    public void clearUsers() {
        // With the table emptied first, no row left from an earlier test can decide which screen
        // opens.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(r -> r.where(LoggedInUser.class).findAll().deleteAllFromRealm());
    }

    /**
     * Builds header.payload.signature, each part Base64 encoded URL-safe with no padding or line
     * breaks, as JWTs are. The payload's iat is 60 seconds in the past and exp is the given
     * second; for example, now plus 3600 is an hour ahead. The third part is fixed text, not a
     * signature computed over the first two.
     */
    static String jwt(long expiresAtSeconds) {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8), flags);
        String payload = Base64.encodeToString(("{\"sub\":\"1\",\"iat\":" + (System.currentTimeMillis() / 1000 - 60)
                + ",\"exp\":" + expiresAtSeconds + "}").getBytes(StandardCharsets.UTF_8), flags);
        return header + "." + payload + ".c2ln";
    }

    static void storeUser(String token) {
        LoggedInUser user = new LoggedInUser();
        // The id is always 1 and the row is written with copyToRealmOrUpdate, so a second call
        // replaces the same user instead of adding another.
        user.setId(1L);
        user.setToken(token);
        user.setLocale("en_KE");
        user.getPermissions().add("agent_register_member");
        user.setCurrentUser(true);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(user));
    }

    private Intent launch(ActivityController<MainEmptyActivity> controller) throws InterruptedException {
        MainEmptyActivity activity = controller.setup().get();
        // Up to 100 rounds of idling the main looper and sleeping 20 ms, about two seconds of
        // sleep in all, so that background work can post the navigation. If no activity has
        // started by then, the assertion below fails.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("the splash screen opened no screen");
    }

    @Test
    public void noStoredUserOpensLoginAndClearsOldPictures() throws Exception {
        ActivityController<MainEmptyActivity> controller = Robolectric.buildActivity(MainEmptyActivity.class);
        // The controller is only built here, not set up, so the old file exists before the
        // activity runs and its removal can be checked.
        File pictures = controller.get().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File old = new File(pictures, "old.png");
        assertTrue(old.createNewFile());

        Intent next = launch(controller);

        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(old.exists());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void validTokenOpensHome() throws Exception {
        storeUser(jwt(System.currentTimeMillis() / 1000 + 3600));

        Intent next = launch(Robolectric.buildActivity(MainEmptyActivity.class));

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void expiredTokenOpensLogin() throws Exception {
        // The token expired an hour ago, while its iat is only a minute old.
        storeUser(jwt(System.currentTimeMillis() / 1000 - 3600));
        ActivityController<MainEmptyActivity> controller = Robolectric.buildActivity(MainEmptyActivity.class);

        Intent next = launch(controller);

        // Checking the component first gives a clear failure instead of a null pointer if the
        // intent has no component.
        assertNotNull(next.getComponent());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }
}
