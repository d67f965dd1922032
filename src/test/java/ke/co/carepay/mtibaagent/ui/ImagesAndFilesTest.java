/*
 * Registers a member in program 602 through the app's client and uploads a 60 by 20 PNG headshot
 * for the searched member. It then opens DependantListActivity for that account and waits until
 * the first row's avatar shows the served image rather than the placeholder.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Server images shown through GlideApp. */
@RunWith(RobolectricTestRunner.class)
public class ImagesAndFilesTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void uploadedHeadshotIsShownInTheDependantList() throws Exception {
        stub.loginAgent();
        // The account id returned here is the ACCOUNT_ID extra that the list screen is opened
        // with.
        long account = Members.register(602, "254711000008");
        Members.uploadHeadshot(FromHome.app().getSearchedUser().getId());

        DependantListActivity activity = Robolectric.buildActivity(DependantListActivity.class,
                new Intent().putExtra("ACCOUNT_ID", account)).setup().get();

        // the placeholder is square; the served 3:1 photo fitted into the 48dp avatar is not
        await("the headshot", () -> {
            RecyclerView list = activity.findViewById(R.id.linearRecycler);
            // Until the adapter has bound a row the condition yields null, so the wait goes on.
            Drawable shown = list.getChildCount() == 0 ? null
                    : ((ImageView) list.getChildAt(0).findViewById(R.id.ivUserProfilePhoto)).getDrawable();
            // Only the shape is compared, because scaling changes the sizes. The 60 by 20 upload
            // keeps 3:1, for example 144 by 48. A square placeholder gives 1:1, and a drawable
            // that is not a bitmap fails the instanceof check.
            return shown instanceof BitmapDrawable && shown.getIntrinsicWidth() == 3 * shown.getIntrinsicHeight();
        });
    }
}
