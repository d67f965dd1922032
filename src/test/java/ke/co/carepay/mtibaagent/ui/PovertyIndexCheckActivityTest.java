/*
 * Drives PovertyIndexCheckActivity for a member registered in program 605 and chosen as the
 * searched user. answer clicks one option in each of the first rows questions, and the submit menu
 * item sends them. Sixteen answers must post one ppi record with the program, beneficiary, agent
 * and numbered answers. With fifteen, a toast must stop the submit and nothing is stored. If the
 * searched member's id is changed to one the server lacks, the server's refusal must be shown and
 * nothing is stored.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The poverty-index check of a searched member: sixteen answers, their weights sent to the server. */
@RunWith(RobolectricTestRunner.class)
public class PovertyIndexCheckActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Opens the check for a member of the Kisumu survey program, answering the first {@code rows} questions (the first with "2 or 1"). */
    private PovertyIndexCheckActivity answer(int rows) throws Exception {
        stub.loginAgent();
        Members.register(605, "0744000004");
        PovertyIndexCheckActivity activity = Robolectric.buildActivity(PovertyIndexCheckActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.questions);
        for (int i = 0; i < rows; i++) {
            // RecyclerView binds only rows in view. Scrolling to each position and idling the main
            // looper makes its view holder exist; otherwise findViewHolderForAdapterPosition would
            // return null.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup answers = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.answers);
            // The first question takes its seventh option and every other question its first; the
            // first answer sent is checked later.
            answers.getChildAt(i == 0 ? 6 : 0).performClick();
        }
        return activity;
    }

    @Test
    public void answersAndWeightsReachTheServer() throws Exception {
        PovertyIndexCheckActivity activity = answer(16);

        shadowOf(activity).clickMenuItem(R.id.submit);

        // The submit is asynchronous, and the confirmation dialog marks that the server has taken
        // it.
        await("the confirmation", () -> activity.getString(R.string.ppi_submit).equals(FromHome.dialogMessage()));
        JsonObject sent = stub.server.state().getAsJsonArray("ppi").get(0).getAsJsonObject();
        assertEquals(605, sent.get("programId").getAsInt());
        // The beneficiary and agent ids sent must equal the ones held on the application.
        assertEquals(FromHome.app().getSearchedUser().getId().intValue(), sent.get("beneficiaryId").getAsInt());
        assertEquals(FromHome.app().getCurrentLoggedInUser().getId().longValue(), sent.get("agentId").getAsLong());
        JsonArray answers = sent.getAsJsonArray("answers");
        assertEquals(16, answers.size());
        assertEquals("How many members does the household have?", answers.get(0).getAsJsonObject().get("question").getAsString());
        // The first answer sent for the seventh option is "32". The number field counts from 1, so
        // the last of sixteen is 16.
        assertEquals("32", answers.get(0).getAsJsonObject().get("answer").getAsString());
        assertEquals(16, answers.get(15).getAsJsonObject().get("number").getAsInt());
    }

    @Test
    public void anUnansweredQuestionStopsSubmit() throws Exception {
        PovertyIndexCheckActivity activity = answer(15);

        shadowOf(activity).clickMenuItem(R.id.submit);

        // The check happens on the device with no wait: the toast is read at once, and the
        // server's ppi list stays empty.
        assertEquals("You must answer all questions", ShadowToast.getTextOfLatestToast());
        assertEquals(0, stub.server.state().getAsJsonArray("ppi").size());
    }

    @Test
    public void aServerRefusalIsShown() throws Exception {
        PovertyIndexCheckActivity activity = answer(16);
        // Changing the id after the screen has opened makes the post name beneficiary 999, which
        // the server does not have; its message carries that id.
        FromHome.app().getSearchedUser().setId(999);

        shadowOf(activity).clickMenuItem(R.id.submit);

        await("the error", () -> "No beneficiary with id 999".equals(FromHome.dialogMessage()));
        assertEquals(0, stub.server.state().getAsJsonArray("ppi").size());
    }
}
