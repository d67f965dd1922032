/*
 * Declares the views of the program-specific details form layout as public final fields and offers
 * static ways to get a binding for it. Each inflate overload without a component fills in the
 * default component and calls the overload that takes one, which inflates the layout through
 * ViewDataBinding.inflateInternal. bind does the same for an existing view. A subclass supplies
 * the typed views to the constructor, which stores each of them once.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.R;

public abstract class ProgramSpecificDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText expectedDeliveryDate;

  @NonNull
  public final TextInputEditText idNumber;

  @NonNull
  public final TextInputEditText maritalStatus;

  @NonNull
  public final Button next;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final TextInputEditText relationship;

  /**
   * A view field named root; the subclass fills it from slot 0 of its mapped bindings.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputLayout textInputLayout20;

  @NonNull
  public final TextInputLayout textInputLayout21;

  @NonNull
  public final TextInputLayout textInputLayout22;

  @NonNull
  public final TextInputLayout textInputLayout23;

  @NonNull
  public final TextView textView9;

  /**
   * The local field count tells the superclass how many observable objects the subclass tracks;
   * every view argument is stored as given.
   */
  protected ProgramSpecificDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText expectedDeliveryDate, TextInputEditText idNumber,
      TextInputEditText maritalStatus, Button next, TextInputEditText phoneNumber,
      TextInputEditText relationship, ConstraintLayout root, TextInputLayout textInputLayout20,
      TextInputLayout textInputLayout21, TextInputLayout textInputLayout22,
      TextInputLayout textInputLayout23, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expectedDeliveryDate = expectedDeliveryDate;
    this.idNumber = idNumber;
    this.maritalStatus = maritalStatus;
    this.next = next;
    this.phoneNumber = phoneNumber;
    this.relationship = relationship;
    this.root = root;
    this.textInputLayout20 = textInputLayout20;
    this.textInputLayout21 = textInputLayout21;
    this.textInputLayout22 = textInputLayout22;
    this.textInputLayout23 = textInputLayout23;
    this.textView9 = textView9;
  }

  @NonNull
  public static ProgramSpecificDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the inflated view is not attached to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramSpecificDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramSpecificDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to program_specific_details_fragment; every inflate and bind
    // path ends at this id.
    return ViewDataBinding.<ProgramSpecificDetailsFragmentBinding>inflateInternal(inflater, R.layout.program_specific_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgramSpecificDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with a null parent and attachToRoot false.
    return ViewDataBinding.<ProgramSpecificDetailsFragmentBinding>inflateInternal(inflater, R.layout.program_specific_details_fragment, null, false, component);
  }

  public static ProgramSpecificDetailsFragmentBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramSpecificDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type because the shared bind returns the base ViewDataBinding.
    return (ProgramSpecificDetailsFragmentBinding)bind(component, view, R.layout.program_specific_details_fragment);
  }
}
