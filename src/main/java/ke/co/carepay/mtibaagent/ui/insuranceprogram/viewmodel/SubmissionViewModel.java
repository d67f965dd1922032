/*
 * Sends a locally saved registration to the server, then takes it through image upload and, for a
 * new primary member, the survey. submitRegistration reads the stored Registration and branches to
 * updateBeneficiary, submitPrimary or submitDependant. On success, each of these calls
 * uploadPhotos with the beneficiary id the server returned. uploadPhotos counts and sends the
 * local images. When the last one succeeds, it either calls submitSurvey or clears the stored
 * registrations and posts to completed. The requests and done counters, the surveySubmitted flag
 * and registeredPrimary are shared across these asynchronous callbacks, and most steps log an
 * analytics event with their outcome.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import id.zelory.compressor.Compressor;

import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.models.Account;
import ke.co.carepay.mtibaagent.models.BeneficiaryAccount;
import ke.co.carepay.mtibaagent.models.Package;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.network.errors.ErrorSerializer;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.network.provider.UserServiceErrors;
import ke.co.carepay.mtibaagent.presenters.PPIPresenter;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.IdentificationType;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.MiniBeneficiary;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.RmId;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SubmissionViewModel extends BaseViewModel {


    /**
     * Marker for app-local image URIs: an imageUrl containing this string is treated as a file
     * still to be uploaded, and any other URL is skipped.
     */
    private static final String PACKAGE = "ke.co.carepay.mtibaagent";
    /**
     * These constants are the keys and values of the analytics event maps built in the callbacks
     * below.
     */
    private static final String FAILED = "failed";
    private static final String IMAGES_UPLOADED = "images_uploaded";
    private static final String SURVEY_SUBMITTED = "survey_submitted";
    private static final String IMAGE_TYPE = "image_type";
    private static final String UPLOAD_STATUS = "upload_status";
    private static final String BENEFICIARY_UPDATED = "beneficiary_updated";
    private static final String ACCESS_DENIED = "access_denied";
    private static final String SUCCESS = "success";
    private static final String RELATIONSHIP = "relationship";
    private final String PRIMARY_SUBMITTED = "primary_submitted";
    private final MtibaApplication app;
    /**
     * Number of local images in the current uploadPhotos call. done counts their successful
     * responses, and the batch is finished when the two are equal; both are reset at the start of
     * every uploadPhotos call.
     */
    private int requests;
    private int done;
    /**
     * Set when uploadPhotos starts a survey, so the same batch does not start a second one; reset
     * at the start of each uploadPhotos call.
     */
    private boolean surveySubmitted = false;
    /**
     * Holds the survey request that is in flight or has succeeded; it is set back to null on an
     * error response or failure so a retry can send again.
     */
    private Call<Void> surveyCall;
    /**
     * The primary returned by registration, used for the survey when there are no images to upload.
     */
    private User registeredPrimary;
    /**
     * Receives true once a submission has run through its last step; observers read it through
     * completed.
     */
    private MutableLiveData<Boolean> _completed = new MutableLiveData<>();
    public LiveData<Boolean> completed = _completed;

    public SubmissionViewModel(@NonNull Application application) {
        super(application);
        this.app = (MtibaApplication) application;
    }

    /**
     * isUpdate chooses between updating an existing beneficiary and registering a new one. A
     * Registration must be stored in Realm; with none, this throws instead of submitting.
     */
    public void submitRegistration(boolean isUpdate) {

        Registration registration = realm.where(Registration.class).findFirst();
        if (registration == null) {
            throw new RuntimeException("Something is terribly wrong!");
        }
        // Works on a detached copy so the upload payload can be built and changed outside a Realm
        // transaction.
        Registration realmRegistration = realm.copyFromRealm(registration);
        Registration newRegistration = Registration.prepareForUpload(realmRegistration);

        if (isUpdate) {
            updateBeneficiary(newRegistration);
        } else {
            // When the selected program offers exactly one package, that package is assigned to
            // the copied registration; with zero or several packages nothing is set.
            List<Package> packages =
                    realm.copyFromRealm(app.getSelectedProgram().getPackages());
            if (packages != null && packages.size() == 1) {
                realmRegistration.insurancePackage = packages.get(0);
            }
            if (realmRegistration.primary) {
                // A primary's own preferred provider is appended to the provider list before
                // registering.
                newRegistration.preferredProviders.add(newRegistration.beneficiary.preferredProvider);
                submitPrimary(newRegistration);
            } else {
                submitDependant(newRegistration);
            }
        }

    }

    /**
     * Registers a dependant under the selected user program, passing the relationship separately
     * from the beneficiary. Each account beneficiary that matches on date of birth and first name
     * gets an uploadPhotos call with isUpdate false, so when nothing matches there is no upload
     * and no completion.
     */
    private void submitDependant(Registration newRegistration) {

        programService.registerDependant(app.getSelectedUserProgram().getId(), newRegistration.beneficiary,
                newRegistration.beneficiary.relationship, loggedInUser.getId()).enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                if (response.isSuccessful()) {
                    // The new dependant is matched among the account's beneficiaries by date of birth and first name
                    for (BeneficiaryAccount beneficiaryAccount : response.body().getBeneficiaryAccounts()) {
                        if (beneficiaryAccount.getBeneficiary().getDateOfBirth().equalsIgnoreCase(newRegistration.beneficiary.dateOfBirth)
                                && newRegistration.beneficiary.firstName.equalsIgnoreCase(beneficiaryAccount.getBeneficiary().getFirstName())) {
                            uploadPhotos(newRegistration, beneficiaryAccount.getBeneficiary().id, false);
                        }
                    }
                } else {
                    // Error responses are parsed as program service errors and passed to the
                    // shared handler; network failures below only post the message.
                    handleGraceFully(ProgramServiceErrors.parseAuthenticationError(response), AgentEvents.SUBMIT_DEPENDANT);
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                _error.postValue(t.getMessage());
                t.printStackTrace();
            }
        });
    }

    /**
     * Registers a primary under the program id stored in preferences (-1 when none is stored) and
     * logs one SUBMIT_PRIMARY event per outcome, with primary_submitted set to true or false.
     */
    private void submitPrimary(Registration newRegistration) {

        Map<String, String> input = new HashMap<>();


        programService.registerUser(newRegistration, PreferenceManager.getInstance(getApplication().getApplicationContext())
                .getValue("SELECTED_PROGRAM_ID", -1L), loggedInUser.getId()).enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        input.put(PRIMARY_SUBMITTED, String.valueOf(true));
                        // The first beneficiary account in the response is taken as the new
                        // primary. An empty list or a missing beneficiary throws, and the catch
                        // below logs it with the exception message as cause.
                        User beneficiary = response.body().getBeneficiaryAccounts().get(0).getBeneficiary();
                        app.setSearchedUser(beneficiary);
                        // Kept so uploadPhotos can submit the survey for this primary when there
                        // are no local images.
                        registeredPrimary = beneficiary;
                        uploadPhotos(newRegistration, beneficiary.getId(), false);
                    } else {
                        input.put(PRIMARY_SUBMITTED, String.valueOf(false));
                        handleGraceFully(ProgramServiceErrors.parseAuthenticationError(response), AgentEvents.SUBMIT_PRIMARY);
                    }
                } catch (Exception e) {
                    Timber.e(e);
                    input.put(PRIMARY_SUBMITTED, String.valueOf(false));
                    input.put("cause", e.getMessage());
                } finally {
                    fireBaseUtil.logEvent(AgentEvents.SUBMIT_PRIMARY, input);
                }

            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                _error.postValue(t.getMessage());
                Timber.e(t);
                input.put(PRIMARY_SUBMITTED, String.valueOf(false));
                input.put("cause", t.getMessage());
                fireBaseUtil.logEvent(AgentEvents.SUBMIT_PRIMARY, input);
            }
        });
    }

    /**
     * Builds the survey payload from the registration and the server's user. On success, every
     * stored Registration is deleted and completed is posted; on an error response or failure,
     * surveyCall is cleared so the survey can be sent again.
     */
    private void submitSurvey(Registration registration, User body) {

        Map<String, String> input = new HashMap<>();
        PPIPresenter.ResponseWrapper wrapper = PPIPresenter.ResponseWrapper.prepareForUpload(registration, body);
        // While a survey call is in flight or has succeeded, later calls return without sending, so
        // one view model submits at most one survey.
        if (surveyCall != null && surveyCall.isExecuted()) {
            return;
        }
        surveyCall = surveyService.submitResponses(wrapper);
        surveyCall.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

                try {
                    if (response.isSuccessful()) {
                        realm.executeTransaction(realm -> {
                            RealmResults<Registration> all = realm.where(Registration.class).findAll();
                            Objects.requireNonNull(all).deleteAllFromRealm();
                        });
                        _completed.postValue(true);
                        input.put(SURVEY_SUBMITTED, String.valueOf(true));
                    } else {
                        // Cleared so a later call is not blocked by the isExecuted guard above.
                        surveyCall = null;
                        input.put(SURVEY_SUBMITTED, String.valueOf(false));
                        handleGraceFully(UserServiceErrors.parseAuthenticationError(response), AgentEvents.SUBMIT_SURVEY);
                    }
                } catch (Exception e) {
                    input.put(SURVEY_SUBMITTED, String.valueOf(false));
                    input.put("cause", e.getMessage());
                } finally {
                    fireBaseUtil.logEvent(AgentEvents.SUBMIT_SURVEY, input);
                }

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                surveyCall = null;
                _error.postValue(t.getMessage());
                Timber.e(t);
                input.put(SURVEY_SUBMITTED, String.valueOf(false));
                input.put("cause", t.getMessage());
                fireBaseUtil.logEvent(AgentEvents.SUBMIT_SURVEY, input);
            }
        });

    }

    /**
     * Uploads each app-local identification image for the beneficiary, one request per image, and
     * finishes the flow once all of them have succeeded. Example: two ids with local URIs and one
     * with a server URL give requests = 2, and completion runs on the second successful response.
     * With isUpdate true, the survey is skipped.
     */
    public void uploadPhotos(Registration registration, Integer beneficiaryId, boolean isUpdate) {

        Map<String, String> input = new HashMap<>();
        input.put(RELATIONSHIP, registration.beneficiary.relationship);
        // The counters and the survey flag are reset on every call, so they always describe the
        // latest batch.
        surveySubmitted = false;
        done = 0;
        requests = 0;
        // Only images stored locally by this app still need uploading
        for (RmId rmId : registration.beneficiary.ids) {
            if (rmId.imageUrl != null && rmId.imageUrl.contains(PACKAGE)) {
                requests = requests + 1;
            }
        }
        // With nothing to upload, a new primary goes straight to the survey; otherwise completion
        // is posted at once and the cleanup below does not run.
        if (requests == 0) {
            // registeredPrimary is set only by submitPrimary, so a primary that reaches this point
            // without it posts completion instead of the survey.
            if (registration.primary && !isUpdate && registeredPrimary != null) {
                surveySubmitted = true;
                submitSurvey(registration, registeredPrimary);
            } else {
                _completed.postValue(true);
            }
        }
        for (RmId rmId : registration.beneficiary.ids) {

            if (rmId.imageUrl != null && rmId.imageUrl.contains(PACKAGE)) {
                File file;
                try {
                    // Resolves the URI to a file and compresses it before building the multipart
                    // part named file. A failure here goes to the IOException handler, which posts
                    // the error and logs a failed upload; since the image was already counted in
                    // requests, this batch can then no longer reach completion.
                    file = FileUtils.getFile(app, Uri.parse(rmId.imageUrl));
                    File compressedImageFile = new Compressor(app).compressToFile(file);
                    Uri uri = Uri.fromFile(compressedImageFile);
                    MultipartBody.Part uploadTrx = RetrofitUtil.prepareFilePart(app, "file", uri);
                    // rmId.identificationType must be the exact name of an IdentificationType
                    // constant, because valueOf throws IllegalArgumentException for any other
                    // string.
                    IdentificationType identificationType;
                    // A birth notification is uploaded as a birth certificate
                    if (IdentificationType.valueOf(rmId.identificationType) == IdentificationType.BIRTH_NOTIFICATION) {

                        identificationType = IdentificationType.BIRTH_CERTIFICATE;

                    } else {
                        identificationType = IdentificationType.valueOf(rmId.identificationType);
                    }

                    Call<User> userCalls = programService.uploadImage(beneficiaryId.longValue(), identificationType, uploadTrx);

                    // The input map is shared by all uploads of this call, so each logged event
                    // carries the image type and status last written to it.
                    input.put(IMAGE_TYPE, identificationType.name());

                    userCalls.enqueue(new Callback<User>() {
                        @Override
                        public void onResponse(Call<User> call, Response<User> response) {
                            try {
                                if (response.isSuccessful() && response.body() != null) {
                                    input.put(UPLOAD_STATUS, SUCCESS);
                                    User user = response.body();
                                    // Only successful responses count toward done; a failed upload
                                    // leaves done below requests, and this batch then posts no
                                    // completion.
                                    done++;
                                    if (requests == done) {
                                        Map<String, String> rqstMap = new HashMap<>();
                                        rqstMap.put(IMAGES_UPLOADED, String.valueOf(requests));
                                        rqstMap.put(RELATIONSHIP, registration.beneficiary.relationship);
                                        fireBaseUtil.logEvent(AgentEvents.ALL_PHOTOS_UPLOADED, rqstMap);
                                        if (registration.primary) {
                                            app.setSearchedUser(user);
                                            // Only the source and compressed files captured by
                                            // this callback are deleted.
                                            file.delete();
                                            compressedImageFile.delete();
                                            // A new primary goes on to the survey with the user
                                            // returned by this upload. An update, or a batch that
                                            // has already started a survey, posts completion
                                            // instead.
                                            if (!surveySubmitted && !isUpdate) {
                                                surveySubmitted = true;
                                                submitSurvey(registration, response.body());
                                            } else {
                                                _completed.postValue(true);
                                            }
                                        } else {
                                            // A dependant has no survey, so the stored
                                            // registrations are cleared here and the flow
                                            // completes.
                                            realm.executeTransaction(realm -> {
                                                RealmResults<Registration> all = realm.where(Registration.class).findAll();
                                                Objects.requireNonNull(all).deleteAllFromRealm();
                                            });
                                            _completed.postValue(true);
                                        }

                                    }
                                } else {
                                    input.put(UPLOAD_STATUS, FAILED);
                                    handleGraceFully(ProgramServiceErrors.parseAuthenticationError(response), AgentEvents.SUBMIT_IMAGE);
                                }
                            } catch (Exception e) {
                                _error.postValue(e.getMessage());
                                Timber.e(e);
                                input.put(UPLOAD_STATUS, FAILED);
                                input.put("cause", e.getMessage());
                            } finally {
                                fireBaseUtil.logEvent(AgentEvents.UPLOAD_IMAGE, input);
                            }

                        }

                        @Override
                        public void onFailure(Call<User> call, Throwable t) {
                            _error.postValue(t.getMessage());
                            Timber.e(t);
                            input.put(UPLOAD_STATUS, FAILED);
                            input.put("cause", t.getMessage());
                            fireBaseUtil.logEvent(AgentEvents.UPLOAD_IMAGE, input);
                        }
                    });

                } catch (IOException e) {
                    this._error.postValue(e.getMessage());
                    Timber.e(e);
                    input.put(UPLOAD_STATUS, FAILED);
                    input.put("cause", e.getMessage());
                    fireBaseUtil.logEvent(AgentEvents.UPDATE_BENEFICIARY, input);
                }
            }
        }


    }

    /**
     * Updates the existing beneficiary's profile and, on success, uploads the local images with
     * isUpdate true, using the id the server returned. A 403 is reported as an expired session
     * with access_denied as the cause, and other error responses go through the shared handler;
     * one UPDATE_BENEFICIARY event is logged per outcome.
     */
    public void updateBeneficiary(Registration newRegistration) {

        Map<String, String> input = new HashMap<>();

        input.put(RELATIONSHIP, newRegistration.beneficiary.relationship);
        programService.updateProfile(newRegistration.beneficiary.id, newRegistration.beneficiary).enqueue(new Callback<MiniBeneficiary>() {
            @Override
            public void onResponse(Call<MiniBeneficiary> call, Response<MiniBeneficiary> response) {

                try {
                    if (response.isSuccessful() && response.body() != null) {
                        input.put(BENEFICIARY_UPDATED, String.valueOf(true));
                        uploadPhotos(newRegistration, response.body().id.intValue(), true);
                    } else {
                        input.put(BENEFICIARY_UPDATED, String.valueOf(false));
                        if (response.code() == 403) {
                            _error.postValue("You session has expired please login to try again");
                            input.put("cause", ACCESS_DENIED);
                        } else {
                            ErrorSerializer errorSerializer = ProgramServiceErrors.parseAuthenticationError(response);
                            handleGraceFully(errorSerializer, AgentEvents.UPDATE_BENEFICIARY);
                        }
                    }
                } catch (Exception e) {
                    input.put(BENEFICIARY_UPDATED, String.valueOf(false));
                    input.put("cause", e.getMessage());
                    // Uses setValue rather than postValue, so this relies on the callback running
                    // on the main thread.
                    _error.setValue(e.getMessage());
                    Timber.e(e);
                } finally {
                    fireBaseUtil.logEvent(AgentEvents.UPDATE_BENEFICIARY, input);
                }
            }

            @Override
            public void onFailure(Call<MiniBeneficiary> call, Throwable t) {
                Timber.e(t);
                input.put(BENEFICIARY_UPDATED, String.valueOf(false));
                input.put("cause", t.getMessage());
                _error.postValue(t.getMessage());
                fireBaseUtil.logEvent(AgentEvents.UPDATE_BENEFICIARY, input);
            }
        });
    }

}
