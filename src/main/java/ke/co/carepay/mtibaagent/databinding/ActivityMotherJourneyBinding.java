/*
 * Declares the typed view holder for the mother journey form. It holds final fields for the text
 * inputs, gender radio buttons, images, guideline, submit button and toolbar, plus a bindable User
 * model. setUser is left to a concrete subclass, and getUser returns whatever was last stored in
 * mUser. The inflate and bind overloads resolve R.layout.activity_mother_journey, each shorter
 * overload adding DataBindingUtil's default component before forwarding to a longer one.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;

public abstract class ActivityMotherJourneyBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText dateOfBirth;

  @NonNull
  public final TextInputEditText expectedDeliveryDate;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final RadioGroup gender;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final TextInputEditText idNumber;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutSurname;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final Button submit;

  @NonNull
  public final TextInputEditText surname;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout6;

  @NonNull
  public final TextInputLayout textInputLayout8;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ke.co.carepay.mtibaagent.models.User, not the UserLogin used on the login screen; it
   * stays null until setUser stores a value.
   */
  @Bindable
  protected User mUser;

  /**
   * Views arrive in the alphabetical order of their names, so a subclass must pass them
   * positionally in exactly that order. Swapping two of the same type, such as two
   * TextInputEditText fields, would compile but wire the wrong view.
   */
  protected ActivityMotherJourneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText dateOfBirth, TextInputEditText expectedDeliveryDate,
      RadioButton female, TextInputEditText firstName, RadioGroup gender, Guideline guideline11,
      TextInputEditText idNumber, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      TextInputLayout layoutFirstName, TextInputLayout layoutSurname, RadioButton male,
      TextInputEditText phoneNumber, Button submit, TextInputEditText surname,
      TextInputLayout textInputLayout3, TextInputLayout textInputLayout4,
      TextInputLayout textInputLayout6, TextInputLayout textInputLayout8, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateOfBirth = dateOfBirth;
    this.expectedDeliveryDate = expectedDeliveryDate;
    this.female = female;
    this.firstName = firstName;
    this.gender = gender;
    this.guideline11 = guideline11;
    this.idNumber = idNumber;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.layoutFirstName = layoutFirstName;
    this.layoutSurname = layoutSurname;
    this.male = male;
    this.phoneNumber = phoneNumber;
    this.submit = submit;
    this.surname = surname;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout6 = textInputLayout6;
    this.textInputLayout8 = textInputLayout8;
    this.toolbar = toolbar;
  }

  /**
   * Storing mUser and refreshing the form are left to the subclass.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Returns the stored model as is; null when no user has been set.
    return mUser;
  }

  @NonNull
  public static ActivityMotherJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotherJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding built
    // for this layout id.
    return ViewDataBinding.<ActivityMotherJourneyBinding>inflateInternal(inflater, R.layout.activity_mother_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMotherJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, forwarding with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMotherJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a tree attached to nothing.
    return ViewDataBinding.<ActivityMotherJourneyBinding>inflateInternal(inflater, R.layout.activity_mother_journey, null, false, component);
  }

  public static ActivityMotherJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMotherJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from activity_mother_journey.
    return (ActivityMotherJourneyBinding)bind(component, view, R.layout.activity_mother_journey);
  }
}
