/*
 * Lists the identification documents a registration needs, photographs each one with the camera
 * and then submits the registration. Once the registrant arrives, the required identifications are
 * loaded into IdentificationAdapter. Tapping a row's attach control stores its type under
 * CURRENT_ID, checks the camera permission and launches the camera, which writes to a temp file
 * whose URI is stored under CURRENT_FILE. onActivityResult reads both keys back and sends national
 * IDs, headshots and birth documents to ImageValidationViewModel; a VALID result, or any other
 * document type, marks the row done and pushes the id list into the registration. Submit checks
 * that required and birth documents are present before calling submitRegistration.
 */
package ke.co.carepay.mtibaagent.ui.insuranceprogram.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.databinding.FragmentPhotoBinding;
import ke.co.carepay.mtibaagent.databinding.ListItemPhotoBinding;
import ke.co.carepay.mtibaagent.storage.preferences.PreferenceManager;
import ke.co.carepay.mtibaagent.ui.UserProfileActivity;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.IdentificationType;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Registration;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.Relationship;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.models.RmId;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.ImageValidationViewModel;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.RegistrationViewModel;
import ke.co.carepay.mtibaagent.ui.insuranceprogram.viewmodel.SubmissionViewModel;

public class PhotoFragment extends BaseFragment {

    private FragmentPhotoBinding binding;
    private RegistrationViewModel registrationViewModel;
    private SubmissionViewModel submissionViewModel;
    private ImageValidationViewModel imageValidationViewModel;
    private Registration registration;
    private PreferenceManager preferenceManager;
    /**
     * Request codes that onActivityResult and onRequestPermissionsResult match against.
     */
    final int REQUEST_TAKE_PHOTO = 1;
    final int PERMISSION_CAMERA = 100;

    private IdentificationAdapter adapter = new IdentificationAdapter();

    public PhotoFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        registrationViewModel = new ViewModelProvider(this).get(RegistrationViewModel.class);
        submissionViewModel = new ViewModelProvider(this).get(SubmissionViewModel.class);
        imageValidationViewModel = new ViewModelProvider(this).get(ImageValidationViewModel.class);
        preferenceManager = PreferenceManager.getInstance(requireContext());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_photo, container, false);

        binding.recycler.setAdapter(adapter);

        setupObservers();

        binding.submit.setOnClickListener(view -> {
            boolean required = true;
            boolean birthNotification = false;

            // Walks the rows once, noting whether any birth-type document has an image and
            // stopping at the first required row without one. For example, rows [NATIONAL_ID with
            // image, HEADSHOT required without] show "Please upload: HEADSHOT".
            for (RmId rmId : adapter.getItems()) {
                if (rmId.identificationType.equals(IdentificationType.BIRTH_NOTIFICATION.name()) ||
                        rmId.identificationType.equals(IdentificationType.DEPENDANCY_DOCUMENT.name()) ||
                        rmId.identificationType.equals(IdentificationType.BIRTH_CERTIFICATE.name())) {
                            if (rmId.imageUrl != null) birthNotification = true;
                }

                if (rmId.imageUrl == null && rmId.required) {
                    showErrorMessage("Please upload: " + rmId.identificationType.replace("_", " "));
                    required = false;
                    break;
                }
            }

            // This check runs before the required check returns. A CHILD whose birth document
            // comes after the row that stopped the loop also gets this message, and its snackbar
            // replaces the earlier one.
            if (!birthNotification && registration.beneficiary.relationship.equals(Relationship.CHILD.name())) {
                showErrorMessage("Please upload Birth certificate or notification");
                return;
            }

            if (!required) {
                return;
            }

            try {
                // The button is disabled and the list hidden while submitting. The catch restores
                // them if submitRegistration throws synchronously.
                view.setEnabled(false);
                binding.recycler.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);

                submissionViewModel.submitRegistration(isUpdate());
            } catch (Exception e) {
                enableViews();
                showErrorMessage(e.getMessage());
            }
            
        });

        return binding.getRoot();
    }

    /**
     * Every error goes through enableViews first, so submit and the list come back whatever
     * failed.
     */
    private void showErrorMessage(String error) {
        enableViews();
        Snackbar.make(binding.recycler, error, Snackbar.LENGTH_LONG).show();
    }

    private void enableViews() {
        binding.submit.setEnabled(true);
        binding.recycler.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void setupObservers() {
        // The required identifications are requested only for a non-null registrant, and the
        // answer reaches the adapter through the identifications observer below.
        registrationViewModel.registrant.observe(getViewLifecycleOwner(), registration -> {
            if (registration != null) {
                this.registration = registration;
                registrationViewModel.getRequiredIdentifications(programId, registration);
            }
        });

        registrationViewModel.identifications.observe(getViewLifecycleOwner(), identificationTypes -> adapter.swap(identificationTypes));

        submissionViewModel.error.observe(getViewLifecycleOwner(), this::showErrorMessage);
        // On completion the host activity is finished and the user profile screen is opened.
        submissionViewModel.completed.observe(getViewLifecycleOwner(), next -> {
            requireActivity().finish();
            UserProfileActivity.start(requireActivity(), app.getSearchedUser());
        });

        imageValidationViewModel.error.observe(getViewLifecycleOwner(), this::showErrorMessage);
        imageValidationViewModel.result.observe(getViewLifecycleOwner(), result -> {
            // Views are restored before any branch, so each result, valid or not, ends the loading
            // state.
            enableViews();
            // Only VALID records the photo. INVALID, MULTIPLE_FACES and NO_FACE leave the row
            // Pending, because the attach tap already cleared its image.
            if (result == ImageValidationViewModel.ValidationResult.INVALID){
                new AlertDialog.Builder(requireContext())
                        .setMessage(getString(R.string.blurry_document))
                        .setNegativeButton(R.string.action_cancel, (dialogInterface, i) -> {})
                        .show();
            } else if (result == ImageValidationViewModel.ValidationResult.VALID) {
                // The type and file come from preferences, because onActivityResult has no other
                // link to the row that started the capture.
                adapter.updateItem(preferenceManager.getValue("CURRENT_ID", ""), preferenceManager.getValue("CURRENT_FILE", ""), true);
            } else if (result == ImageValidationViewModel.ValidationResult.MULTIPLE_FACES) {
                Snackbar.make(binding.recycler, "More than one face in taken in the headshot.", Snackbar.LENGTH_LONG).show();
            } else if (result == ImageValidationViewModel.ValidationResult.NO_FACE) {
                Snackbar.make(binding.recycler, "Photo taken does not have a face.", Snackbar.LENGTH_LONG).show();
            }
        });
    }

    private void takeImage(String identificationType) {
        // The type is stored in preferences rather than a field so onActivityResult can still read
        // it after the camera returns.
        preferenceManager.setValue("CURRENT_ID", identificationType);

        requestPermission();
    }

    /**
     * Launches the camera, saving the photo to a temporary file in the app's pictures directory.
     */
    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        File outputFile = null;
        // The temp file gets a random UUID name with a .png suffix in the app's external pictures
        // directory. If creation fails, outputFile stays null and the camera is not launched.
        File file = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);

        try {
            outputFile = File.createTempFile(UUID.randomUUID().toString(), ".png", file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (outputFile != null) {
            // The stored value is a file URI for later validation and upload, while the camera
            // receives a FileProvider content URI for the same file. The authority string must
            // match the provider the app declares.
            preferenceManager.setValue("CURRENT_FILE", Uri.fromFile(outputFile).toString());

            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireActivity(), "ke.co.carepay.mtibaagent.provider", outputFile));
            startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Both keys are read before the result check. A cancelled capture changes nothing further,
        // and the row stays Pending from the attach tap.
        String identificationType = preferenceManager.getValue("CURRENT_ID", "");
        String imageFile = preferenceManager.getValue("CURRENT_FILE", "");

        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Activity returned successfully
            if (requestCode == REQUEST_TAKE_PHOTO) {

                // The loading state starts before routing; validation results or showErrorMessage
                // later restore it.
                binding.submit.setEnabled(false);
                binding.recycler.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);

                // An empty type or file means the stored keys were never set, so the error path
                // restores the views and stops.
                if (TextUtils.isEmpty(identificationType) || TextUtils.isEmpty(imageFile)) {
                    showErrorMessage("Something went terribly wrong! No current id selected");
                    return;
                }

                // National IDs, headshots and birth notifications or certificates go to a
                // validator. Any other type, including DEPENDANCY_DOCUMENT, is accepted straight
                // away.
                if (identificationType.equals(IdentificationType.NATIONAL_ID.name())) {
                    imageValidationViewModel.validateDocument(identificationType, imageFile, registration);
                } else if (identificationType.equals(IdentificationType.HEADSHOT.name())) {
                    imageValidationViewModel.analyzeFace(imageFile);
                } else if (identificationType.equals(IdentificationType.BIRTH_NOTIFICATION.name()) || identificationType.equals(IdentificationType.BIRTH_CERTIFICATE.name())) {
                    imageValidationViewModel.processImage(imageFile, registration, identificationType);
                } else {
                    adapter.updateItem(identificationType, imageFile, true);
                    enableViews();
                }
            }
        }
    }

    private void requestPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Camera and storage are requested together, but the result handler only looks at the
            // first entry, the camera.
            requestPermissions(new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE }, PERMISSION_CAMERA);
        } else {
            dispatchTakePictureIntent();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The arrays are empty when the request was interrupted
        if (requestCode == PERMISSION_CAMERA && permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.CAMERA) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dispatchTakePictureIntent();
        }
    }

    class IdentificationAdapter extends RecyclerView.Adapter<IdentificationAdapter.IdentificationViewHolder> {

        private List<RmId> items = new ArrayList<>();

        /**
         * Builds a new list without SECONDARY_PHONE_NUMBER entries, so that type never gets a
         * photo row or takes part in the submit checks.
         */
        public void swap(List<RmId> items) {
            this.items = new ArrayList<>();

            for (RmId rmId: items) {
                if (!rmId.identificationType.equals("SECONDARY_PHONE_NUMBER"))
                    this.items.add(rmId);
            }

            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public IdentificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ListItemPhotoBinding binding = ListItemPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);

            return new IdentificationViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull IdentificationViewHolder viewHolder, int position) {
            RmId rmId = items.get(position);
            viewHolder.bind(rmId);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Sets or clears the image on the first row of the given type. Even when no row matches,
         * the whole list is still pushed into the registration.
         */
        public void updateItem(String identificationType, String imageUrl, Boolean uploaded) {
            for (RmId rmId: items) {
                if (!rmId.identificationType.equals(identificationType)) continue;
                if (uploaded) {
                    rmId.imageUrl = imageUrl;
                } else {
                    rmId.imageUrl = null;
                }
                break;
            }

            List<RmId> rmIds = new ArrayList<>(items);
            registration.beneficiary.ids.clear();
            registration.beneficiary.ids.addAll(rmIds);
            registrationViewModel.updateIds(registration);
            items = registration.beneficiary.ids;

            notifyDataSetChanged();
        }

        public List<RmId> getItems() {
            return this.items;
        }

        class IdentificationViewHolder extends RecyclerView.ViewHolder {

            private final ListItemPhotoBinding listItem;

            public IdentificationViewHolder(@NonNull ListItemPhotoBinding itemView) {
                super(itemView.getRoot());
                listItem = itemView;
            }

            public void bind(RmId rmId) {
                listItem.name.setText(rmId.identificationType.replace("_", " "));
                // An empty or null image shows red Pending; any image shows green Completed.
                if (TextUtils.isEmpty(rmId.imageUrl)) {
                    listItem.status.setText("Pending");
                    listItem.status.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red));
                } else {
                    listItem.status.setText("Completed");
                    listItem.status.setTextColor(ContextCompat.getColor(requireActivity(), R.color.green));
                }
                listItem.attach.setOnClickListener(view -> {
                    // The image is cleared right after the capture starts, so the row reads
                    // Pending until a VALID result or a non-validated type fills it again.
                    takeImage(rmId.identificationType);

                    rmId.imageUrl = null;
                    adapter.notifyItemChanged(getAdapterPosition());
                });
            }
        }
    }
}
