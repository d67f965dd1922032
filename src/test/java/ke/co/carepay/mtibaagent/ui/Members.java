package ke.co.carepay.mtibaagent.ui;

import static ke.co.carepay.mtibaagent.ui.FromHome.app;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

import ke.co.carepay.mtibaagent.models.Account;
import ke.co.carepay.mtibaagent.models.AccountStatus;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.models.dtos.BenAccount;
import ke.co.carepay.mtibaagent.models.dtos.ProgramDto;
import ke.co.carepay.mtibaagent.models.dtos.RegistrationDto;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.network.provider.ProgramService;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.MiniBeneficiary;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Test helper: a member registered on the server through the app's client, then chosen as the home screen
 * chooses one (program from the agent's list, member from the search result). Needs a logged-in agent.
 */
public final class Members {
    /** Selects the agent's program as the home screen's program spinner does. */
    public static Program select(long programId) throws IOException {
        for (ProgramDto dto : app().getProgramService().getAgentPrograms(app().getCurrentLoggedInUser().getId(), "ENROLLMENT",
                Collections.singletonList("agent_register_member"), true).execute().body()) {
            Program program = dto.getProgram();
            if (program.getId() != programId) continue;
            app().setSelectedProgram(program);
            PreferenceManager prefs = PreferenceManager.getInstance(app());
            prefs.setValue(PreferenceManager.SELECTED_PROGRAM_ID, programId);
            if (program.getProgramProperties() != null) prefs.setValue(PreferenceManager.REQUIRE_IPRS, program.getProgramProperties().getRequireIprsCheck());
            return program;
        }
        throw new AssertionError("the agent has no program " + programId);
    }

    /** Registers Grace Wanjiru (this phone) in the program, selects the program and searches her; returns her account id. */
    static long register(long programId, String phone) throws IOException {
        ProgramService api = app().getProgramService();
        User member = new User();
        member.setFirstName("Grace");
        member.setLastName("Wanjiru");
        member.setGender("FEMALE");
        member.setDateOfBirth("1990-05-14");
        member.setPhoneNumber(phone);
        long account = api.registerUser(new RegistrationDto(member, phone), programId, app().getCurrentLoggedInUser().getId()).execute().body().getId();
        select(programId);
        app().setSearchedUser(api.getBeneficiaries(Collections.singletonMap("phonenumber", phone)).execute().body().get(0));
        return account;
    }

    /** Grace Odhiambo (the registry's 12345678, phone 254712345678) registered in 601 and chosen, as the profile holds her. */
    public static User registerGrace() throws IOException {
        select(601);
        MiniBeneficiary b = new MiniBeneficiary();
        b.firstName = "Grace";
        b.lastName = "Odhiambo";
        b.dateOfBirth = "1990-05-14";
        b.gender = "FEMALE";
        b.idNumber = "12345678";
        b.phoneNumber = "254712345678";
        b.maritalStatus = "MARRIED";
        b.region = "Nairobi";
        b.subRegion = "Westlands";
        b.subSubRegion = "PARKLANDS";
        Account account = app().getProgramService().registerUser(new Registration(b), 601L, 1L).execute().body();
        app().setSelectedUserProgram(app().getProgramService().getBeneficiaryAccount(account.getId()).execute().body());
        app().setSearchedUser(account.getBeneficiaryAccounts().get(0).getBeneficiary());
        return app().getSearchedUser();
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

    /** Uploads a 60x20 PNG headshot of the member, as the photo step does. */
    static void uploadHeadshot(long memberId) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "h.png", RequestBody.create(png.toByteArray(), MediaType.parse("image/png")));
        app().getProgramService().uploadImage(memberId, PhotoType.HEADSHOT, part).execute();
    }
}
