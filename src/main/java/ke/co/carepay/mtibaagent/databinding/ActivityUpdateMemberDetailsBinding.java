/*
 * Holds typed references to the views of the activity_update_member_details layout, plus two
 * bindable variables: a User and an UpdateMemberDetailsPresenter. Callers get an instance only
 * through the static inflate or bind methods, which pass this layout's id to ViewDataBinding. Each
 * view reference is handed to the protected constructor once and stored in a final field. The
 * setters are abstract, so a concrete subclass decides how a new user or presenter is stored and
 * pushed to the views; the getters only read the protected fields.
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
import ke.co.carepay.mtibaagent.presenters.UpdateMemberDetailsPresenter;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;

import moe.feng.common.stepperview.VerticalStepperItemView;

/**
 * Abstract with a protected constructor, so the only way in is a subclass, which must implement
 * setUser and setPresenter.
 */
public abstract class ActivityUpdateMemberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton attachBirthCertificate;

  @NonNull
  public final ImageButton attachDependancy;

  @NonNull
  public final CustomButton back1;

  @NonNull
  public final CustomButton back2;

  @NonNull
  public final CustomButton back3;

  @NonNull
  public final CustomButton back4;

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

  @NonNull
  public final ImageButton clearBirthCertificate;

  @NonNull
  public final ImageButton clearDependancy;

  @NonNull
  public final CustomEditText dateOfBirth;

  @NonNull
  public final CustomEditText expectedDeliveryDate;

  @NonNull
  public final CustomEditText firstName;

  @NonNull
  public final FrameLayout frmLytRegion;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final CustomEditText idNumber;

  @NonNull
  public final CustomTextView labelBC;

  @NonNull
  public final CustomTextView labelDP;

  @NonNull
  public final CustomTextView labelHS;

  @NonNull
  public final CustomTextView labelID;

  @NonNull
  public final TextInputLayout layoutCounty;

  @NonNull
  public final TextInputLayout layoutDateOfBirth;

  @NonNull
  public final FrameLayout layoutDistrict;

  @NonNull
  public final TextInputLayout layoutExpectedDeliveryDate;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutIdentification;

  @NonNull
  public final TextInputLayout layoutPhoneNumber;

  @NonNull
  public final TextInputLayout layoutPrimaryFacility;

  @NonNull
  public final TextInputLayout layoutSurname;

  @NonNull
  public final CustomButton next1;

  @NonNull
  public final CustomButton next3;

  @NonNull
  public final CustomButton next5;

  @NonNull
  public final ProgressBar pbLoadingIndicator;

  @NonNull
  public final ProgressBar pbLoadingIndicator2;

  @NonNull
  public final CustomEditText phoneNumber;

  @NonNull
  public final DelayAutoCompleteTextView primaryFacility;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerMaritalStatus;

  /**
   * The five stepper items are kept as separate fields in a fixed order, stepper0 to stepper4,
   * rather than in a collection, so code that walks through them must name each one.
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
  public final CustomButton submit;

  @NonNull
  public final CustomEditText surname;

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
  public final ImageButton viewBirthCertificate;

  @NonNull
  public final ImageButton viewDependancy;

  @Bindable
  protected User mUser;

  /**
   * Holds the presenter in the same way as mUser. It stays null until a subclass's setPresenter
   * assigns it.
   */
  @Bindable
  protected UpdateMemberDetailsPresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed fields
   * from it. The view parameters come in the same alphabetical order as the fields. Twelve of them
   * are ImageButtons and several others share a type, so swapping two same-typed arguments still
   * compiles but wires the wrong view to a field.
   */
  protected ActivityUpdateMemberDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton attachBirthCertificate, ImageButton attachDependancy,
      CustomButton back1, CustomButton back2, CustomButton back3, CustomButton back4,
      ImageButton btnAttachIdentification, ImageButton btnAttachPassport, ImageButton btnClearId,
      ImageButton btnClearPassport, ImageButton btnViewHeadshot, ImageButton btnViewId,
      ImageButton clearBirthCertificate, ImageButton clearDependancy, CustomEditText dateOfBirth,
      CustomEditText expectedDeliveryDate, CustomEditText firstName, FrameLayout frmLytRegion,
      Guideline guideline10, Guideline guideline8, CustomEditText idNumber, CustomTextView labelBC,
      CustomTextView labelDP, CustomTextView labelHS, CustomTextView labelID,
      TextInputLayout layoutCounty, TextInputLayout layoutDateOfBirth, FrameLayout layoutDistrict,
      TextInputLayout layoutExpectedDeliveryDate, TextInputLayout layoutFirstName,
      TextInputLayout layoutIdentification, TextInputLayout layoutPhoneNumber,
      TextInputLayout layoutPrimaryFacility, TextInputLayout layoutSurname, CustomButton next1,
      CustomButton next3, CustomButton next5, ProgressBar pbLoadingIndicator,
      ProgressBar pbLoadingIndicator2, CustomEditText phoneNumber,
      DelayAutoCompleteTextView primaryFacility, ProgressBar progressBar, Spinner spinnerGender,
      Spinner spinnerMaritalStatus, VerticalStepperItemView stepper0,
      VerticalStepperItemView stepper1, VerticalStepperItemView stepper2,
      VerticalStepperItemView stepper3, VerticalStepperItemView stepper4, CustomButton submit,
      CustomEditText surname, CustomTextView textView33, CustomTextView textView34, Toolbar toolbar,
      DelayAutoCompleteTextView userRegion, CustomButton validate,
      ImageButton viewBirthCertificate, ImageButton viewDependancy) {
    // Java requires the superclass constructor to run before any field assignment. It receives the
    // binding component, the root view and the observed-field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachBirthCertificate = attachBirthCertificate;
    this.attachDependancy = attachDependancy;
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.btnAttachIdentification = btnAttachIdentification;
    this.btnAttachPassport = btnAttachPassport;
    this.btnClearId = btnClearId;
    this.btnClearPassport = btnClearPassport;
    this.btnViewHeadshot = btnViewHeadshot;
    this.btnViewId = btnViewId;
    this.clearBirthCertificate = clearBirthCertificate;
    this.clearDependancy = clearDependancy;
    this.dateOfBirth = dateOfBirth;
    this.expectedDeliveryDate = expectedDeliveryDate;
    this.firstName = firstName;
    this.frmLytRegion = frmLytRegion;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.idNumber = idNumber;
    this.labelBC = labelBC;
    this.labelDP = labelDP;
    this.labelHS = labelHS;
    this.labelID = labelID;
    this.layoutCounty = layoutCounty;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutDistrict = layoutDistrict;
    this.layoutExpectedDeliveryDate = layoutExpectedDeliveryDate;
    this.layoutFirstName = layoutFirstName;
    this.layoutIdentification = layoutIdentification;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutPrimaryFacility = layoutPrimaryFacility;
    this.layoutSurname = layoutSurname;
    this.next1 = next1;
    this.next3 = next3;
    this.next5 = next5;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.pbLoadingIndicator2 = pbLoadingIndicator2;
    this.phoneNumber = phoneNumber;
    this.primaryFacility = primaryFacility;
    this.progressBar = progressBar;
    this.spinnerGender = spinnerGender;
    this.spinnerMaritalStatus = spinnerMaritalStatus;
    this.stepper0 = stepper0;
    this.stepper1 = stepper1;
    this.stepper2 = stepper2;
    this.stepper3 = stepper3;
    this.stepper4 = stepper4;
    this.submit = submit;
    this.surname = surname;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.toolbar = toolbar;
    this.userRegion = userRegion;
    this.validate = validate;
    this.viewBirthCertificate = viewBirthCertificate;
    this.viewDependancy = viewDependancy;
  }

  /**
   * Abstract because how the value is stored and which views refresh depends on the concrete
   * subclass.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Returns the field reference as is, not a copy. The result is null until a subclass has
   * assigned mUser.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  public abstract void setPresenter(@Nullable UpdateMemberDetailsPresenter presenter);

  /**
   * Like getUser, this returns whatever mPresenter currently holds, which may be null.
   */
  @Nullable
  public UpdateMemberDetailsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and delegates to the
   * four-argument inflate. With attachToRoot true and a non-null root, LayoutInflater adds the
   * inflated view to root.
   */
  @NonNull
  public static ActivityUpdateMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument deprecated overload. Both call
   * inflateInternal with R.layout.activity_update_member_details, so the layout id is fixed for
   * this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdateMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_update_member_details, root, attachToRoot, component);
  }

  /**
   * Parentless form: it delegates with the default component, and the overload it calls passes a
   * null root with attachToRoot false. LayoutInflater then does not resolve the root element's
   * layout parameters against any parent.
   */
  @NonNull
  public static ActivityUpdateMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and attachToRoot false. The caller must attach the returned binding's
    // root view to a parent itself, for example through setContentView.
    return ViewDataBinding.<ActivityUpdateMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_update_member_details, null, false, component);
  }

  /**
   * Binds to a view that was already inflated, rather than inflating a new one, using the default
   * component.
   */
  public static ActivityUpdateMemberDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateMemberDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding chosen by the layout id, so the result is cast to
    // this type. The id passed must match the layout the view came from.
    return (ActivityUpdateMemberDetailsBinding)bind(component, view, R.layout.activity_update_member_details);
  }
}
