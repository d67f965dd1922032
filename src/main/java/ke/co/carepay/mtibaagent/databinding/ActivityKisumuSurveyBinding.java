/*
 * Declares typed handles for the views of the activity_kisumu_survey layout, two bindable
 * variables (a User and a SurveyBioDataPresenter), and the static entry points that inflate or
 * bind that layout. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads, which pass the layout id to ViewDataBinding.
 * The abstract setters are filled in by ActivityKisumuSurveyBindingImpl, which also pushes User
 * values into the views. Here the views handed to the constructor are only stored, and the current
 * variables are exposed through getters.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import ke.co.carepay.mtibaagent.presenters.registration.SurveyBioDataPresenter;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;

import moe.feng.common.stepperview.VerticalStepperItemView;

/**
 * Abstract so that inflate and bind can return this type while the concrete subclass, chosen by
 * ViewDataBinding for the layout id, supplies setUser, setPresenter and the rebinding logic.
 */
public abstract class ActivityKisumuSurveyBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so each keeps pointing at the
   * same widget for the life of the binding.
   */
  @NonNull
  public final CustomButton back1;

  @NonNull
  public final CustomButton back2;

  @NonNull
  public final CustomEditText dateOfBirth;

  @NonNull
  public final DelayAutoCompleteTextView district;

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
  public final Guideline guideline8;

  @NonNull
  public final CustomEditText idNumber;

  @NonNull
  public final TextInputLayout layoutDateOfBirth;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutIdentification;

  @NonNull
  public final TextInputLayout layoutMiddleName;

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
  public final ProgressBar pbLoadingIndicator;

  @NonNull
  public final ProgressBar pbLoadingIndicator2;

  @NonNull
  public final ProgressBar pbLoadingIndicator3;

  @NonNull
  public final ProgressBar pbLoadingIndicator6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final VerticalStepperItemView stepper0;

  @NonNull
  public final VerticalStepperItemView stepper1;

  @NonNull
  public final VerticalStepperItemView stepper2;

  @NonNull
  public final CustomButton submit;

  @NonNull
  public final CustomEditText surname;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final CustomTextView textView33;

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

  /**
   * Backing field for the bound User; getUser returns it directly, and only the subclass setter
   * writes it, marking the views for refresh at the same time.
   */
  @Bindable
  protected User mUser;

  /**
   * Backing field for the presenter; the subclass reads it when a button is clicked, not when
   * views are refreshed.
   */
  @Bindable
  protected SurveyBioDataPresenter mPresenter;

  /**
   * Views arrive in alphabetical field order; many parameters share a type, so a subclass that
   * swaps two of them still compiles but wires the wrong widget to a field.
   */
  protected ActivityKisumuSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton back1, CustomButton back2, CustomEditText dateOfBirth,
      DelayAutoCompleteTextView district, CustomEditText firstName, FrameLayout frameDistrict,
      FrameLayout frameRegion, FrameLayout frameVillage, FrameLayout frameWard,
      Guideline guideline10, Guideline guideline8, CustomEditText idNumber,
      TextInputLayout layoutDateOfBirth, TextInputLayout layoutFirstName,
      TextInputLayout layoutIdentification, TextInputLayout layoutMiddleName,
      TextInputLayout layoutRegion, TextInputLayout layoutSubRegion,
      TextInputLayout layoutSubSubRegion, TextInputLayout layoutSurname,
      TextInputLayout layoutVillage, CustomButton next1, ProgressBar pbLoadingIndicator,
      ProgressBar pbLoadingIndicator2, ProgressBar pbLoadingIndicator3,
      ProgressBar pbLoadingIndicator6, ProgressBar progressBar, Spinner spinnerGender,
      VerticalStepperItemView stepper0, VerticalStepperItemView stepper1,
      VerticalStepperItemView stepper2, CustomButton submit, CustomEditText surname,
      TextInputLayout textInputLayout, CustomTextView textView33, Toolbar toolbar,
      DelayAutoCompleteTextView userRegion, CustomButton validate,
      DelayAutoCompleteTextView village, DelayAutoCompleteTextView ward) {
    // _localFieldCount tells ViewDataBinding how many observable variables to track; the subclass
    // passes 1, for the User.
    super(_bindingComponent, _root, _localFieldCount);
    this.back1 = back1;
    this.back2 = back2;
    this.dateOfBirth = dateOfBirth;
    this.district = district;
    this.firstName = firstName;
    this.frameDistrict = frameDistrict;
    this.frameRegion = frameRegion;
    this.frameVillage = frameVillage;
    this.frameWard = frameWard;
    this.guideline10 = guideline10;
    this.guideline8 = guideline8;
    this.idNumber = idNumber;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutFirstName = layoutFirstName;
    this.layoutIdentification = layoutIdentification;
    this.layoutMiddleName = layoutMiddleName;
    this.layoutRegion = layoutRegion;
    this.layoutSubRegion = layoutSubRegion;
    this.layoutSubSubRegion = layoutSubSubRegion;
    this.layoutSurname = layoutSurname;
    this.layoutVillage = layoutVillage;
    this.next1 = next1;
    this.pbLoadingIndicator = pbLoadingIndicator;
    this.pbLoadingIndicator2 = pbLoadingIndicator2;
    this.pbLoadingIndicator3 = pbLoadingIndicator3;
    this.pbLoadingIndicator6 = pbLoadingIndicator6;
    this.progressBar = progressBar;
    this.spinnerGender = spinnerGender;
    this.stepper0 = stepper0;
    this.stepper1 = stepper1;
    this.stepper2 = stepper2;
    this.submit = submit;
    this.surname = surname;
    this.textInputLayout = textInputLayout;
    this.textView33 = textView33;
    this.toolbar = toolbar;
    this.userRegion = userRegion;
    this.validate = validate;
    this.village = village;
    this.ward = ward;
  }

  /**
   * The implementation stores the user, starts observing it and requests a rebind; null is
   * accepted, and the bound text fields are then cleared on the next pass.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Returns the value last passed to setUser, or null if it was never called.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * The implementation stores the presenter and requests a rebind; clicks made while it is null
   * are ignored.
   */
  public abstract void setPresenter(@Nullable SurveyBioDataPresenter presenter);

  /**
   * Returns the value last passed to setPresenter, or null if it was never called.
   */
  @Nullable
  public SurveyBioDataPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static ActivityKisumuSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKisumuSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.activity_kisumu_survey so ViewDataBinding inflates that layout and builds
    // the binding that belongs to it.
    return ViewDataBinding.<ActivityKisumuSurveyBinding>inflateInternal(inflater, R.layout.activity_kisumu_survey, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityKisumuSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityKisumuSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityKisumuSurveyBinding>inflateInternal(inflater, R.layout.activity_kisumu_survey, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_kisumu_survey, using the default component.
   */
  public static ActivityKisumuSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKisumuSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for R.layout.activity_kisumu_survey on the given view and casts it to
    // this type.
    return (ActivityKisumuSurveyBinding)bind(component, view, R.layout.activity_kisumu_survey);
  }
}
