/*
 * Declares the profile image and progress bar of the square image dialog layout, and offers static
 * inflate and bind entry points that all resolve to that layout id. Overloads without a component
 * use the default component and delegate to the overloads that take one.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

public abstract class SquareImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The subclass passes the two typed views once, and they are stored as final fields.
   */
  protected SquareImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static SquareImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SquareImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SquareImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with the square_image_dialog layout
    // id.
    return ViewDataBinding.<SquareImageDialogBinding>inflateInternal(inflater, R.layout.square_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SquareImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SquareImageDialogBinding>inflateInternal(inflater, R.layout.square_image_dialog, null, false, component);
  }

  public static SquareImageDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SquareImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding returned by the shared bind to this type.
    return (SquareImageDialogBinding)bind(component, view, R.layout.square_image_dialog);
  }
}
