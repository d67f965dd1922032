/*
 * Drives MotherJourneyActivity against the stub server. Each test logs the agent in, opens the
 * screen from home for program 606 with phone 0733000003, fills forms through the views, then
 * reads what the server stored. The first test checks the account, the mother and the dependant.
 * The others cover entering a new dependant after the clear menu item, a phone rejected locally,
 * and a phone the server refuses because another member holds it. Server answers arrive on the
 * main looper, so results are read only after await has run it.
 */
package ke.co.carepay.mtibaagent.flows.registration;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static ke.co.carepay.mtibaagent.ui.FromHome.error;
import static ke.co.carepay.mtibaagent.ui.FromHome.pickDate;
import static ke.co.carepay.mtibaagent.ui.FromHome.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.ui.FromHome;
import ke.co.carepay.mtibaagent.ui.UserProfileActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mother journey: an account holder and her expectant dependant registered together. */
@RunWith(RobolectricTestRunner.class)
public class MotherJourneyActivityTest {
    /**
     * Gives every test a fresh stub server, an emptied Realm and reset static caches.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Login comes first because it stores the current user and rebuilds the network providers the
     * screen's calls go through.
     */
    private MotherJourneyActivity open() throws Exception {
        stub.loginAgent();
        // 0733000003 is the local form of the phone number; the server stores it as 254733000003,
        // which the first test asserts.
        return Robolectric.buildActivity(MotherJourneyActivity.class, FromHome.register(606, "0733000003")).setup().get();
    }

    /**
     * Fills the fields both forms share; month 3 and day 4 are fixed, so only the year and names
     * differ between the people entered.
     */
    private static void fill(MotherJourneyActivity a, String first, String last, int birthYear) {
        ((EditText) a.findViewById(R.id.firstName)).setText(first);
        ((EditText) a.findViewById(R.id.surname)).setText(last);
        pickDate(a, R.id.dateOfBirth, birthYear, 3, 4);
        a.findViewById(R.id.female).performClick();
    }

    /**
     * Sets the due date two months from today on day 1; pickDate takes a 1-based month, hence the
     * +1 on Calendar's 0-based value. For example, from a day in November, add gives January of
     * next year, passed as month 1.
     */
    private static Calendar pickDueDate(MotherJourneyActivity a) {
        Calendar due = Calendar.getInstance();
        due.add(Calendar.MONTH, 2);
        pickDate(a, R.id.expectedDeliveryDate, due.get(Calendar.YEAR), due.get(Calendar.MONTH) + 1, 1);
        return due;
    }

    /** The mother's form filled and sent without a due date; Yes opens the dependant's, filled as Jane. */
    private MotherJourneyActivity motherThenExpectantDependant() throws Exception {
        MotherJourneyActivity a = open();
        fill(a, "Mary", "Achieng", 1992);
        ((EditText) a.findViewById(R.id.idNumber)).setText("34567890");
        // The submit raises the question dialog, and press answers it with Yes.
        a.findViewById(R.id.submit).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        fill(a, "Jane", "Achieng", 2004);
        return a;
    }

    @Test
    public void motherAndExpectantDependantAreRegistered() throws Exception {
        MotherJourneyActivity a = motherThenExpectantDependant();
        // The due date is kept so its year can be compared with what the server stored.
        Calendar due = pickDueDate(a);

        a.findViewById(R.id.submit).performClick();

        // The success message shows only after the server answers, so the looper runs until the
        // dialog carries it.
        await("the success dialog", () -> a.getString(R.string.member_successfully_created).equals(FromHome.dialogMessage()));
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming the success dialog starts the profile screen.
        assertEquals(UserProfileActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The first stored account belongs to program 606. The first beneficiary is the mother,
        // and the second is Jane, saved as CHILD.
        JsonObject account = stub.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals(606, account.get("programId").getAsInt());
        JsonArray members = stub.server.state().getAsJsonArray("beneficiaries");
        assertEquals("254733000003", members.get(0).getAsJsonObject().get("phoneNumber").getAsString());
        assertEquals("34567890", members.get(0).getAsJsonObject().getAsJsonObject("identifications").getAsJsonObject("NATIONAL_ID").get("idNumber").getAsString());
        assertEquals("CHILD", members.get(1).getAsJsonObject().get("relationship").getAsString());
        assertEquals("FEMALE", members.get(1).getAsJsonObject().get("gender").getAsString());
        // Compares only the year, the first four characters of the stored date, so the check holds
        // whatever follows them.
        assertEquals(due.get(Calendar.YEAR), Integer.parseInt(members.get(1).getAsJsonObject().get("expectedDeliveryDate").getAsString().substring(0, 4)));
    }

    @Test
    public void aDependantEnteredAfterClearIsTheOneRegistered() throws Exception {
        MotherJourneyActivity a = motherThenExpectantDependant();
        // Idling between the two menu actions lets work posted by clear finish before swap runs
        // and Ruth is entered.
        shadowOf(a).clickMenuItem(R.id.clear);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(a).clickMenuItem(R.id.swap);
        fill(a, "Ruth", "Achieng", 2005);
        pickDueDate(a);

        a.findViewById(R.id.submit).performClick();

        await("the success dialog", () -> a.getString(R.string.member_successfully_created).equals(FromHome.dialogMessage()));
        JsonArray members = stub.server.state().getAsJsonArray("beneficiaries");
        // Exactly two beneficiaries, the mother and Ruth, shows the dependant entered before clear
        // was not sent as well.
        assertEquals(2, members.size());
        assertEquals("Ruth", members.get(1).getAsJsonObject().get("firstName").getAsString());
    }

    @Test
    public void anInvalidPhoneIsMarkedAndNothingIsSent() throws Exception {
        MotherJourneyActivity a = open();
        fill(a, "Mary", "Achieng", 1992);
        ((EditText) a.findViewById(R.id.phoneNumber)).setText("12345");

        a.findViewById(R.id.submit).performClick();

        // The phone's error sits on textInputLayout3, and no stored account shows that no request
        // reached the server.
        assertEquals(a.getString(R.string.invalid_phone_number), error(a, R.id.textInputLayout3));
        assertEquals(0, stub.server.state().getAsJsonArray("accounts").size());
    }

    @Test
    public void aPhoneTakenBySomeoneElseShowsTheServerMessage() throws Exception {
        MotherJourneyActivity a = open();
        fill(a, "Mary", "Achieng", 1992);
        ((EditText) a.findViewById(R.id.idNumber)).setText("34567890");
        // Registers another person with the same phone directly through the program service, under
        // program 602, so the number is taken before the mother is submitted.
        User other = new User(null, "Rose", "Akinyi", "254733000003", "AccountHolder");
        other.setDateOfBirth("1980-01-01");
        FromHome.app().getProgramService().registerUser(new RegistrationDto(other, "254733000003"), 602L, 1L).execute();
        pickDueDate(a);

        a.findViewById(R.id.submit).performClick();

        // The dialog shows the server's error key unchanged, and the submit button is enabled
        // again for another try.
        await("the error", () -> "error.phonenumber.notunique".equals(FromHome.dialogMessage()));
        assertTrue(a.findViewById(R.id.submit).isEnabled());
    }
}
