/*
 * Declares the typed view holder for the login screen layout. It holds one final field per view
 * that has an id, plus a bindable UserLogin that a concrete subclass writes into the phone number
 * and password fields. Instances come from the inflate overloads, which inflate
 * R.layout.activity_login_revermp, or from bind on a tree that is already inflated. Each shorter
 * overload supplies DataBindingUtil's default component and forwards to a longer one. The view
 * fields are fixed at construction, while the user changes only through setUser.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.network.models.UserLogin;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;

public abstract class ActivityLoginRevermpBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton customButton2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputLayout layoutPhoneNumber;

  @NonNull
  public final Button login;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputEditText phoneNumber;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout root;

  /**
   * The model most recently given to setUser; null is allowed, and getUser then returns null.
   */
  @Bindable
  protected UserLogin mUser;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base class how many
   * observed objects it tracks, and the login subclass passes 1 for the user.
   */
  protected ActivityLoginRevermpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton customButton2, ImageView imageView2, TextInputLayout layoutPassword,
      TextInputLayout layoutPhoneNumber, Button login, TextInputEditText password,
      TextInputEditText phoneNumber, ProgressBar progressBar, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customButton2 = customButton2;
    this.imageView2 = imageView2;
    this.layoutPassword = layoutPassword;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.login = login;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
    this.root = root;
  }

  public abstract void setUser(@Nullable UserLogin user);

  @Nullable
  public UserLogin getUser() {
    return mUser;
  }

  @NonNull
  public static ActivityLoginRevermpBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRevermpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout id.
    return ViewDataBinding.<ActivityLoginRevermpBinding>inflateInternal(inflater, R.layout.activity_login_revermp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginRevermpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginRevermpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a tree attached to nothing, so no parent's
    // layout parameters are applied to the root view.
    return ViewDataBinding.<ActivityLoginRevermpBinding>inflateInternal(inflater, R.layout.activity_login_revermp, null, false, component);
  }

  public static ActivityLoginRevermpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginRevermpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_login_revermp, since the layout id
    // passed here selects which binding class is built.
    return (ActivityLoginRevermpBinding)bind(component, view, R.layout.activity_login_revermp);
  }
}
