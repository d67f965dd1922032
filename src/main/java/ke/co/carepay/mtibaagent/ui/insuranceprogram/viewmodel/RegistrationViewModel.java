/*
 * Keeps the in-progress registration in the local Realm store and exposes, through LiveData, a
 * detached copy of it, the selected program's properties and a list of identification entries. The
 * constructor loads the first stored registration and the program whose id is saved under the
 * selected-program preference. setupRegistration builds a new registration from a found user, or
 * from bare phone and ID input, and replaces every stored one. updateIds and addQuestions later
 * rewrite parts of the stored record inside transactions. getRequiredIdentifications adds ID
 * placeholders to a registration from program flags and the beneficiary's relationship, then
 * publishes that list.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.models.Identification;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.models.ProgramProperties;
import ke.co.carepay.mtibaagent.models.Question;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.IdentificationType;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.MiniBeneficiary;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Relationship;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.RmId;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.RmQuestion;
import ke.co.carepay.mtibaagent.utils.Utilities;

import timber.log.Timber;

public class RegistrationViewModel extends BaseViewModel {

    /**
     * Each private MutableLiveData is written only inside this class; the public LiveData beside
     * it is the read-only view observers use.
     */
    private final MutableLiveData<Registration> _registrant = new MutableLiveData<>();
    public LiveData<Registration> registrant = _registrant;

    private final MutableLiveData<List<RmId>> _identification = new MutableLiveData<>();
    public LiveData<List<RmId>> identifications = _identification;

    private final MtibaApplication app;

    private final MutableLiveData<ProgramProperties> _programProperties = new MutableLiveData<>();
    public LiveData<ProgramProperties> programProperties = _programProperties;

    public RegistrationViewModel(Application application) {
        super(application);
        app = (MtibaApplication) application;
        // Loads the registration before the program, so registrant is set as soon as the model
        // exists.
        fetchRegistration();
        // With no saved selection the preference falls back to -1, so the query normally finds
        // nothing and programProperties is left without a value.
        Program program = realm.where(Program.class)
                .equalTo("id", PreferenceManager.getInstance(application.getApplicationContext())
                        .getValue("SELECTED_PROGRAM_ID", (long) -1))
                .findFirst();
        if (program != null && program.getProgramProperties() != null) {
            _programProperties.setValue(program.getProgramProperties());
        }
    }

    /**
     * Publishes the first stored Registration, or null when none exists, so observers also see a
     * cleared state.
     */
    public void fetchRegistration() {
        Registration registrationCopy;
        Registration registration = realm.where(Registration.class).findFirst();
        if (registration != null) {
            // copyFromRealm yields an unmanaged copy, so observers can read and change it outside
            // a transaction without touching the stored record.
            registrationCopy = realm.copyFromRealm(registration);
           _registrant.setValue(registrationCopy);
        } else {
            _registrant.setValue(null);
        }
    }

    /**
     * Runs as one transaction; fetchRegistration is called inside it, after the write, so
     * registrant reflects the saved object.
     */
    public void updateRegistrant(Registration registration, boolean clearRegistration) {
        realm.executeTransaction(realm -> {
            if (clearRegistration) {
                // Deleting every stored registration first makes the new one the only record that
                // findFirst can return.
                realm.where(Registration.class).findAll().deleteAllFromRealm();
            }
            realm.copyToRealmOrUpdate(registration);
            fetchRegistration();
        });
    }

    /**
     * Replaces the ID list of the stored registration whose id matches the given one; if none
     * matches, nothing changes.
     */
    public void updateIds(Registration registration) {
        realm.executeTransaction(realm -> {
            Registration registration1 = realm.where(Registration.class).equalTo("id",registration.id).findFirst();
            if(registration1 !=null){
                RealmList<RmId> rmIds = new RealmList<>();
                RealmList<RmId> ids = registration.beneficiary.ids;
                for (RmId rmId : ids) {
                    // Each entry becomes a new managed RmId. Only the type, image URL and number
                    // are carried over; other fields of the source entries are not.
                    RmId realmId = realm.createObject(RmId.class);
                    realmId.identificationType = rmId.identificationType;
                    realmId.imageUrl = rmId.imageUrl;
                    realmId.idNumber = rmId.idNumber;
                    rmIds.add(realmId);
                }
                realm.copyToRealm(rmIds);

                registration1.beneficiary.ids = rmIds;

                realm.copyToRealmOrUpdate(registration1);
            }
        });
    }

    /**
     * Builds a new registration and stores it in place of any existing one, either from a found
     * user or, when user is null, from the phone, ID number and relationship alone.
     */
    public void setupRegistration(User user, String phone, Boolean isPrimary, String relationship, String idNumber) {
        MiniBeneficiary miniBeneficiary = new MiniBeneficiary();
        Registration registrant = new Registration(miniBeneficiary);
        registrant.primary = isPrimary;
        // Dependants start with no relationship; the relationship argument is applied further
        // down.
        if(!isPrimary){
            registrant.beneficiary.relationship = null;
        }
        if (!TextUtils.isEmpty(phone)) {
            // The number is converted using the logged-in user's locale without its plus sign and
            // is stored without a plus; if the conversion returns null, no phone or type is set.
            String formattedPhoneNumber = Utilities.convertNumberToInternational(phone, app.getCurrentLoggedInUser().getLocale().replace("+",""));
            if(formattedPhoneNumber !=null){
                registrant.beneficiary.phoneNumber = formattedPhoneNumber.replace("+","");
                registrant.beneficiary.type = "AccountHolder";
            }
        }
        // A typed ID number is kept only for a primary registrant.
        if (!TextUtils.isEmpty(idNumber) && isPrimary) {
            registrant.beneficiary.type = "AccountHolder";
            registrant.beneficiary.idNumber = idNumber;
        }

        // No user was found, so only the values gathered above are stored and the method ends
        // here.
        if (user == null) {
            if (relationship != null) {
                registrant.beneficiary.relationship = relationship;
            }
            updateRegistrant(registrant,true);
            return;
        }
        // Copies the found user's profile onto the beneficiary and marks it as searched.
        miniBeneficiary.firstName = user.firstName;
        miniBeneficiary.lastName = user.getLastName();
        miniBeneficiary.middleName = user.middleName;
        miniBeneficiary.dateOfBirth = user.dateOfBirth;
        miniBeneficiary.gender = user.getGender();
        miniBeneficiary.phoneNumber = user.phoneNumber;
        miniBeneficiary.referredBy = user.referredBy;
        miniBeneficiary.agentUserRef = user.getAgentUserRef();
        miniBeneficiary.searched = true;
        miniBeneficiary.type = user.getType();
        miniBeneficiary.idNumber = user.idNumber;
        if(user.id!=null) {
            miniBeneficiary.id = (long) user.id.intValue();
        }

        miniBeneficiary.expectedDeliveryDate = user.expectedDeliveryDate;
        miniBeneficiary.maritalStatus = user.maritalStatus;
        if (relationship != null) {
            miniBeneficiary.relationship = relationship;
        }
        miniBeneficiary.region = user.getRegion();
        miniBeneficiary.subRegion = user.getSubRegion();
        miniBeneficiary.subSubRegion = user.getSubSubRegion();
        miniBeneficiary.subSubSubRegion = user.getSubSubSubRegion();
        // Each identification of the user becomes an RmId in the beneficiary's list, with a null
        // status kept as null.
        for (Map.Entry<String, Identification> idEntry : user.getIdentifications().entrySet()) {
            Identification identification = idEntry.getValue();
            RealmList<RmId> rmIds = miniBeneficiary.ids;
            RmId id;

            id = new RmId(identification.getId(),
                    identification.getIdNumber(),
                    identification.getIdentificationType(),
                    identification.getImageUrl(),
                    identification.getStatus() == null ? null : identification.getStatus().toString());
            rmIds.add(id);

            // A national ID or birth certificate number replaces idNumber; if the user has several
            // such documents, the last one iterated wins.
            if (identification.getIdentificationType().equals(IdentificationType.NATIONAL_ID.name())) {
                miniBeneficiary.idNumber = identification.getIdNumber();
            } else if (identification.getIdentificationType().equals(IdentificationType.BIRTH_CERTIFICATE.name())) {
                miniBeneficiary.idNumber = identification.getIdNumber();
            }
        }

        registrant.beneficiary = miniBeneficiary;
        updateRegistrant(registrant,true);
    }

    /**
     * Adds placeholder entries to the given registration's in-memory ID list without saving them.
     * When the program is missing or has no properties, nothing is added or published. The
     * beneficiary's relationship must be non-null whenever the national ID, birth certificate or
     * dependancy flag is set. Example: a CHILD under a program that needs birth certificates and
     * headshots gets BIRTH_CERTIFICATE and BIRTH_NOTIFICATION as optional entries and HEADSHOT as
     * a required one.
     */
    public void getRequiredIdentifications(Long programId, Registration registration) {
        Program program = realm.where(Program.class).equalTo("id", programId).findFirst();
        if (program != null && program.getProgramProperties() != null) {
            ProgramProperties programProperties = program.getProgramProperties();

            if (programProperties.isRequireNationalIDImage()) {
                // Only primary members and spouses need a national ID image.
                if ((registration.beneficiary.relationship.equals(Relationship.PRIMARY.name()))
                        || (registration.beneficiary.relationship.equals(Relationship.SPOUSE.name()))) {
                    add(registration, IdentificationType.NATIONAL_ID, true);
                }
            }

            if (programProperties.isRequireBirthCertificate()) {
                if (registration.beneficiary.relationship.equals(Relationship.CHILD.name())) {
                    add(registration, IdentificationType.BIRTH_CERTIFICATE, false);
                    add(registration, IdentificationType.BIRTH_NOTIFICATION, false);
                }
            }

            if (programProperties.isRequireProofOfDependancy()) {
                if (registration.beneficiary.relationship.equals(Relationship.CHILD.name())) {
                    // Proof of dependancy is asked only for a child who has reached 18.
                    if(isChildAbove18(registration.beneficiary.dateOfBirth)){
                        add(registration, IdentificationType.DEPENDANCY_DOCUMENT, false);
                    }
                }
            }

            // A headshot is required for every relationship.
            if (programProperties.isRequireHeadShot()) {
                add(registration, IdentificationType.HEADSHOT, true);
            }

            _identification.setValue(registration.beneficiary.ids);
        }
    }

    /**
     * Appends an entry of the given type unless the list already contains an equal RmId, as judged
     * by RmId's equals.
     */
    private Registration add(Registration registration, IdentificationType idType, Boolean required) {
        RmId newId = new RmId(idType.toString());
        newId.required = required;
        if (!registration.beneficiary.ids.contains(newId)) {
            registration.beneficiary.ids.add(newId);
        }
        return registration;
    }

    /**
     * Replaces the stored registration's questions with managed copies of the given ones; nothing
     * happens when no registration is stored.
     */
    public void addQuestions(List<Question> questions) {
        realm.executeTransaction(realmQuery -> {
            Registration registration = realmQuery.where(Registration.class).findFirst();
            if (registration != null) {
                RealmList<RmQuestion> rmQuestions = new RealmList<>();
                for (Question question : questions) {
                    RmQuestion rmQuestion = realmQuery.createObject(RmQuestion.class);
                    RmQuestion.copy(question, rmQuestion);
                    rmQuestions.add(rmQuestion);
                }
                realmQuery.copyToRealm(rmQuestions);
                registration.questions = rmQuestions;
                realmQuery.copyToRealmOrUpdate(registration);
            }
        });
    }

    /**
     * Removes every stored registration; registrant keeps its last value until fetchRegistration
     * runs again.
     */
    public void clear() {
        realm.executeTransaction(realm -> {
            realm.where(Registration.class).findAll().deleteAllFromRealm();
        });
    }

    /**
     * True when the child's eighteenth birthday is today or earlier. A child born eighteen years
     * ago today counts, and one whose birthday falls tomorrow does not.
     */
    private boolean isChildAbove18(String dateOfBirth){
        Date dob = null;
        try {
            // The date must be in year-month-day form; text that fails to parse is logged and
            // gives false.
            dob = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateOfBirth);
            Calendar eighteenth = Calendar.getInstance();
            eighteenth.setTime(dob);
            eighteenth.add(Calendar.YEAR, 18);
            // The child counts as 18 from the calendar date of the eighteenth birthday onward.
            return !eighteenth.getTime().after(new Date());
        } catch (ParseException e) {
            Timber.e(e);
        }
        return false;
    }
}
