/*
 * Declares the abstract binding for the NHIF registration layout. It holds a final reference to
 * each view named in the layout, two bindable variables (a User and an NhifMnchPresenter), and
 * static factories that either inflate the layout or bind a view that is already inflated.
 * Subclasses implement setUser and setPresenter and pass every view to the protected constructor,
 * which stores them as given. Callers get an instance from inflate or bind and then set the
 * variables; the getters return the stored fields, which are null until assigned. The factories
 * without a component argument delegate to the deprecated ones, using
 * DataBindingUtil.getDefaultComponent().
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.presenters.registration.NhifMnchPresenter;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;

import moe.feng.common.stepperview.VerticalStepperItemView;

public abstract class ActivityNhifRegistrationActivityBinding extends ViewDataBinding {

  /**
   * The back buttons are numbered 1 to 5, while the next buttons present are 1, 3, 4 and 5. Code
   * that pairs them by number must allow for that.
   */
  @NonNull
  public final CustomButton back1;

  @NonNull
  public final CustomButton back2;

  @NonNull
  public final CustomButton back3;

  @NonNull
  public final CustomButton back4;

  @NonNull
  public final CustomButton back5;

  /**
   * Six ImageButton references; this class attaches no listeners to them and only exposes them.
   */
  @NonNull
  public final ImageButton btnAttachIdentification;

  @NonNull
  public final ImageButton btnAttachPassport;

  @NonNull
  public final ImageButton btnClearId;

  @NonNull
  public final ImageButton btnClearPassport;

  @NonNull
  public final ImageButton btnViewHeadshot;

  @NonNull
  public final ImageButton btnViewId;

  /**
   * The numbered text-view and guideline fields keep the layout's own ids, so renaming an id in
   * the layout renames the field too.
   */
  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final CustomTextView customTextView8;

  @NonNull
  public final CustomTextView customTextView9;

  /**
   * The six personal-detail inputs here are CustomEditText. The same names in
   * ActivityMotherJourneyBindingImpl are TextInputEditText, so code written against one binding's
   * field types does not carry over to the other.
   */
  @NonNull
  public final CustomEditText dateOfBirth;

  /**
   * district, primaryFacility, userRegion, village and ward are DelayAutoCompleteTextView fields;
   * their lookup behavior lives in that widget class, not here.
   */
  @NonNull
  public final DelayAutoCompleteTextView district;

  @NonNull
  public final CustomEditText expectedDeliveryDate;

  @NonNull
  public final CustomEditText firstName;

  @NonNull
  public final FrameLayout frameDistrict;

  @NonNull
  public final FrameLayout frameRegion;

  @NonNull
  public final FrameLayout frameVillage;

  @NonNull
  public final FrameLayout frameWard;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final CustomEditText idNumber;

  @NonNull
  public final TextInputLayout layoutDateOfBirth;

  @NonNull
  public final TextInputLayout layoutExpectedDeliveryDate;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutIdentification;

  @NonNull
  public final FrameLayout layoutOutPatient;

  @NonNull
  public final TextInputLayout layoutPhoneNumber;

  @NonNull
  public final TextInputLayout layoutPrimaryFacility;

  @NonNull
  public final TextInputLayout layoutRegion;

  @NonNull
  public final TextInputLayout layoutSubRegion;

  @NonNull
  public final TextInputLayout layoutSubSubRegion;

  @NonNull
  public final TextInputLayout layoutSurname;

  @NonNull
  public final TextInputLayout layoutVillage;

  @NonNull
  public final CustomButton next1;

  @NonNull
  public final CustomButton next3;

  @NonNull
  public final CustomButton next4;

  @NonNull
  public final CustomButton next5;

  /**
   * Five numbered loading indicators plus progressBar; the numbering skips 4, so there is no
   * pbLoadingIndicator4 field.
   */
  @NonNull
  public final ProgressBar pbLoadingIndicator;

  @NonNull
  public final ProgressBar pbLoadingIndicator2;

  @NonNull
  public final ProgressBar pbLoadingIndicator3;

  @NonNull
  public final ProgressBar pbLoadingIndicator5;

  @NonNull
  public final ProgressBar pbLoadingIndicator6;

  @NonNull
  public final CustomEditText phoneNumber;

  @NonNull
  public final DelayAutoCompleteTextView primaryFacility;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Four spinners; this class sets no adapter or selection on them.
   */
  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerIdentification;

  @NonNull
  public final Spinner spinnerMaritalStatus;

  @NonNull
  public final Spinner spinnerNHIFOffice;

  /**
   * Six stepper items, numbered from stepper0 to stepper5.
   */
  @NonNull
  public final VerticalStepperItemView stepper0;

  @NonNull
  public final VerticalStepperItemView stepper1;

  @NonNull
  public final VerticalStepperItemView stepper2;

  @NonNull
  public final VerticalStepperItemView stepper3;

  @NonNull
  public final VerticalStepperItemView stepper4;

  @NonNull
  public final VerticalStepperItemView stepper5;

  @NonNull
  public final CustomButton submit;

  @NonNull
  public final CustomEditText surname;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final CustomTextView textView26;

  @NonNull
  public final CustomTextView textView33;

  @NonNull
  public final CustomTextView textView34;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DelayAutoCompleteTextView userRegion;

  @NonNull
  public final CustomButton validate;

  @NonNull
  public final DelayAutoCompleteTextView village;

  @NonNull
  public final DelayAutoCompleteTextView ward;

  @Bindable
  protected User mUser;

  /**
   * Holds the presenter variable the same way mUser holds the user; getPresenter returns it.
   */
  @Bindable
  protected NhifMnchPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve.
   * Several neighbouring parameters share a type, so a swapped argument would still compile but
   * wire the wrong view into a field.
   */
  protected ActivityNhifRegistrationActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton back1, CustomButton back2, CustomButton back3,
      CustomButton back4, CustomButton back5, ImageButton btnAttachIdentification,
      ImageButton btnAttachPassport, ImageButton btnClearId, ImageButton btnClearPassport,
      ImageButton btnViewHeadshot, ImageButton btnViewId, CustomTextView customTextView7,
      CustomTextView customTextView8, CustomTextView customTextView9, CustomEditText dateOfBirth,
      DelayAutoCompleteTextView district, CustomEditText expectedDeliveryDate,
      CustomEditText firstName, FrameLayout frameDistrict, FrameLayout frameRegion,
      FrameLayout frameVillage, FrameLayout frameWard, Guideline guideline10, Guideline guideline14,
      Guideline guideline8, CustomEditText idNumber, TextInputLayout layoutDateOfBirth,
      TextInputLayout layoutExpectedDeliveryDate, TextInputLayout layoutFirstName,
      TextInputLayout layoutIdentification, FrameLayout layoutOutPatient,
      TextInputLayout layoutPhoneNumber, TextInputLayout layoutPrimaryFacility,
      TextInputLayout layoutRegion, TextInputLayout layoutSubRegion,
      TextInputLayout layoutSubSubRegion, TextInputLayout layoutSurname,
      TextInputLayout layoutVillage, CustomButton next1, CustomButton next3, CustomButton next4,
      CustomButton next5, ProgressBar pbLoadingIndicator, ProgressBar pbLoadingIndicator2,
      ProgressBar pbLoadingIndicator3, ProgressBar pbLoadingIndicator5,
      ProgressBar pbLoadingIndicator6, CustomEditText phoneNumber,
      DelayAutoCompleteTextView primaryFacility, ProgressBar progressBar, Spinner spinnerGender,
      Spinner spinnerIdentification, Spinner spinnerMaritalStatus, Spinner spinnerNHIFOffice,
      VerticalStepperItemView stepper0, VerticalStepperItemView stepper1,
      VerticalStepperItemView stepper2, VerticalStepperItemView stepper3,
      VerticalStepperItemView stepper4, VerticalStepperItemView stepper5, CustomButton submit,
      CustomEditText surname, TextInputLayout textInputLayout, CustomTextView textView26,
      CustomTextView textView33, CustomTextView textView34, Toolbar toolbar,
      DelayAutoCompleteTextView userRegion, CustomButton validate,
      DelayAutoCompleteTextView village, DelayAutoCompleteTextView ward) {
    // Hands the component, root and slot count to ViewDataBinding before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.btnAttachIdentification = btnAttachIdentification;
    this.btnAttachPassport = btnAttachPassport;
    this.btnClearId = btnClearId;
    this.btnClearPassport = btnClearPassport;
    this.btnViewHeadshot = btnViewHeadshot;
    this.btnViewId = btnViewId;
    this.customTextView7 = customTextView7;
    this.customTextView8 = customTextView8;
    this.customTextView9 = customTextView9;
    this.dateOfBirth = dateOfBirth;
    this.district = district;
    this.expectedDeliveryDate = expectedDeliveryDate;
    this.firstName = firstName;
    this.frameDistrict = frameDistrict;
    this.frameRegion = frameRegion;
    this.frameVillage = frameVillage;
    this.frameWard = frameWard;
    this.guideline10 = guideline10;
    this.guideline14 = guideline14;
    this.guideline8 = guideline8;
    this.idNumber = idNumber;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutExpectedDeliveryDate = layoutExpectedDeliveryDate;
    this.layoutFirstName = layoutFirstName;
    this.layoutIdentification = layoutIdentification;
    this.layoutOutPatient = layoutOutPatient;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutPrimaryFacility = layoutPrimaryFacility;
    this.layoutRegion = layoutRegion;
    this.layoutSubRegion = layoutSubRegion;
    this.layoutSubSubRegion = layoutSubSubRegion;
    this.layoutSurname = layoutSurname;
    this.layoutVillage = layoutVillage;
    this.next1 = next1;
    this.next3 = next3;
    this.next4 = next4;
    this.next5 = next5;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.pbLoadingIndicator2 = pbLoadingIndicator2;
    this.pbLoadingIndicator3 = pbLoadingIndicator3;
    this.pbLoadingIndicator5 = pbLoadingIndicator5;
    this.pbLoadingIndicator6 = pbLoadingIndicator6;
    this.phoneNumber = phoneNumber;
    this.primaryFacility = primaryFacility;
    this.progressBar = progressBar;
    this.spinnerGender = spinnerGender;
    this.spinnerIdentification = spinnerIdentification;
    this.spinnerMaritalStatus = spinnerMaritalStatus;
    this.spinnerNHIFOffice = spinnerNHIFOffice;
    this.stepper0 = stepper0;
    this.stepper1 = stepper1;
    this.stepper2 = stepper2;
    this.stepper3 = stepper3;
    this.stepper4 = stepper4;
    this.stepper5 = stepper5;
    this.submit = submit;
    this.surname = surname;
    this.textInputLayout = textInputLayout;
    this.textView26 = textView26;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.toolbar = toolbar;
    this.userRegion = userRegion;
    this.validate = validate;
    this.village = village;
    this.ward = ward;
  }

  /**
   * getUser returns mUser, so what it yields depends on the subclass storing the argument in that
   * field.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Null until mUser has been assigned.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Implemented by a subclass; getPresenter reads mPresenter.
   */
  public abstract void setPresenter(@Nullable NhifMnchPresenter presenter);

  @Nullable
  public NhifMnchPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates a fresh copy of the layout with the default component. With attachToRoot true, the
   * new views are added to root.
   */
  @NonNull
  public static ActivityNhifRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. inflateInternal inflates
   * activity_nhif_registration_activity and returns the binding for its root.
   */
  @NonNull
  @Deprecated
  public static ActivityNhifRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNhifRegistrationActivityBinding>inflateInternal(inflater, R.layout.activity_nhif_registration_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityNhifRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNhifRegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the single-argument overload above.
    return ViewDataBinding.<ActivityNhifRegistrationActivityBinding>inflateInternal(inflater, R.layout.activity_nhif_registration_activity, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNhifRegistrationActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNhifRegistrationActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the result is cast to
    // this type.
    return (ActivityNhifRegistrationActivityBinding)bind(component, view, R.layout.activity_nhif_registration_activity);
  }
}
