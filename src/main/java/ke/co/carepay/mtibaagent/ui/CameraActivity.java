/*
 * Captures a photo, shows it for confirmation and returns its file Uri to the calling activity,
 * optionally after CameraPresenter validates it against personal details passed in the intent. The
 * camera listener decodes each shot, writes it as a PNG under the app's external pictures
 * directory and keeps its Uri in outputUri, which the Done handler and returnResults then read.
 * Undo and Done switch the screen between the live camera and the preview image. When the intent
 * carries a document, Done sends the image and a metadata map to the presenter, whose
 * onSuccessfulValidation and onError callbacks close the dialog and either finish with the Uri or
 * show the error.
 */
package ke.co.carepay.mtibaagent.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import ke.co.carepay.mtibaagent.CameraPresenter;
import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.ActivityCameraTestBinding;
import ke.co.carepay.mtibaagent.models.PhotoType;
import ke.co.carepay.mtibaagent.utils.Utilities;

public class CameraActivity extends Activity implements CameraPresenter.CameraView {
    public static String IMAGE_TYPE;
    /**
     * Intent extra keys; the ones copied into the validation metadata are also used as that map's
     * keys.
     */
    public static final String FIRST_NAME = "firstName";
    public static final String MIDDLE_NAME = "middleName";
    public static final String LAST_NAME = "lastName";
    public static final String DATE_OF_BIRTH = "dateOfBirth";
    public static final String ID_NUMBER = "idNumber";
    public static final String ACC_HOLDER_USER_REF = "primaryUserRef";
    public static final String DOCUMENT = "document";
    public static final String DOCUMENT_TYPE = "identificationType";



    private CameraPresenter mPresenter;
    private ActivityCameraTestBinding mBinding;

    private MtibaApplication mApp;
    /**
     * Uri of the latest saved capture; it stays null until a file has been written, and Done does
     * nothing while it is null.
     */
    private Uri outputUri;

    private Utilities utilities = new Utilities();
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera_test);
        mApp = (MtibaApplication) getApplicationContext();
        mPresenter = new CameraPresenter(mApp, this, this);
        // capturePicture works asynchronously, and the JPEG arrives later in onPictureTaken below.
        mBinding.capture.setOnClickListener(view -> mBinding.camera.capturePicture());
        mBinding.camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull byte[] jpeg) {
                // The bitmap is decoded scaled down so neither side exceeds 1000 pixels, and the
                // rest of the work runs in the decode callback.
                CameraUtils.decodeBitmap(jpeg, 1000, 1000, bitmap -> {
                    File mediaDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    fileName = UUID.randomUUID().toString();
                    try {
                        // createTempFile uses the UUID only as a prefix and appends its own
                        // characters, so the saved name is not exactly fileName.
                        File capturedImage = File.createTempFile(fileName, ".png", mediaDir);
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        // PNG is lossless, so the quality argument of 0 is ignored by the
                        // compressor.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bytes);
                        byte imgdata[] = bytes.toByteArray();
                        try (FileOutputStream fileOutputStream = new FileOutputStream(capturedImage)) {
                            fileOutputStream.write(imgdata);
                            fileOutputStream.flush();
                        }

                        outputUri = Uri.fromFile(capturedImage);
                        mBinding.preview.setImageURI(outputUri);
                        // The camera is hidden and stopped only after the file is written, so a
                        // failed write leaves the user on the live camera.
                        mBinding.camera.setVisibility(View.GONE);
                        mBinding.camera.stop();
                        mBinding.preview.setVisibility(View.VISIBLE);
                        mBinding.done.setVisibility(View.VISIBLE);
                        mBinding.undo.setVisibility(View.VISIBLE);
                        mBinding.capture.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                });
            }
        });
        // Undo does not clear outputUri, but Done is hidden again until the next capture replaces
        // it.
        mBinding.undo.setOnClickListener(view -> {
            mBinding.camera.start();
            mBinding.camera.setVisibility(View.VISIBLE);
            mBinding.preview.setVisibility(View.GONE);
            mBinding.done.setVisibility(View.GONE);
            mBinding.undo.setVisibility(View.GONE);
            mBinding.capture.setVisibility(View.VISIBLE);
        });
        mBinding.done.setOnClickListener(view -> {
            if (outputUri != null) {
                // The DOCUMENT extra chooses between validating through the presenter and
                // returning the Uri straight away.
                if(getIntent().hasExtra(DOCUMENT)) {
                    utilities.showCustomDialog(CameraActivity.this);
                    Map<String, String> metadata = new HashMap<>();
                    metadata.put(FIRST_NAME, getIntent().getStringExtra(FIRST_NAME));
                    metadata.put(LAST_NAME, getIntent().getStringExtra(LAST_NAME));
                    // The middle name is sent only when it is present and non-empty; the other
                    // fields are put even when their extras are null.
                    if(getIntent().hasExtra(MIDDLE_NAME) && !TextUtils.isEmpty(getIntent().getStringExtra(MIDDLE_NAME))) {
                        metadata.put(MIDDLE_NAME, getIntent().getStringExtra(MIDDLE_NAME));
                    }
                    metadata.put(DATE_OF_BIRTH, getIntent().getStringExtra(DATE_OF_BIRTH));
                    metadata.put(ID_NUMBER, getIntent().getStringExtra(ID_NUMBER));
                    // For a birth certificate, the metadata also carries the user reference of the
                    // user held as searched in the application.
                    if(getIntent().getStringExtra(DOCUMENT_TYPE).equals(PhotoType.BIRTH_CERTIFICATE.toString())) {
                        metadata.put(ACC_HOLDER_USER_REF, String.valueOf(mApp.getSearchedUser().getUserRef()));
                    }
                    // DOCUMENT_TYPE must be the name of a PhotoType constant, since valueOf throws
                    // for any other string; the outcome comes back through onSuccessfulValidation
                    // or onError.
                    mPresenter.onValidatePhoto(PhotoType.valueOf(getIntent().getStringExtra(DOCUMENT_TYPE)), outputUri, metadata);
                } else {
                    returnResults();
                }
            }
        });

    }

    /**
     * The caller reads the image location from getData on the result intent.
     */
    private void returnResults() {
        Intent intent = new Intent();
        intent.setData(outputUri);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarting only while the camera is visible keeps it stopped when the user comes back to
        // a preview awaiting Done or Undo.
        if (mBinding.camera.getVisibility() == View.VISIBLE) {
            mBinding.camera.start();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.camera.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.camera.destroy();
    }

    @Override
    public void onSuccessfulValidation() {
        utilities.closeDialog();
        returnResults();
    }

    /**
     * The preview stays on screen after the error, so the user can press Done again or Undo to
     * retake.
     */
    @Override
    public void onError(String errorMessage) {
        utilities.closeDialog();
        new AlertDialog.Builder(this)
                .setTitle(R.string.error)
                .setMessage(errorMessage)
                .setPositiveButton(R.string.action_ok, ((dialog, which) -> {

                }))
                .show();
    }
}
