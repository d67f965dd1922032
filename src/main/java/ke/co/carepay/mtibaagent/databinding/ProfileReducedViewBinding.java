/*
 * Declares the typed binding for the profile_reduced_view layout: its two buttons, a guideline,
 * the name text, profile image and progress bar, plus the user variable and static factories.
 * Factory overloads without a component supply DataBindingUtil's default component and pass the
 * layout id to the binding library, which builds the concrete binding. Callers then supply a User
 * through setUser, which this class leaves abstract, and read it back through getUser.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

public abstract class ProfileReducedViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton activateBenefit;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomButton viewProfile;

  @Bindable
  protected User mUser;

  /**
   * Subclasses must pass the views in this parameter order; swapping the two CustomButtons would
   * still compile but bind the wrong buttons.
   */
  protected ProfileReducedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton activateBenefit, Guideline guideline13, CustomTextView name,
      CircleImageView profileImage, ProgressBar progressBar, CustomButton viewProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBenefit = activateBenefit;
    this.guideline13 = guideline13;
    this.name = name;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
    this.viewProfile = viewProfile;
  }

  /**
   * Left to the subclass, which is expected to store the value in mUser for getUser.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Fills in the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ProfileReducedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_reduced_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ProfileReducedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated profile_reduced_view.
    return ViewDataBinding.<ProfileReducedViewBinding>inflateInternal(inflater, R.layout.profile_reduced_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileReducedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.profile_reduced_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ProfileReducedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays detached.
    return ViewDataBinding.<ProfileReducedViewBinding>inflateInternal(inflater, R.layout.profile_reduced_view, null, false, component);
  }

  /**
   * Wraps an already inflated view with the default component.
   */
  public static ProfileReducedViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ProfileReducedViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from profile_reduced_view.
    return (ProfileReducedViewBinding)bind(component, view, R.layout.profile_reduced_view);
  }
}
