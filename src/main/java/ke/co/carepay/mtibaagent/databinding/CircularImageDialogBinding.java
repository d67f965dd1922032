/*
 * Holds typed fields for the three views of the circular image dialog layout: a plain image, a
 * circular profile image and a progress bar. It also offers static factories that inflate that
 * layout or attach a binding to an existing view. Factories without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or the base bind with R.layout.circular_image_dialog.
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

import de.hdodenhof.circleimageview.CircleImageView;

import ke.co.carepay.mtibaagent.R;

public abstract class CircularImageDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idImage;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stores the three located views; _localFieldCount goes to the base class as the number of
   * observable fields to track.
   */
  protected CircularImageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idImage, CircleImageView profileImage, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idImage = idImage;
    this.profileImage = profileImage;
    this.progressBar = progressBar;
  }

  @NonNull
  public static CircularImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and with attachToRoot true the inflated view is also added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CircularImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CircularImageDialogBinding>inflateInternal(inflater, R.layout.circular_image_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CircularImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CircularImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the dialog view is inflated detached and the caller decides where to
    // place it.
    return ViewDataBinding.<CircularImageDialogBinding>inflateInternal(inflater, R.layout.circular_image_dialog, null, false, component);
  }

  public static CircularImageDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static CircularImageDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a circular_image_dialog layout, since bind picks
    // the binding class by that layout id.
    return (CircularImageDialogBinding)bind(component, view, R.layout.circular_image_dialog);
  }
}
