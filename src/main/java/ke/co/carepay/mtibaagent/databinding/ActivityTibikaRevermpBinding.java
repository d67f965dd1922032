/*
 * Gives typed access to the views of the activity_tibika_revermp layout and to the User it shows,
 * as an abstract data-binding class whose concrete subclass does the binding itself. The static
 * inflate and bind methods build an instance from a LayoutInflater or from an already inflated
 * view, going through the data-binding library with its default component unless one is passed in.
 * The constructor receives every view already located and stores each in a final field. The user
 * variable lives in mUser, written through the abstract setUser and read through getUser.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

import moe.feng.common.stepperview.VerticalStepperItemView;

/**
 * Instances come from inflate or bind rather than direct construction, since the constructor is
 * protected and setUser is left to a subclass.
 */
public abstract class ActivityTibikaRevermpBinding extends ViewDataBinding {
  /**
   * Each public field is a view from the layout, copied from the matching constructor argument and
   * declared non-null.
   */
  @NonNull
  public final CustomButton back1;

  @NonNull
  public final CustomButton back3;

  @NonNull
  public final CustomButton back4;

  @NonNull
  public final CustomEditText caretakerNumber;

  @NonNull
  public final CustomEditText dateOfBirth;

  @NonNull
  public final CustomButton done;

  @NonNull
  public final CustomEditText firstName;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final TextInputLayout layoutDateOfBirth;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutIdentification;

  @NonNull
  public final TextInputLayout layoutSurname;

  @NonNull
  public final CustomButton next1;

  @NonNull
  public final CustomButton next2;

  @NonNull
  public final CustomButton next4;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Spinner spinnerIdentification;

  @NonNull
  public final Spinner spinnerMaritalStatus;

  @NonNull
  public final Spinner spinnerPaymentMethod;

  @NonNull
  public final VerticalStepperItemView stepper0;

  @NonNull
  public final VerticalStepperItemView stepper1;

  @NonNull
  public final VerticalStepperItemView stepper2;

  @NonNull
  public final VerticalStepperItemView stepper4;

  @NonNull
  public final CustomEditText surname;

  @NonNull
  public final TextInputLayout textInputLayout5;

  @NonNull
  public final CustomTextView textView22;

  @NonNull
  public final CustomTextView textView23;

  @NonNull
  public final CustomTextView textView26;

  @NonNull
  public final CustomTextView textView31;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected User mUser;

  /**
   * Passes the binding component, root view and count of observed local fields to ViewDataBinding,
   * then copies each view argument into its field; arguments of the same type are matched only by
   * position, so swapping two would bind the wrong views.
   */
  protected ActivityTibikaRevermpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton back1, CustomButton back3, CustomButton back4, CustomEditText caretakerNumber,
      CustomEditText dateOfBirth, CustomButton done, CustomEditText firstName,
      Guideline guideline14, Guideline guideline8, Guideline guideline9,
      TextInputLayout layoutDateOfBirth, TextInputLayout layoutFirstName,
      TextInputLayout layoutIdentification, TextInputLayout layoutSurname, CustomButton next1,
      CustomButton next2, CustomButton next4, Spinner spinnerGender, Spinner spinnerIdentification,
      Spinner spinnerMaritalStatus, Spinner spinnerPaymentMethod, VerticalStepperItemView stepper0,
      VerticalStepperItemView stepper1, VerticalStepperItemView stepper2,
      VerticalStepperItemView stepper4, CustomEditText surname, TextInputLayout textInputLayout5,
      CustomTextView textView22, CustomTextView textView23, CustomTextView textView26,
      CustomTextView textView31, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back1 = back1;
    this.back3 = back3;
    this.back4 = back4;
    this.caretakerNumber = caretakerNumber;
    this.dateOfBirth = dateOfBirth;
    this.done = done;
    this.firstName = firstName;
    this.guideline14 = guideline14;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.layoutDateOfBirth = layoutDateOfBirth;
    this.layoutFirstName = layoutFirstName;
    this.layoutIdentification = layoutIdentification;
    this.layoutSurname = layoutSurname;
    this.next1 = next1;
    this.next2 = next2;
    this.next4 = next4;
    this.spinnerGender = spinnerGender;
    this.spinnerIdentification = spinnerIdentification;
    this.spinnerMaritalStatus = spinnerMaritalStatus;
    this.spinnerPaymentMethod = spinnerPaymentMethod;
    this.stepper0 = stepper0;
    this.stepper1 = stepper1;
    this.stepper2 = stepper2;
    this.stepper4 = stepper4;
    this.surname = surname;
    this.textInputLayout5 = textInputLayout5;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView26 = textView26;
    this.textView31 = textView31;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the user, watches it for changes and schedules a rebind; null is accepted.
   */
  public abstract void setUser(@Nullable User user);

  /**
   * Returns the user last stored in mUser, or null if none has been stored.
   */
  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Inflates with the default binding component, attaching the result to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityTibikaRevermpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_tibika_revermp with the given parent and component
   * and returns the binding for it.
   */
  @NonNull
  @Deprecated
  public static ActivityTibikaRevermpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTibikaRevermpBinding>inflateInternal(inflater, R.layout.activity_tibika_revermp, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ActivityTibikaRevermpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root view to
   * a hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityTibikaRevermpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTibikaRevermpBinding>inflateInternal(inflater, R.layout.activity_tibika_revermp, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static ActivityTibikaRevermpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view was inflated from this layout.
   */
  @Deprecated
  public static ActivityTibikaRevermpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTibikaRevermpBinding)bind(component, view, R.layout.activity_tibika_revermp);
  }
}
