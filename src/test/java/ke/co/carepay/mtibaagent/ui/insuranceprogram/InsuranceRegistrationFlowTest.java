/*
 * Walks the insurance-program registration activity through its navigation steps under Robolectric
 * against StubServerRule's server: IPRS check, basic details, program details, contact, photos and
 * submission. Helpers type into fields, tap views and wait with await until the NavHostFragment's
 * current fragment is the expected step. Tests then assert on the saved registration, on dialogs
 * and on the stub server's state. The activity field is shared by every helper and replaced by
 * each start helper and by recreate. Photos come from take(), which answers the camera intent with
 * a generated picture.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static ke.co.carepay.mtibaagent.ui.FromHome.find;
import static ke.co.carepay.mtibaagent.ui.FromHome.registration;
import static ke.co.carepay.mtibaagent.ui.FromHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.OutputStream;

import io.realm.Realm;
import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.models.LoggedInUser;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.FromHome;
import ke.co.carepay.mtibaagent.ui.Members;
import ke.co.carepay.mtibaagent.ui.UserProfileActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments.BasicDetailsFragment;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments.ContactFragment;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments.IprsFragment;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments.PhotoFragment;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments.ProgramSpecificDetailsFragment;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.MiniBeneficiary;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.RmId;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.HomeViewModel;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The insurance-program registration steps (IPRS check to submission) against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceRegistrationFlowTest {
    @Rule
    public StubServerRule stub = new StubServerRule();
    private MtibaApplication app;
    private LoggedInUser agent;
    /**
     * Screen under test; startPrimary, start, toContact and recreate replace it, and every find,
     * type and click helper reads it.
     */
    private Activity activity;
    /**
     * Only startPrimary assigns this, so the lifecycle tests reach their screen through
     * startPrimary, by way of toProgramDetails.
     */
    private ActivityController<InsuranceRegistrationActivity> controller;

    /**
     * Runs before each test and keeps the logged-in user for tests that change its token. The
     * HomeViewModel is built and not kept; the wait only checks that Realm holds at least one
     * Program before any flow starts. CAMERA is granted so that tapping attach can start the
     * camera intent for a result, which take() reads.
     */
    @Before
    public void loadPrograms() throws Exception {
        app = FromHome.app();
        agent = stub.loginAgent();
        new HomeViewModel(app);
        await("programs", () -> Realm.getDefaultInstance().where(Program.class).count() > 0);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    }

    // ---- the jobs

    @Test
    public void iprsCheckStoresThePickedBirthDateAndOpensBasicDetails() throws Exception {
        // Unlike iprs(), this test fills the birth date through the date picker instead of typing
        // it.
        startPrimary(601);
        type(R.id.idNumber, "12345678");
        click(R.id.dateOfBirth);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so (1990, 4, 14) is 14 May, stored below as
        // 1990-05-14.
        picker.updateDate(1990, 4, 14);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's posted callback so the chosen date is in the field before validate is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.validate);

        onStep(BasicDetailsFragment.class);
        assertEquals("1990-05-14", registration().beneficiary.dateOfBirth);
        assertEquals("12345678", registration().beneficiary.idNumber);
        assertNull(registration().beneficiary.expectedDeliveryDate);
    }

    @Test
    public void programDetailsOfAPrimaryStoreTheInternationalPhoneAndOpenContact() throws Exception {
        startPrimary(601);
        iprs("12345678");
        basicDetails("Grace", "Odhiambo", null);
        onStep(ProgramSpecificDetailsFragment.class);
        assertEquals(View.GONE, activity.findViewById(R.id.textInputLayout21).getVisibility());
        pick(R.id.maritalStatus, "MARRIED");
        type(R.id.phoneNumber, "0722000111");
        click(R.id.next);

        onStep(ContactFragment.class);
        assertEquals("Odhiambo", registration().beneficiary.lastName);
        // FEMALE comes from basicDetails, which chooses the gender from the first name it is
        // passed.
        assertEquals("FEMALE", registration().beneficiary.gender);
        // The typed 0722000111 is stored as 254722000111: the leading 0 gives way to the 254
        // prefix.
        assertEquals("254722000111", registration().beneficiary.phoneNumber);
        assertEquals("MARRIED", registration().beneficiary.maritalStatus);

        // Back past the accepted check: the ID step stays, and Back from it closes the form.
        for (int i = 0; i < 3; i++) activity.onBackPressed();
        // The three presses undo contact, program details and basic details in turn; idling lets
        // the back stack settle before step() is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(step() instanceof IprsFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Going back and closing the form leave what was typed in the saved registration.
        assertEquals("Grace", registration().beneficiary.firstName);
    }

    @Test
    public void photosAreRequiredAndMarkedCompletedOnceTaken() throws Exception {
        toContact();
        contact();
        onStep(PhotoFragment.class);
        // Submitting with no photo taken is refused, and the snackbar names the pending national
        // ID row.
        click(R.id.submit);
        assertEquals("Please upload: NATIONAL ID", snackbar());

        capture("NATIONAL ID");
        RmId id = registration().beneficiary.ids.get(0);
        // The row label NATIONAL ID is stored with an underscore, and the image is recorded as a
        // file: Uri under the app's package name.
        assertEquals("NATIONAL_ID", id.identificationType);
        assertTrue(id.imageUrl.startsWith("file:") && id.imageUrl.contains("ke.co.carepay.mtibaagent"));
    }

    @Test
    public void submittedPrimaryIsHeldByTheServerAndItsProfileOpens() throws Exception {
        toContact();
        contact();
        onStep(PhotoFragment.class);
        MiniBeneficiary b = registration().beneficiary;
        // The four contact picks joined by spaces: region and sub-region as picked, the
        // sub-sub-region stored in capitals, then 501, the id kept for the picked clinic.
        assertEquals("Nairobi Westlands PARKLANDS 501", b.region + " " + b.subRegion + " " + b.subSubRegion + " " + b.preferredProvider);
        capture("NATIONAL ID");
        capture("HEADSHOT");
        click(R.id.submit);

        awaitProfile();
        // Photos are awaited after the profile opens, since the profile starting alone does not
        // show both identifications are on the server.
        await("both photos", () -> member("Grace").getAsJsonObject("identifications").size() == 2);
        JsonObject account = stub.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject();
        assertEquals(601, account.get("programId").getAsInt());
        assertEquals(501, account.getAsJsonArray("preferredProviders").get(0).getAsInt());
        // No phone was typed, so the member keeps the searched 0712345678 from toContact, stored
        // as 254712345678.
        assertEquals("254712345678", member("Grace").get("phoneNumber").getAsString());
        // Awaited rather than asserted, as the clearing may finish after the profile intent is
        // seen.
        await("the saved registration cleared", () -> registration() == null);
    }

    @Test
    public void primaryWithNoPhotosToTakeSendsTheSurveyAndClearsTheSavedRegistration() throws Exception {
        startPrimary(606);
        detailsToContact();
        contact();
        onStep(PhotoFragment.class);
        // Nothing is captured before submit, yet program 606 still reaches the profile.
        click(R.id.submit);

        awaitProfile();
        assertEquals(606, stub.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject().get("programId").getAsInt());
        // Here the registration is already null once the profile has started, so no wait is used.
        assertNull(registration());
    }

    @Test
    public void dependantIsAddedToTheMembersAccount() throws Exception {
        // A dependant joins an already registered primary; this birth date differs from the one
        // the same-birthday test uses.
        spouseWithPhotos("23456789", "1985-11-02");
        await("the spouse's photos", () -> member("Peter").getAsJsonObject("identifications").size() == 2);
        JsonObject account = stub.server.state().getAsJsonArray("accounts").get(0).getAsJsonObject();
        // The spouse is the second entry of the single account's members, with relationship
        // SPOUSE.
        assertEquals("SPOUSE", account.getAsJsonArray("members").get(1).getAsJsonObject().get("relationship").getAsString());
        assertNull(registration());
    }

    @Test
    public void memberDetailsAreUpdated() throws Exception {
        User primary = Members.registerGrace();
        // The existing member is loaded as a PRIMARY registration before the screen starts; update
        // mode then opens straight on basic details, without the IPRS step.
        new RegistrationViewModel(app).setupRegistration(primary, null, false, "PRIMARY", null);
        start(601, true, true);
        onStep(BasicDetailsFragment.class);
        type(R.id.middleName, "Akinyi");
        click(R.id.next);
        onStep(ProgramSpecificDetailsFragment.class);
        // Later steps are passed with Next alone, so the loaded member's values must already
        // satisfy their checks.
        click(R.id.next);
        onStep(ContactFragment.class);
        click(R.id.next);
        bothPhotosAndSubmit();
        assertEquals("Akinyi", member("Grace").get("middleName").getAsString());
        // Updating must not open a second account.
        assertEquals(1, stub.server.state().getAsJsonArray("accounts").size());
    }

    // ---- the rules the steps rest on

    @Test
    public void spouseBornOnThePrimarysBirthdayAloneGetsTheSpousesPhotos() throws Exception {
        // The spouse gets the date that iprs() types for a new primary.
        spouseWithPhotos("34567890", "1990-05-14");
        await("the spouse's photos", () -> member("Peter").getAsJsonObject("identifications").size() == 2);
        // The primary's identifications JSON holds no imageUrl at all, so no photo went to her
        // record.
        assertFalse(member("Grace").getAsJsonObject("identifications").toString().contains("imageUrl"));
    }

    @Test
    public void programDetailsTypedBeforeTheAgentSwitchesAppsAreKept() throws Exception {
        toProgramDetails();
        type(R.id.phoneNumber, "0722000111");
        // Runs the lifecycle an app switch causes; the typed phone must survive stop and restart
        // on the same activity.
        controller.pause().stop().restart().resume();
        assertEquals("0722000111", ((EditText) activity.findViewById(R.id.phoneNumber)).getText().toString());
    }

    @Test
    public void longPressOnNextKeepsWhatWasTyped() throws Exception {
        startPrimary(601);
        iprs("12345678");
        onStep(BasicDetailsFragment.class);
        type(R.id.firstName, "Grace");
        // A long press on Next must neither clear fields nor advance; basicDetails then still
        // finds the basic details step.
        activity.findViewById(R.id.next).performLongClick();
        assertEquals("Grace", ((EditText) activity.findViewById(R.id.firstName)).getText().toString());
        basicDetails("Grace", "Odhiambo", null);
        onStep(ProgramSpecificDetailsFragment.class);
        // The same check on the program-details step, with the ID number field.
        type(R.id.idNumber, "12345678");
        activity.findViewById(R.id.next).performLongClick();
        assertEquals("12345678", ((EditText) activity.findViewById(R.id.idNumber)).getText().toString());
    }

    @Test
    public void rebuildingTheScreenWithAPickerOpenKeepsTheFlow() throws Exception {
        toProgramDetails();
        // Opens the bottom sheet, then recreates the activity while it shows; the new instance
        // replaces activity and must come back on program details.
        click(R.id.maritalStatus);
        activity = controller.recreate().get();
        onStep(ProgramSpecificDetailsFragment.class);
    }

    @Test
    public void memberWithNoBirthDateOnRecordGoesPastBasicDetails() throws Exception {
        User primary = Members.registerGrace();
        // Cleared before setupRegistration so the loaded registration has no birth date; Next on
        // basic details must still pass.
        primary.setDateOfBirth(null);
        new RegistrationViewModel(app).setupRegistration(primary, null, false, "PRIMARY", null);
        start(601, true, true);
        onStep(BasicDetailsFragment.class);
        click(R.id.next);
        onStep(ProgramSpecificDetailsFragment.class);
    }

    @Test
    public void headshotWithoutOneFaceIsShownAndStaysPending() throws Exception {
        toContact();
        contact();
        onStep(PhotoFragment.class);
        View screen = activity.getWindow().getDecorView();
        // 0 faces gives an all-white picture and 2 gives two ovals; each shows its own message.
        take("HEADSHOT", 0);
        await("the no-face message", () -> text(screen, "Photo taken does not have a face.") != null);
        take("HEADSHOT", 2);
        await("the two-faces message", () -> text(screen, "More than one face in taken in the headshot.") != null);
        // After both rejections the HEADSHOT row's status is still not Completed.
        assertFalse(completed("HEADSHOT"));
    }

    @Test
    public void unknownIdIsShownAsInvalid() throws Exception {
        startPrimary(601);
        // This ID is rejected for program 601, while the same number passes in program 607 below.
        iprs("99999999");
        await("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.invalid_details), shadowOf(dialog).getMessage().toString());
        // With no continue button the agent can only dismiss; idling lets validate be re-enabled
        // before it is checked.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.validate).isEnabled());
    }

    @Test
    public void programWithoutIprsCheckAcceptsTheDetailsAsTyped() throws Exception {
        // Program 607 takes the typed ID number without the check that rejects it in 601.
        startPrimary(607);
        iprs("99999999");
        onStep(BasicDetailsFragment.class);
        assertEquals("99999999", registration().beneficiary.idNumber);
    }

    @Test
    public void expiredSessionEndsTheIprsCheckWithoutContinue() throws Exception {
        // The token is changed and written to Realm before the screen starts, so the IPRS request
        // is sent with it.
        agent.setToken("expired.token.x");
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(agent));
        startPrimary(601);
        iprs("12345678");
        await("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your session has expired please login to continue.", shadowOf(dialog).getMessage().toString());
        // As with an unknown ID, the expired-session dialog hides its continue button.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void unreachableServiceLetsTheAgentContinueWithTheTypedDetails() throws Exception {
        startPrimary(601);
        // Stopped after the screen is built, so only the IPRS request fails.
        stub.server.stop();
        iprs("12345678");
        await("the dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Continue on the failure dialog accepts the typed details; the birth date from iprs() is
        // what ends up stored.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        onStep(BasicDetailsFragment.class);
        basicDetails("Grace", "Odhiambo", null);
        onStep(ProgramSpecificDetailsFragment.class);
        assertEquals("1990-05-14", registration().beneficiary.dateOfBirth);
    }

    @Test
    public void emptyRequiredNameKeepsBasicDetailsOpen() throws Exception {
        startPrimary(601);
        iprs("12345678");
        onStep(BasicDetailsFragment.class);
        click(R.id.next);
        // The error sits on the TextInputLayout two parents up from the EditText, and no name
        // reaches the registration while it is empty.
        assertEquals("Enter first name", String.valueOf(((TextInputLayout) activity.findViewById(R.id.firstName).getParent().getParent()).getError()));
        assertTrue(step() instanceof BasicDetailsFragment);
        assertNull(registration().beneficiary.firstName);
    }

    @Test
    public void spouseInASurveyProgramNeedsAPhoneAndSeesTheDeliveryDate() throws Exception {
        Members.select(607);
        // An all-null registration for a dependant, then start with both primary and update false.
        new RegistrationViewModel(app).setupRegistration(null, null, false, null, null);
        start(607, false, false);
        basicDetails("Peter", "Njoroge", "1985-11-02");
        onStep(ProgramSpecificDetailsFragment.class);
        // Program 607 shows the expected delivery date field on program details for this
        // dependant.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.expectedDeliveryDate).getVisibility());
        pick(R.id.relationship, "SPOUSE");
        type(R.id.idNumber, "23456789");
        click(R.id.next);
        // Without a phone, Next is refused with an error on textInputLayout22; once one is typed,
        // Next moves on.
        assertNotNull(((TextInputLayout) activity.findViewById(R.id.textInputLayout22)).getError());
        type(R.id.phoneNumber, "0722000111");
        click(R.id.next);
        // Dependants go from program details straight to photos, with no contact step.
        onStep(PhotoFragment.class);
    }

    // ---- helpers: the steps as the agent fills them

    /** A new primary searched by phone, as the home screen starts it. */
    private void startPrimary(long programId) throws IOException {
        // Program selection and the saved registration, with a null user and the searched phone,
        // are set before the activity is built.
        Members.select(programId);
        new RegistrationViewModel(app).setupRegistration(null, "0712345678", true, null, null);
        // REQUIRE_IPRS is read from preferences, false when unset, and passed as the last
        // getIntent argument.
        Intent intent = InsuranceRegistrationActivity.getIntent(app, programId, true, false,
                PreferenceManager.getInstance(app).getValue("REQUIRE_IPRS", false));
        controller = Robolectric.buildActivity(InsuranceRegistrationActivity.class, intent);
        activity = controller.setup().visible().get();
    }

    /** Starts the flow from a screen, as the profile and member-list screens do. */
    private void start(long programId, boolean primary, boolean update) {
        // A bare caller activity records the intent that InsuranceRegistrationActivity.start
        // builds, so the screen gets the same extras the app's own screens would give; controller
        // is not set here.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        InsuranceRegistrationActivity.start(caller, programId, primary, update);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        activity = Robolectric.buildActivity(InsuranceRegistrationActivity.class, intent).setup().visible().get();
    }

    /** A new primary in 601 through the ID check and names, up to the program details. */
    private void toProgramDetails() throws Exception {
        startPrimary(601);
        iprs("12345678");
        basicDetails("Grace", "Odhiambo", null);
        onStep(ProgramSpecificDetailsFragment.class);
    }

    /** Peter, with this ID number and birth date, added as Grace's spouse in 601 with both photos, up to the profile. */
    private void spouseWithPhotos(String idNumber, String dateOfBirth) throws Exception {
        // The primary is registered first so the spouse is added to that member's account.
        Members.registerGrace();
        new RegistrationViewModel(app).setupRegistration(null, null, false, null, null);
        start(601, false, false);
        basicDetails("Peter", "Njoroge", dateOfBirth);
        onStep(ProgramSpecificDetailsFragment.class);
        pick(R.id.relationship, "SPOUSE");
        type(R.id.idNumber, idNumber);
        click(R.id.next);
        bothPhotosAndSubmit();
    }

    /** On the photo step: both photos taken, submitted, up to the profile. */
    private void bothPhotosAndSubmit() throws Exception {
        onStep(PhotoFragment.class);
        capture("NATIONAL ID");
        capture("HEADSHOT");
        click(R.id.submit);
        awaitProfile();
    }

    private void iprs(String idNumber) {
        // The birth date is typed straight into the field instead of using the picker, and is the
        // same for every call.
        type(R.id.idNumber, idNumber);
        type(R.id.dateOfBirth, "1990-05-14");
        click(R.id.validate);
    }

    /** dateOfBirth only for dependants: a primary's comes from the IPRS step. */
    private void basicDetails(String first, String last, String dateOfBirth) throws Exception {
        onStep(BasicDetailsFragment.class);
        type(R.id.firstName, first);
        type(R.id.lastName, last);
        // FEMALE only for the first name Grace, MALE for any other name.
        pick(R.id.gender, first.equals("Grace") ? "FEMALE" : "MALE");
        // A primary's birth date already comes from the IPRS step, so it is typed only when
        // passed.
        if (dateOfBirth != null) type(R.id.dateOfBirth, dateOfBirth);
        click(R.id.next);
    }

    /** A new primary in 601, from the home screen's search of an unknown phone to the contact step. */
    private void toContact() throws Exception {
        // Built from the intent FromHome.register returns for program 601 and the searched phone,
        // so controller is not set on this path.
        activity = Robolectric.buildActivity(InsuranceRegistrationActivity.class, FromHome.register(601, "0712345678")).setup().visible().get();
        detailsToContact();
    }

    /** A new primary's ID check, names and marital status, up to the contact step. */
    private void detailsToContact() throws Exception {
        iprs("12345678");
        basicDetails("Grace", "Odhiambo", null);
        onStep(ProgramSpecificDetailsFragment.class);
        pick(R.id.maritalStatus, "MARRIED");
        click(R.id.next);
        onStep(ContactFragment.class);
    }

    private void contact() throws Exception {
        // Each call passes FromHome.pick a partial text and the full row text; the clinic pick is
        // what the submission test later sees as provider 501.
        FromHome.pick(activity, R.id.region, "Nai", "Nairobi");
        FromHome.pick(activity, R.id.subRegion, "West", "Westlands");
        FromHome.pick(activity, R.id.subSubRegion, "Park", "Parklands");
        FromHome.pick(activity, R.id.preferredClinic, "West", "Westlands Health Centre");
        click(R.id.next);
    }

    /** Attaches a photo to the row named row and waits for the row to be completed; a headshot shows one face. */
    private void capture(String row) throws Exception {
        // Any row other than HEADSHOT gets a face count of 0, an all-white picture.
        take(row, row.equals("HEADSHOT") ? 1 : 0);
        await(row + " completed", () -> completed(row));
    }

    private boolean completed(String row) {
        // A row is completed when some status view reads Completed and its grandparent also holds
        // the row's label, so label and status must share that ancestor.
        return find(activity.findViewById(R.id.recycler), v -> v.getId() == R.id.status
                && "Completed".contentEquals(((TextView) v).getText()) && text((View) v.getParent().getParent(), row) != null) != null;
    }

    /**
     * Taps the row's attach button; the camera writes, through the content Uri the app gave it, a 60 x 40 picture
     * on a white ground with this many skin-coloured ovals (faces) side by side.
     */
    private void take(String row, int faces) throws Exception {
        // The attach button is matched by the label in its direct parent; the tap must start the
        // camera for a result, which is read next.
        find(activity.findViewById(R.id.recycler), v -> v.getId() == R.id.attach && text((View) v.getParent(), row) != null).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        int[] pixels = new int[60 * 40];
        for (int i = 0; i < pixels.length; i++) {
            // The width splits into max(faces, 1) bands, each holding one oval centred on the
            // band's middle column (x=30 for one face, x=15 and 45 for two) and on row 20. 9*dx*dx
            // + 4*dy*dy <= 576 is an ellipse 8 pixels to each side and 12 up and down. For one
            // face at y=20, x=38 gives 9*64 = 576, inside, while x=39 gives 729, outside.
            int x = i % 60, y = i / 60, face = x * Math.max(faces, 1) / 60, dx = x - (60 * (2 * face + 1)) / (2 * Math.max(faces, 1)), dy = y - 20;
            // With faces 0 the first condition fails for every pixel, so the picture is all white.
            pixels[i] = faces > 0 && dx * dx * 9 + dy * dy * 4 <= 576 ? Color.rgb(224, 172, 140) : Color.WHITE;
        }
        Bitmap picture = Bitmap.createBitmap(pixels, 60, 40, Bitmap.Config.ARGB_8888);
        // The PNG is written through the Uri in the camera intent's EXTRA_OUTPUT, as a real camera
        // would, before the result is delivered.
        try (OutputStream out = app.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK comes with a null data intent, so the app has to read the picture from its own
        // output Uri.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** Taps a field and the bottom-sheet row that reads text. */
    private void pick(int id, String text) throws Exception {
        click(id);
        // Polls until the latest dialog shows the wanted text, since the sheet's rows may arrive
        // after it opens.
        await("the sheet", () -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        ((View) text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).getParent()).performClick();
        // Idles so the choice is applied before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The flow ends by finishing and opening the member's profile (the camera's intents are passed over). */
    private void awaitProfile() throws InterruptedException {
        // getNextStartedActivity removes one intent per call, so each poll drops an earlier intent
        // such as the camera's. The null check on the component covers implicit intents, which
        // have none.
        await("the profile", () -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && next.getComponent() != null && next.getComponent().getClassName().equals(UserProfileActivity.class.getName());
        });
        // The registration screen must also be finishing once the profile has been started.
        assertTrue(activity.isFinishing());
    }

    private void onStep(Class<? extends Fragment> step) throws InterruptedException {
        // Polled because moving to a step can wait on a server reply; step() is read again on
        // every poll.
        await(step.getSimpleName(), () -> step.isInstance(step()));
    }

    private Fragment step() {
        // The NavHostFragment's primary navigation fragment is the destination now shown, so this
        // returns the current step.
        NavHostFragment host = (NavHostFragment) ((InsuranceRegistrationActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // Idling the main looper lets posted work such as navigation or a dialog run before the
        // caller goes on; type() does not idle.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String snackbar() {
        // Reads the text of the snackbar through the Material library's snackbar_text id.
        return String.valueOf(((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText());
    }

    private JsonObject member(String firstName) {
        // Returns the first beneficiary in the stub server's state with this first name, and fails
        // the test with an AssertionError when none matches.
        for (JsonElement m : stub.server.state().getAsJsonArray("beneficiaries")) {
            if (firstName.equals(m.getAsJsonObject().get("firstName").getAsString())) return m.getAsJsonObject();
        }
        throw new AssertionError("no member " + firstName);
    }
}
