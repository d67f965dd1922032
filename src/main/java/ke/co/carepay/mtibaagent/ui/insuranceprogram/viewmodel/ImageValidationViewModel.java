/*
 * Checks a captured photo before it counts as taken. validateDocument and processImage copy the
 * registrant's details into a map on the caller's thread. They then queue compression and upload
 * on one background thread and map the HTTP reply to a ValidationResult or an error. analyzeFace
 * queues compression and a local face count instead. Results go to result, and failures go to the
 * inherited _error or handleGraceFully. The executor runs checks one at a time in the order they
 * were asked for, and onCleared shuts it down.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.FaceDetector;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.firebaseutil.AgentEvents;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.network.provider.ProgramServiceErrors;
import ke.co.carepay.mtibaagent.ui.CameraActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.IdentificationType;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.MiniBeneficiary;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.utils.FileUtils;
import ke.co.carepay.mtibaagent.utils.RetrofitUtil;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Checks a captured photo before it counts as taken. Documents go to the photo validation endpoint
 * with the registrant's details; headshots are checked on the device by counting faces. Each check
 * ends in one result or one error.
 */
public class ImageValidationViewModel extends BaseViewModel {

    /**
     * VALID comes from a successful upload or exactly one face. INVALID comes from a 4xx reply
     * other than 401 and 403. MULTIPLE_FACES and NO_FACE come only from analyzeFace.
     */
    public enum ValidationResult { VALID, INVALID, MULTIPLE_FACES, NO_FACE }

    /**
     * It is written with postValue because results arrive from the executor thread and from
     * network callbacks.
     */
    private final MutableLiveData<ValidationResult> _result = new MutableLiveData<>();
    public LiveData<ValidationResult> result = _result;

    /**
     * A single thread keeps two quick captures from being compressed or uploaded at the same time.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ImageValidationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * identificationType must be the exact name of a PhotoType constant; it is resolved inside the
     * task, on the worker thread.
     */
    public void validateDocument(String identificationType, String imageFileUri, Registration registration) {
        // The details are read here, before queuing, so the worker only touches a plain map and
        // never the registration object.
        Map<String, String> details = details(registration.beneficiary);
        executor.execute(() -> validate(imageFileUri, PhotoType.valueOf(identificationType), details, AgentEvents.NATIONAL_ID_VALIDATION));
    }

    /**
     * Birth notifications have no photo type of their own and are checked, like they are uploaded,
     * as birth certificates, together with the account holder being registered under.
     */
    public void processImage(String imageFileUri, Registration registration, String identificationType) {
        // The holder's ref is added only when both the searched user and its ref exist; otherwise
        // the details go without it.
        Map<String, String> details = details(registration.beneficiary);
        User holder = ((MtibaApplication) getApplication()).getSearchedUser();
        if (holder != null && holder.getUserRef() != null) {
            details.put(CameraActivity.ACC_HOLDER_USER_REF, String.valueOf(holder.getUserRef()));
        }
        // For example, "BIRTH_NOTIFICATION" picks BIRTH_NOTIFICATION_VALIDATION and any other
        // value picks BIRTH_CERTIFICATE. The photo type sent is BIRTH_CERTIFICATE either way, and
        // the event is only used when the reply goes to handleGraceFully.
        AgentEvents event = IdentificationType.BIRTH_NOTIFICATION.name().equals(identificationType)
                ? AgentEvents.BIRTH_NOTIFICATION_VALIDATION : AgentEvents.BIRTH_CERTIFICATE;
        executor.execute(() -> validate(imageFileUri, PhotoType.BIRTH_CERTIFICATE, details, event));
    }

    public void analyzeFace(String imageFileUri) {
        executor.execute(() -> {
            File photo = compress(imageFileUri);
            // compress has already posted an error, so the task just stops.
            if (photo == null) return;
            int faces = countFaces(photo);
            // The detector reports at most two faces: 0 gives NO_FACE, 1 gives VALID and 2 gives
            // MULTIPLE_FACES.
            _result.postValue(faces == 0 ? ValidationResult.NO_FACE
                    : faces > 1 ? ValidationResult.MULTIPLE_FACES : ValidationResult.VALID);
        });
    }

    /**
     * The compressed copy is upright (EXIF rotation applied) and small, which face detection needs.
     * The detector wants an RGB_565 bitmap of even width.
     */
    private int countFaces(File photo) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        Bitmap bitmap = BitmapFactory.decodeFile(photo.getPath(), options);
        // inPreferredConfig is only a request, so the bitmap is copied when the decoder chose
        // another config.
        if (bitmap.getConfig() != Bitmap.Config.RGB_565) bitmap = bitmap.copy(Bitmap.Config.RGB_565, false);
        // An odd width drops its last pixel column; for example, 1081×1440 becomes 1080×1440.
        if (bitmap.getWidth() % 2 != 0) bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth() - 1, bitmap.getHeight());
        // A limit of two faces is enough to tell one face from many, and it matches the array
        // length.
        int found = new FaceDetector(bitmap.getWidth(), bitmap.getHeight(), 2)
                .findFaces(bitmap, new FaceDetector.Face[2]);
        // Frees the pixel memory at once, since each check decodes a fresh full bitmap.
        bitmap.recycle();
        return found;
    }

    /**
     * The keys are CameraActivity's constants; the id number comes from the beneficiary's
     * getIdNumber.
     */
    private Map<String, String> details(MiniBeneficiary beneficiary) {
        Map<String, String> details = new HashMap<>();
        // The endpoint rejects null values, so only filled details are sent.
        put(details, CameraActivity.FIRST_NAME, beneficiary.firstName);
        put(details, CameraActivity.MIDDLE_NAME, beneficiary.middleName);
        put(details, CameraActivity.LAST_NAME, beneficiary.lastName);
        put(details, CameraActivity.DATE_OF_BIRTH, beneficiary.dateOfBirth);
        put(details, CameraActivity.ID_NUMBER, beneficiary.getIdNumber());
        return details;
    }

    private static void put(Map<String, String> map, String key, String value) {
        // TextUtils.isEmpty is true for null and ""; for example, a middleName of "" leaves
        // MIDDLE_NAME out of the map.
        if (!TextUtils.isEmpty(value)) map.put(key, value);
    }

    private void validate(String imageFileUri, PhotoType type, Map<String, String> details, AgentEvents event) {
        File photo = compress(imageFileUri);
        if (photo != null) upload(photo, type, details, event);
    }

    /**
     * On an IOException it logs the cause, posts a retake message and returns null, and every
     * caller stops on null.
     */
    private File compress(String imageFileUri) {
        try {
            File file = FileUtils.getFile(getApplication(), Uri.parse(imageFileUri));
            return new Compressor(getApplication()).compressToFile(file);
        } catch (IOException e) {
            Timber.e(e);
            Map<String, String> details = new HashMap<>();
            // String.valueOf turns a null message into "null", so the event always has a cause.
            details.put(CAUSE, String.valueOf(e.getMessage()));
            fireBaseUtil.logEvent(AgentEvents.IO_EXCEPTION, details);
            _error.postValue("Could not read the photo, please take it again.");
            return null;
        }
    }

    private void upload(File photo, PhotoType type, Map<String, String> details, AgentEvents event) {
        // The server expects the image in a multipart part named "file".
        MultipartBody.Part part = RetrofitUtil.prepareFilePart(getApplication(), "file", Uri.fromFile(photo));
        programService.validatePhoto(type, part, details).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(@NonNull Call<Void> call, @NonNull Response<Void> response) {
                // For example, 200 gives VALID, 401 or 403 gives the session message, 404 or 422
                // gives INVALID, and 500 goes to handleGraceFully with this check's event.
                int code = response.code();
                if (response.isSuccessful()) {
                    _result.postValue(ValidationResult.VALID);
                } else if (code == HttpURLConnection.HTTP_UNAUTHORIZED || code == HttpURLConnection.HTTP_FORBIDDEN) {
                    _error.postValue("Your session has expired please login to continue.");
                } else if (code >= HttpURLConnection.HTTP_BAD_REQUEST && code < HttpURLConnection.HTTP_INTERNAL_ERROR) {
                    // The server looked at the photo and could not read or match it.
                    _result.postValue(ValidationResult.INVALID);
                } else {
                    handleGraceFully(ProgramServiceErrors.parseAuthenticationError(response), event);
                }
            }

            @Override
            public void onFailure(@NonNull Call<Void> call, @NonNull Throwable t) {
                Timber.e(t);
                // The fixed text is used when the throwable has no message.
                _error.postValue(t.getMessage() != null ? t.getMessage() : "Something went terribly wrong!");
            }
        });
    }

    @Override
    protected void onCleared() {
        // shutdown lets a queued check finish but accepts no new tasks.
        executor.shutdown();
        super.onCleared();
    }
}
