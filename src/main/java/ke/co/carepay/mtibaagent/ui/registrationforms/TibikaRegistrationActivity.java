/*
 * Drives a six-step registration form that collects everything into one User object, which the
 * layout is data-bound to and every listener writes into. A TibikaPresenter is given this activity
 * as its view; it loads packages and answers through the TibikaView callbacks (onPackagesLoaded,
 * onValidationError, clearError, showProgress, showMessageDialog, expiredToken). onCreate must
 * build the presenter and settle which User is edited before the setup helpers run, because the
 * spinner, date, region and camera handlers they install write straight into that User. Validation
 * errors are kept in fields so clearError can later remove exactly the last set that was shown.
 */
package ke.co.carepay.mtibaagent.ui.registrationforms;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ke.co.carepay.mtibaagent.MtibaApplication;
import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.adapter.RegionAutoCompleteAdapter;
import ke.co.carepay.mtibaagent.databinding.ActivityTibikaRegistrationBinding;
import ke.co.carepay.mtibaagent.databinding.CircularImageDialogBinding;
import ke.co.carepay.mtibaagent.interfaces.registration.TibikaView;
import ke.co.carepay.mtibaagent.models.Region;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.presenters.registration.TibikaPresenter;
import ke.co.carepay.mtibaagent.ui.CameraActivity;
import ke.co.carepay.mtibaagent.ui.HomeActivity;
import ke.co.carepay.mtibaagent.ui.LoginActivity;
import ke.co.carepay.mtibaagent.utils.GlideApp;
import ke.co.carepay.mtibaagent.utils.Utilities;

import moe.feng.common.stepperview.VerticalStepperItemView;

public class TibikaRegistrationActivity extends AppCompatActivity implements TibikaView {

    /**
     * Adapters for the three fixed-choice spinners, each filled from a string array resource in
     * initSpinner.
     */
    private ArrayAdapter<String> genderAdapter,maritalStatusAdapter, identificationTypeAdapter;
    /**
     * The package last picked in the payment spinner; it stays null until onPackagesLoaded has run
     * and a selection is reported, and onRadioButtonClicked checks for that null.
     */
    private ke.co.carepay.mtibaagent.models.Package selectedPackage;
    /**
     * Request codes passed to CameraActivity; onActivityResult tells the two captures apart only
     * by these values, so they must stay distinct.
     */
    private final int CAPTURE_ID = 100;
    private static final int CAPTURE_HEADSHOT = 101;
    private String [] gender,identificationTypes,statuses;
    private ActivityTibikaRegistrationBinding mBinding;
    private DatePickerDialog mDatePickerDialog;
    /**
     * The last validation errors reported by the presenter: stepper view ids, and a map from
     * TextInputLayout id to message string resource id. Both stay null until the first
     * onValidationError, and each call replaces them, so clearError removes only the most recent
     * errors.
     */
    private Set<Integer> errorSteppers;
    private HashMap<Integer,Integer> errorField;
    /**
     * Sized for the six stepper views stepper0 to stepper5; capsizeOtherSteppers walks the whole
     * array, so every slot must be filled by setupSteppers before any stepper is tapped.
     */
    private VerticalStepperItemView[] mSteppers = new VerticalStepperItemView[6];
    private MtibaApplication mApp;
    private TibikaPresenter mPresenter;
    /**
     * The record the form edits; onCreate may replace this instance with the application's
     * searched user, and every listener writes into whichever object is held here at the time.
     */
    private User user = new User();
    private Utilities utilities = new Utilities();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_tibika_registration);
        setSupportActionBar(mBinding.toolbar);
        mApp = ((MtibaApplication) getApplicationContext());
        // The presenter is handed the application and this activity, so its results come back
        // through the TibikaView methods below; packages are requested here and arrive later in
        // onPackagesLoaded.
        mPresenter = new TibikaPresenter(mApp,this,this);
        mPresenter.onLoadPackages();
        mBinding.setPresenter(mPresenter);

        // A user found by an earlier search is edited in place instead of a blank record. The
        // choice is made before setUser so the layout binds to the same object the listeners
        // update.
        if(mApp.getSearchedUser()==null) {
            user = new User();
        } else {
            user = mApp.getSearchedUser();
        }

        mBinding.setUser(user);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setupSteppers();
        initSpinner();
        setUpDatePickers();
        initSearchView();

        // A phone number passed in the intent overwrites whatever number the chosen user already
        // held.
        if(getIntent().hasExtra("PHONE_NUMBER")) {
            user.setPhoneNumber(getIntent().getStringExtra("PHONE_NUMBER"));
        }
    }

    private void setupSteppers() {
        mSteppers[0] = mBinding.stepper0;
        mSteppers[1] = mBinding.stepper1;
        mSteppers[2] = mBinding.stepper2;
        mSteppers[3] = mBinding.stepper3;
        mSteppers[4] = mBinding.stepper4;
        mSteppers[5] = mBinding.stepper5;
        // bindSteppers links the six items so that nextStep and prevStep called on one item can
        // move between them.
        VerticalStepperItemView.bindSteppers(mSteppers);

        // Each next button calls nextStep, and each back button prevStep, on a fixed stepper
        // index; the button-to-stepper pairing lives only in these listeners, so moving a button
        // to another step means changing its index here too.
        mBinding.next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[1].nextStep();
            }
        });

        mBinding.next3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[2].nextStep();
            }
        });
        mBinding.next4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[3].nextStep();
            }
        });

        mBinding.next5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[4].nextStep();
            }
        });

        mBinding.back1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[1].prevStep();
            }
        });

        mBinding.back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[2].prevStep();
            }
        });

        mBinding.back3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[3].prevStep();
            }
        });

        mBinding.back4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[4].prevStep();
            }
        });

        mBinding.back5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSteppers[5].prevStep();
            }
        });
        addClickListeners(true);
    }

    /**
     * With auto true, tapping any stepper header puts it in state 1 and every other stepper in
     * state 0, so steps can be opened out of order. With false, the tap listeners on steppers 1 to
     * 5 are removed, while stepper 0 keeps its listener.
     */
    private void addClickListeners(boolean auto) {
        if(auto) {
            mBinding.stepper0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSteppers[0].setState(1);
                    capsizeOtherSteppers(0);
                }
            });

            mBinding.stepper1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSteppers[1].setState(1);
                    capsizeOtherSteppers(1);
                }
            });

            mBinding.stepper2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSteppers[2].setState(1);
                    capsizeOtherSteppers(2);
                }
            });

            mBinding.stepper3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSteppers[3].setState(1);
                    capsizeOtherSteppers(3);
                }
            });
            mBinding.stepper4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSteppers[4].setState(1);
                    capsizeOtherSteppers(4);
                }
            });

            mBinding.stepper5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSteppers[5].setState(1);
                    capsizeOtherSteppers(5);
                }
            });
        }
        else {
            mBinding.stepper1.setOnClickListener(null);
            mBinding.stepper2.setOnClickListener(null);
            mBinding.stepper3.setOnClickListener(null);
            mBinding.stepper4.setOnClickListener(null);
            mBinding.stepper5.setOnClickListener(null);
        }
    }



    /**
     * Puts every stepper except the one at index into state 0; for an index outside 0 to 5, all
     * six are reset.
     */
    private void capsizeOtherSteppers(int index) {
        for(int i=0; i<mSteppers.length; i++) {
            if (i != index) {
                mSteppers[i].setState(0);
            }
        }
    }

    private void setUpDatePickers() {
        // The dialog opens with today's date as its starting selection.
        Calendar now = Calendar.getInstance();
        mDatePickerDialog = new DatePickerDialog(
                this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so one is added, and month and day are
                        // padded to two digits: year 1990, month 2, day 5 gives the text
                        // 1990-03-05.
                        month = month+1;
                        String mMonth = (month < 10) ? "0".concat(String.valueOf(month)) : String.valueOf(month);
                        String mDay = (day < 10) ? "0".concat(String.valueOf(day)) : String.valueOf(day);
                        mBinding.dateOfBirth.setText(year+"-"+mMonth+"-"+mDay);
                        // Only the year is written to the User here; the full date is set only as
                        // the field's text.
                        user.setYearOfBirth(year);
                        // Clearing focus matters because the dialog opens on a focus gain; if the
                        // field kept focus, tapping it again would fire no new focus change.
                        mBinding.dateOfBirth.clearFocus();
                    }
                },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );

        // Dates after the current moment cannot be picked.
        mDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        mBinding.dateOfBirth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The isShowing check prevents a second show call while the dialog is already up.
                if(hasFocus && !mDatePickerDialog.isShowing()) {
                    mDatePickerDialog.show();
                }
            }
        });
    }
    private void initSpinner() {

        // spinner for gender attach
        genderAdapter = new ArrayAdapter<>(this,R.layout.spinner_item_black);
        gender = getResources().getStringArray(R.array.gender);
        genderAdapter.addAll(gender);
        mBinding.spinnerGender.setAdapter(genderAdapter);
        mBinding.spinnerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The displayed label is passed through Utilities.convertGenderInverse before
                // storing, so the User holds the converted value, not the spinner text.
                user.setGender(Utilities.convertGenderInverse(((String)parent.getSelectedItem())));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Spinner for marital status
        maritalStatusAdapter = new ArrayAdapter<>(this,R.layout.spinner_item_black);
        statuses = getResources().getStringArray(R.array.maritalStatus);
        maritalStatusAdapter.addAll(statuses);
        mBinding.spinnerMaritalStatus.setAdapter(maritalStatusAdapter);
        mBinding.spinnerMaritalStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same pattern: the label is mapped with Utilities.convertMaritalStatus before it
                // is stored.
                user.setMaritalStatus(Utilities.convertMaritalStatus((String) parent.getSelectedItem()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // spinner for identification type attach
        identificationTypeAdapter = new ArrayAdapter<>(this,R.layout.spinner_item_black);
        identificationTypes = getResources().getStringArray(R.array.identification_types);
        identificationTypeAdapter.addAll(identificationTypes);
        mBinding.spinnerIdentification.setAdapter(identificationTypeAdapter);
        // The first type is stored up front so the User has an identification type even before the
        // spinner reports a selection; this requires the array to have at least one entry.
        user.getIdentificationObj().setIdentificationType(identificationTypes[0]);
        mBinding.spinnerIdentification.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                user.getIdentificationObj().setIdentificationType((String)parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    @Override
    public void expiredToken() {
        // Sends the agent to the login screen when the presenter reports an expired token.
        LoginActivity.start(this);
    }

    @Override
    public void showProgress(boolean isShown, String message) {
        // Both branches go through the same Utilities instance, so showing and closing act on the
        // same custom dialog.
        if(isShown) {
            utilities.showCustomDialog(this);
        }
        else {
            utilities.closeDialog();
        }
    }

    @Override
    public void showMessageDialog(String action, String message) {
        // The progress dialog is closed first so it does not stay over the message. Retry only
        // dismisses the alert, while OK moves on to HomeActivity.
        utilities.closeDialog();
        new AlertDialog.Builder(this)
                .setTitle(action)
                .setMessage(message)
                .setNegativeButton(R.string.action_retry, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .setPositiveButton(R.string.action_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        HomeActivity.start(TibikaRegistrationActivity.this);
                    }
                }).show();

    }

    @Override
    public void onPackagesLoaded(List<ke.co.carepay.mtibaagent.models.Package> packages) {
        // The adapter holds Package objects, so each row's text comes from the Package's toString,
        // and the selection can be cast straight back to Package below.
        ArrayAdapter<ke.co.carepay.mtibaagent.models.Package> adapter = new ArrayAdapter<>(this,R.layout.spinner_item_black);
        adapter.addAll(packages);
        mBinding.spinnerPaymentMethod.setAdapter(adapter);
        mBinding.spinnerPaymentMethod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               // Kept in the field as well as on the User because onRadioButtonClicked reads the
               // field to decide whether the caretaker number may be enabled.
               selectedPackage = (ke.co.carepay.mtibaagent.models.Package)parent.getSelectedItem();
               user.setPremiumPackage(selectedPackage);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onNetworkError(String message) {

    }

    @Override
    public void onValidationError(HashMap<Integer, Integer> field, Set<Integer> steppers) {
       // Each key in field is a TextInputLayout view id and each value a string resource id;
       // steppers holds stepper view ids. Every id must resolve to a view of the cast type, or the
       // cast fails.
       errorField =  field;
       errorSteppers = steppers;

        for (Map.Entry<Integer,Integer> entry: field.entrySet())
            ((TextInputLayout)findViewById(entry.getKey())).setError(getString(entry.getValue()));

        for(int stepper: steppers) {
            ((VerticalStepperItemView)findViewById(stepper))
                    .setErrorText(R.string.validation_error);
        }


    }

    @Override
    public void clearError() {
        // The null checks cover calls made before any validation error has been reported.
        if(errorField != null)
            for (Map.Entry<Integer,Integer> entry: errorField.entrySet())
                ((TextInputLayout)findViewById(entry.getKey())).setError(null);

        if(errorSteppers != null) {
            for(int stepper: errorSteppers) {
                ((VerticalStepperItemView)findViewById(stepper))
                        .setErrorText(null);
            }
        }
    }

    /**
     * "self" marks the user as self-paid and disables the caretaker number. "other" marks the user
     * as not self-paid. It enables the number only when a package is chosen and its premium period
     * is not "Monthly", ignoring case. With no package chosen, the field is left as it is.
     */
    public void onRadioButtonClicked(View view) {
        // The view must be a RadioButton; only a button that is now checked changes the User or
        // the caretaker field.
        boolean checked = ((RadioButton) view).isChecked();

        switch(view.getId()) {
            case R.id.self:
                if (checked) {
                    user.setSelfPaid(true);
                    mBinding.caretakerNumber.setEnabled(false);
                }
                break;
            case R.id.other:
                if (checked) {
                    user.setSelfPaid(false);
                    if(selectedPackage != null) {
                        if(!selectedPackage.getPremiumPeriod().equalsIgnoreCase("Monthly"))
                            mBinding.caretakerNumber.setEnabled(true);
                    }
                }
                break;
        }
    }

    private void initSearchView() {
        final RegionAutoCompleteAdapter regionAutoCompleteAdapter = new RegionAutoCompleteAdapter(this,mApp.getUserService());
        // Region suggestions are requested only once two characters have been typed. The adapter
        // looks regions up through the application's user service, and the progress bar is handed
        // to the field as its loading indicator.
        mBinding.userRegion.setThreshold(2);
        mBinding.userRegion.setAdapter(regionAutoCompleteAdapter);
        mBinding.userRegion.setLoadingIndicator(mBinding.pbLoadingIndicator);
        mBinding.userRegion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the picked region's name is stored on the User; text typed without choosing
                // a suggestion is not written here.
                Region region = (Region) parent.getItemAtPosition(position);
                user.setRegion(region.getName());
            };
        });
    }

    /**
     * Both capture buttons launch the same CameraActivity; only the request code tells
     * onActivityResult which photo came back.
     */
    public void onCaptureId(View view) {
        Intent i = new Intent(this, CameraActivity.class);
        startActivityForResult(i,CAPTURE_ID);
    }

    public void onCaptureHeadShot(View view) {
        Intent i = new Intent(this, CameraActivity.class);
        startActivityForResult(i,CAPTURE_HEADSHOT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Results other than RESULT_OK leave any earlier photo and button state as they were. On
       // success, data is read without a null check, the returned URI is stored on the User, and
       // the view and clear buttons are shown.
       if(resultCode == Activity.RESULT_OK) {
          if(requestCode == CAPTURE_ID) {
              user.setIdentificationUri(data.getData());
              mBinding.btnAttachIdentification.setImageResource(R.drawable.ic_done_black_24dp);
              mBinding.btnClearId.setVisibility(View.VISIBLE);
              mBinding.btnViewId.setVisibility(View.VISIBLE);

          } else if(requestCode == CAPTURE_HEADSHOT) {
              user.setHeadShotUri(data.getData());
              mBinding.btnClearPassport.setVisibility(View.VISIBLE);
              mBinding.btnViewHeadshot.setVisibility(View.VISIBLE);
              mBinding.btnAttachPassport.setImageResource(R.drawable.ic_done_black_24dp);

          }
       }
    }

    /**
     * Reverses a successful identification capture: the URI goes back to null, the view and clear
     * buttons are hidden, and the attach icon returns.
     */
    public void clearId(View view) {
        user.setIdentificationUri(null);
        mBinding.btnClearId.setVisibility(View.GONE);
        mBinding.btnViewId.setVisibility(View.GONE);
        mBinding.btnAttachIdentification.setImageResource(R.drawable.ic_attach_file_black_24dp);
    }

    /**
     * Same reversal for the headshot, restoring the attach icon after hiding its buttons.
     */
    public void clearHeadShot(View view) {
        user.setHeadShotUri(null);
        mBinding.btnViewHeadshot.setVisibility(View.GONE);
        mBinding.btnClearPassport.setVisibility(View.GONE);
        mBinding.btnAttachPassport.setImageResource(R.drawable.ic_attach_file_black_24dp);
    }
    /**
     * Shows a captured photo in a dialog: a headshot goes into the profile image view with a
     * person placeholder, and an identification photo into the id image view with a generic
     * placeholder.
     */
    private void showImageDialog(Uri uri, boolean isHeadshot) {
        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this);
        dialogBuilder.setPositiveButton("Back", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        final android.app.AlertDialog dialog = dialogBuilder.create();

        // Inflated against the activity root with attachToRoot false, so its layout parameters
        // resolve but the view is added only later through setView.
        final CircularImageDialogBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.circular_image_dialog,
                        (ViewGroup) mBinding.getRoot() ,false);

        if(isHeadshot) {
            binding.profileImage.setVisibility(View.VISIBLE);
            binding.idImage.setVisibility(View.GONE);

            GlideApp.with(this)
                    .load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.person_image_empty)
                    .fitCenter()
                    .into(binding.profileImage);
        }
        else {
            binding.profileImage.setVisibility(View.GONE);
            binding.idImage.setVisibility(View.VISIBLE);

            GlideApp.with(this)
                    .load(uri)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .placeholder(R.drawable.image_placeholder)
                    .fitCenter()
                    .into(binding.idImage);
        }

        dialog.setView(binding.getRoot());
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The button colour is set in onShow because getButton only returns the button once the
        // dialog is shown.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.white));
            }
        });
        // The title is removed before show, since window features must be requested before the
        // dialog's content is set up.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.show();
    }

    /**
     * Each view button passes the URI stored at capture time; these buttons are made visible only
     * after a successful capture and hidden again on clear, so a URI is set whenever they can be
     * tapped.
     */
    public void viewId(View view) {
        showImageDialog(user.getIdentificationUri(),false);
    }

    public void viewHeadShot(View view) {
        showImageDialog(user.getHeadShotUri(),true);
    }
}
