package ke.co.carepay.mtibaagent.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.models.AccountStatus;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.BenAccount;
import ke.co.carepay.mtibaagent.models.dtos.ProgramDto;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.network.provider.ProgramService;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: a member registered on the server through the app's client, then chosen as the home screen
 * chooses one (program from the agent's list, member from the search result). Needs a logged-in agent.
 */
final class Members {
    static MtibaApplication app() {
        return (MtibaApplication) RuntimeEnvironment.getApplication();
    }

    /** Registers Grace Wanjiru (this phone) in the program, selects the program and searches her; returns her account id. */
    static long register(long programId, String phone) throws IOException {
        ProgramService api = app().getProgramService();
        long agent = app().getCurrentLoggedInUser().getId();
        User member = new User();
        member.setFirstName("Grace");
        member.setLastName("Wanjiru");
        member.setGender("FEMALE");
        member.setDateOfBirth("1990-05-14");
        member.setPhoneNumber(phone);
        long account = api.registerUser(new RegistrationDto(member, phone), programId, agent).execute().body().getId();
        for (ProgramDto dto : api.getAgentPrograms(agent, "ENROLLMENT", Collections.singletonList("agent_register_member"), true).execute().body()) {
            if (dto.getProgram().getId() == programId) app().setSelectedProgram(dto.getProgram());
        }
        PreferenceManager.getInstance(app()).setValue(PreferenceManager.SELECTED_PROGRAM_ID, programId);
        app().setSearchedUser(api.getBeneficiaries(Collections.singletonMap("phonenumber", phone)).execute().body().get(0));
        return account;
    }

    /** Stores the searched member's accounts on the application, as the profile's programs tab does. */
    static void loadAccounts() throws IOException {
        app().setUserPrograms(app().getProgramService().getAccounts(app().getCurrentLoggedInUser().getId(),
                app().getSearchedUser().getUserRef(), Arrays.asList(AccountStatus.values()),
                Collections.singletonList("agent_register_member")).execute().body());
    }

    /** Adds a child to the account on the server, as the add-dependant screen posts it; returns the child's id. */
    static long addChild(long account, String firstName) throws IOException {
        User child = new User();
        child.setFirstName(firstName);
        child.setLastName("Wanjiru");
        child.setGender("MALE");
        child.setDateOfBirth("2015-02-03");
        UserProgram body = app().getProgramService().registerDependant(account, child, "CHILD", app().getCurrentLoggedInUser().getId()).execute().body();
        for (BenAccount b : body.getBeneficiaryAccounts()) if (firstName.equals(b.getBeneficiary().getFirstName())) return b.getBeneficiary().getId();
        throw new AssertionError(firstName + " was not added");
    }

    /** Uploads a (tiny PNG) headshot of the member, as the photo step does. */
    static void uploadHeadshot(long memberId) throws IOException {
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0};
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "h.png", RequestBody.create(png, MediaType.parse("image/png")));
        app().getProgramService().uploadImage(memberId, PhotoType.HEADSHOT, part).execute();
    }

    /** Whether a visible text view under root shows exactly this text. */
    static boolean shows(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }
}
