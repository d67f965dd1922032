/*
 * Tests DependantListActivity on an account built through Members before each test: an account in
 * program 601, one child named Baraka, and a headshot uploaded for that child. openTheAccount
 * opens the list and waits for exactly two rows. choose taps a row's menu button and picks a popup
 * item, and each test then follows the intent the list started. The last test opens a list for an
 * account id that was never created and checks the error text and the progress bar.
 */
package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.StubServerRule.await;
import static ke.co.carepay.mtibaagent.ui.FromHome.choosePopupItem;
import static ke.co.carepay.mtibaagent.ui.FromHome.registration;
import static ke.co.carepay.mtibaagent.ui.FromHome.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.StubServerRule;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.InsuranceRegistrationActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.ViewImage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** An account's members, and from a member's menu: update details and view images. */
@RunWith(RobolectricTestRunner.class)
public class DependantListActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Ids returned by Members; the child's id is later matched against the BENEFICIARY_ID extra
     * and inside the image URL.
     */
    private long account, child;
    private DependantListActivity list;
    private RecyclerView rows;

    @Before
    public void openTheAccount() throws Exception {
        stub.loginAgent();
        account = Members.register(601, "254711000003");
        child = Members.addChild(account, "Baraka");
        Members.uploadHeadshot(child);
        // visible() attaches the window, so the RecyclerView lays out real row views for
        // getChildCount and getChildAt to see.
        list = Robolectric.buildActivity(DependantListActivity.class,
                new Intent().putExtra(ProgramFragment.ACCOUNT_ID, account)).setup().visible().get();
        rows = list.findViewById(R.id.linearRecycler);
        // Two rows: the account holder and the child.
        await("the members", () -> rows.getChildCount() == 2);
    }

    /** Opens the menu of the row showing this name and picks the item at this position. */
    private void choose(String name, int item) {
        // Each row showing the name gets its menu button tapped; with unique names that is one
        // row, and choosePopupItem then acts on the latest popup.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), name) != null) rows.getChildAt(i).findViewById(R.id.imageButton4).performClick();
        }
        choosePopupItem(item);
    }

    @Test
    public void listsTheAccountHolderAndHerChild() {
        assertEquals("Dependants", list.getTitle().toString());
        assertNotNull(text(rows, "Grace Wanjiru"));
        assertNotNull(text(rows, "Baraka Wanjiru"));
    }

    @Test
    public void updateDetailsOpensTheUpdateFormFilledWithTheChild() {
        // Item 0 of the row menu opens the update form.
        choose("Baraka Wanjiru", 0);

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(InsuranceRegistrationActivity.class.getName(), next.getComponent().getClassName());
        // The form is opened as an update for a dependant, not for the primary member.
        assertTrue(next.getBooleanExtra("IS_UPDATE", false));
        assertFalse(next.getBooleanExtra("IS_PRIMARY", true));
        // getSerializableExtra returns a boxed Long, so the expected value must be 601L; the int
        // 601 would box to Integer and not be equal.
        assertEquals(601L, next.getSerializableExtra("PROGRAM_ID"));
        // The child is both stored as the Realm registration and kept as the app's selected
        // dependant.
        assertEquals("Baraka", registration().beneficiary.firstName);
        assertEquals("Baraka", FromHome.app().getSelectedDependant().getFirstName());
    }

    @Test
    public void viewImagesListsTheChildsPhotosAndOpensOne() throws Exception {
        // Item 1 of the row menu lists the member's images.
        choose("Baraka Wanjiru", 1);

        Intent images = shadowOf(list).getNextStartedActivity();
        assertEquals(child, images.getLongExtra("BENEFICIARY_ID", -1));
        // The list finishes itself as it starts the images screen.
        assertTrue(list.isFinishing());
        // The intent the list started is handed to InsuranceRegistrationActivity, and the photo
        // list is read from that screen's recyclerView.
        ActivityController<InsuranceRegistrationActivity> screen = Robolectric.buildActivity(InsuranceRegistrationActivity.class, images).setup().visible();
        RecyclerView photos = screen.get().findViewById(R.id.recyclerView);
        // One photo, the headshot uploaded before each test, labelled HEADSHOT.
        await("the photos", () -> photos.getChildCount() == 1);
        assertNotNull(text(photos, "HEADSHOT"));

        photos.getChildAt(0).performClick();
        Intent photo = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ViewImage.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("IMAGE_URL").matches("http://127\\.0\\.0\\.1:\\d+/files/" + child + "-headshot-\\d+\\.png"));
        // Setting up ViewImage with that intent only checks that it starts without throwing.
        Robolectric.buildActivity(ViewImage.class, photo).setup();
    }

    @Test
    public void anUnknownAccountIsReported() throws Exception {
        // 999 is an account id that no setup step created.
        DependantListActivity missing = Robolectric.buildActivity(DependantListActivity.class,
                new Intent().putExtra(ProgramFragment.ACCOUNT_ID, 999L)).setup().visible().get();

        // The error key shows as plain text, searched for anywhere in the window.
        await("the error", () -> text(missing.getWindow().getDecorView(), "error.account.notfound") != null);
        // The progress bar must be hidden after the failure as well as after success.
        assertEquals(View.GONE, missing.findViewById(R.id.progressBar).getVisibility());
    }
}
