/*
 * Holds typed references to the views of the activity_ichfregistration layout, plus two bindable
 * variables, a User and an ICHFPresenter, so code holding the binding can reach the form widgets
 * directly. The static inflate methods create that layout through ViewDataBinding.inflateInternal,
 * and the bind methods wrap a view already inflated from it. Because this class is abstract, the
 * object each factory returns is a concrete subclass. Callers first obtain a binding, then supply
 * data through setUser and setPresenter, whose bodies that subclass provides, and read the current
 * values back through getUser and getPresenter.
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

import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.presenters.registration.ICHFPresenter;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;

import moe.feng.common.stepperview.VerticalStepperItemView;

/**
 * Extends ViewDataBinding, which keeps the root view and the binding machinery; this class adds
 * only the view fields, the two variable fields, the constructor, their accessors and the static
 * factories.
 */
public abstract class ActivityIchfregistrationBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton attachSignature;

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

  @NonNull
  public final ImageButton btnAttachPassport;

  @NonNull
  public final ImageButton btnClearPassport;

  @NonNull
  public final ImageButton btnViewHeadshot;

  @NonNull
  public final ImageButton clearSignature;

  @NonNull
  public final CustomTextView customTextView11;

  @NonNull
  public final CustomTextView customTextView7;

  @NonNull
  public final CustomEditText dateOfBirth;

  @NonNull
  public final DelayAutoCompleteTextView district;

  @NonNull
  public final CustomEditText firstName;

  @NonNull
  public final FrameLayout fmLayout;

  @NonNull
  public final FrameLayout frameDistrict;

  @NonNull
  public final FrameLayout frameLayout;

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
  public final Guideline guideline9;

  @NonNull
  public final TextInputLayout layoutDateOfBirth;

  @NonNull
  public final TextInputLayout layoutDistrict;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutIdentification;

  @NonNull
  public final TextInputLayout layoutMiddleName;

  @NonNull
  public final TextInputLayout layoutPhoneNumber;

  @NonNull
  public final TextInputLayout layoutPostOffice;

  @NonNull
  public final TextInputLayout layoutPrimaryFacility;

  @NonNull
  public final TextInputLayout layoutRegion;

  @NonNull
  public final TextInputLayout layoutSurname;

  @NonNull
  public final TextInputLayout layoutVillage;

  @NonNull
  public final TextInputLayout layoutWard;

  @NonNull
  public final CustomButton next1;

  @NonNull
  public final CustomButton next2;

  @NonNull
  public final CustomButton next3;

  @NonNull
  public final CustomButton next4;

  @NonNull
  public final CustomButton next5;

  /**
   * Six ProgressBar references; this class only stores them, and showing or hiding any of them is
   * left to code that holds the binding.
   */
  @NonNull
  public final ProgressBar pbLoadingIndicator;

  @NonNull
  public final ProgressBar pbLoadingIndicator2;

  @NonNull
  public final ProgressBar pbLoadingIndicator3;

  @NonNull
  public final ProgressBar pbLoadingIndicator4;

  @NonNull
  public final ProgressBar pbLoadingIndicator5;

  @NonNull
  public final ProgressBar pbLoadingIndicator6;

  @NonNull
  public final CustomEditText phoneNumber;

  @NonNull
  public final CustomEditText poBox;

  @NonNull
  public final DelayAutoCompleteTextView primaryFacility;

  @NonNull
  public final DelayAutoCompleteTextView secondaryFacility;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerIdentification;

  @NonNull
  public final Spinner spinnerMaritalStatus;

  /**
   * Six stepper items, numbered 0 to 5, sit beside five back and five next buttons numbered 1 to
   * 5; nothing here ties a button to a step, so that pairing comes from the layout and from
   * whoever handles the clicks.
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
  public final TextInputLayout textInputLayout9;

  @NonNull
  public final CustomTextView textView22;

  @NonNull
  public final CustomTextView textView23;

  @NonNull
  public final CustomTextView textView26;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final DelayAutoCompleteTextView userRegion;

  @NonNull
  public final ImageButton viewSignature;

  @NonNull
  public final DelayAutoCompleteTextView village;

  @NonNull
  public final DelayAutoCompleteTextView ward;

  /**
   * Backing field for getUser; this class never assigns it, so it stays null by Java's default
   * until a setUser implementation stores a value.
   */
  @Bindable
  protected User mUser;

  /**
   * Backing field for getPresenter, with the same rule as mUser: null until a setPresenter
   * implementation stores something here.
   */
  @Bindable
  protected ICHFPresenter mPresenter;

  /**
   * Protected, so only subclasses can build a binding; they pass the binding component, the
   * inflated root view, the local field count and one view per field, in the order the fields are
   * declared.
   */
  protected ActivityIchfregistrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton attachSignature, CustomButton back1, CustomButton back2,
      CustomButton back3, CustomButton back4, CustomButton back5, ImageButton btnAttachPassport,
      ImageButton btnClearPassport, ImageButton btnViewHeadshot, ImageButton clearSignature,
      CustomTextView customTextView11, CustomTextView customTextView7, CustomEditText dateOfBirth,
      DelayAutoCompleteTextView district, CustomEditText firstName, FrameLayout fmLayout,
      FrameLayout frameDistrict, FrameLayout frameLayout, FrameLayout frameRegion,
      FrameLayout frameVillage, FrameLayout frameWard, Guideline guideline10, Guideline guideline14,
      Guideline guideline8, Guideline guideline9, TextInputLayout layoutDateOfBirth,
      TextInputLayout layoutDistrict, TextInputLayout layoutFirstName,
      TextInputLayout layoutIdentification, TextInputLayout layoutMiddleName,
      TextInputLayout layoutPhoneNumber, TextInputLayout layoutPostOffice,
      TextInputLayout layoutPrimaryFacility, TextInputLayout layoutRegion,
      TextInputLayout layoutSurname, TextInputLayout layoutVillage, TextInputLayout layoutWard,
      CustomButton next1, CustomButton next2, CustomButton next3, CustomButton next4,
      CustomButton next5, ProgressBar pbLoadingIndicator, ProgressBar pbLoadingIndicator2,
      ProgressBar pbLoadingIndicator3, ProgressBar pbLoadingIndicator4,
      ProgressBar pbLoadingIndicator5, ProgressBar pbLoadingIndicator6, CustomEditText phoneNumber,
      CustomEditText poBox, DelayAutoCompleteTextView primaryFacility,
      DelayAutoCompleteTextView secondaryFacility, Spinner spinnerGender,
      Spinner spinnerIdentification, Spinner spinnerMaritalStatus, VerticalStepperItemView stepper0,
      VerticalStepperItemView stepper1, VerticalStepperItemView stepper2,
      VerticalStepperItemView stepper3, VerticalStepperItemView stepper4,
      VerticalStepperItemView stepper5, CustomButton submit, CustomEditText surname,
      TextInputLayout textInputLayout9, CustomTextView textView22, CustomTextView textView23,
      CustomTextView textView26, Toolbar toolbar, DelayAutoCompleteTextView userRegion,
      ImageButton viewSignature, DelayAutoCompleteTextView village,
      DelayAutoCompleteTextView ward) {
    // The base class must be initialised before any field is set, as Java requires the super call
    // first; it stores the root view and the component that later binding work uses.
    super(_bindingComponent, _root, _localFieldCount);
    // The assignments only copy references; their order has no effect, but every final field must
    // be assigned here or the class would not compile.
    this.attachSignature = attachSignature;
    this.back1 = back1;
    this.back2 = back2;
    this.back3 = back3;
    this.back4 = back4;
    this.back5 = back5;
    this.btnAttachPassport = btnAttachPassport;
    this.btnClearPassport = btnClearPassport;
    this.btnViewHeadshot = btnViewHeadshot;
    this.clearSignature = clearSignature;
    this.customTextView11 = customTextView11;
    this.customTextView7 = customTextView7;
    this.dateOfBirth = dateOfBirth;
    this.district = district;
    this.firstName = firstName;
    this.fmLayout = fmLayout;
    this.frameDistrict = frameDistrict;
    this.frameLayout = frameLayout;
    this.frameRegion = frameRegion;
    this.frameVillage = frameVillage;
    this.frameWard = frameWard;
    this.guideline10 = guideline10;
    this.guideline14 = guideline14;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutDistrict = layoutDistrict;
    this.layoutFirstName = layoutFirstName;
    this.layoutIdentification = layoutIdentification;
    this.layoutMiddleName = layoutMiddleName;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutPostOffice = layoutPostOffice;
    this.layoutPrimaryFacility = layoutPrimaryFacility;
    this.layoutRegion = layoutRegion;
    this.layoutSurname = layoutSurname;
    this.layoutVillage = layoutVillage;
    this.layoutWard = layoutWard;
    this.next1 = next1;
    this.next2 = next2;
    this.next3 = next3;
    this.next4 = next4;
    this.next5 = next5;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.pbLoadingIndicator2 = pbLoadingIndicator2;
    this.pbLoadingIndicator3 = pbLoadingIndicator3;
    this.pbLoadingIndicator4 = pbLoadingIndicator4;
    this.pbLoadingIndicator5 = pbLoadingIndicator5;
    this.pbLoadingIndicator6 = pbLoadingIndicator6;
    this.phoneNumber = phoneNumber;
    this.poBox = poBox;
    this.primaryFacility = primaryFacility;
    this.secondaryFacility = secondaryFacility;
    this.spinnerGender = spinnerGender;
    this.spinnerIdentification = spinnerIdentification;
    this.spinnerMaritalStatus = spinnerMaritalStatus;
    this.stepper0 = stepper0;
    this.stepper1 = stepper1;
    this.stepper2 = stepper2;
    this.stepper3 = stepper3;
    this.stepper4 = stepper4;
    this.stepper5 = stepper5;
    this.submit = submit;
    this.surname = surname;
    this.textInputLayout9 = textInputLayout9;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView26 = textView26;
    this.toolbar = toolbar;
    this.userRegion = userRegion;
    this.viewSignature = viewSignature;
    this.village = village;
    this.ward = ward;
  }

  /**
   * Abstract, so its behaviour comes from the concrete subclass; getUser returns mUser, so the
   * pair only agrees if that implementation stores its argument into mUser.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the last stored user, or null if none has been set, hence the @Nullable mark.
    return mUser;
  }

  /**
   * Abstract for the same reason as setUser; getPresenter reads mPresenter, which the
   * implementation is relied on to fill.
   */
  public abstract void setPresenter(@Nullable ICHFPresenter presenter);

  @Nullable
  public ICHFPresenter getPresenter() {
    // Null until a presenter has been stored.
    return mPresenter;
  }

  /**
   * Convenience form that uses DataBindingUtil.getDefaultComponent(), which may be null when no
   * default component was registered; the real work happens in the overload it calls.
   */
  @NonNull
  public static ActivityIchfregistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
   public static ActivityIchfregistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_ichfregistration layout into root when attachToRoot is
    // true; when false, root only supplies layout parameters and the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ActivityIchfregistrationBinding>inflateInternal(inflater, ke.co.carepay.mtibaagent.R.layout.activity_ichfregistration, root, attachToRoot, component);
   }

  /**
   * Inflates with no parent, for example for an activity that later passes the binding's root view
   * to setContentView.
   */
  @NonNull
  public static ActivityIchfregistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which in turn fixes root
    // to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
   public static ActivityIchfregistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the inflated view has no parent and no parent-derived
    // layout parameters until the caller attaches it.
    return ViewDataBinding.<ActivityIchfregistrationBinding>inflateInternal(inflater, ke.co.carepay.mtibaagent.R.layout.activity_ichfregistration, null, false, component);
   }

  /**
   * Wraps a view that was already inflated from this layout rather than inflating a new one, using
   * the default component.
   */
  public static ActivityIchfregistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
   public static ActivityIchfregistrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the layout id so the binding matches this layout;
    // the cast means a binding of any other type would fail with ClassCastException here.
    return (ActivityIchfregistrationBinding)bind(component, view, ke.co.carepay.mtibaagent.R.layout.activity_ichfregistration);
  }
}
