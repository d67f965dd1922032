/*
 * Declares the typed binding for list_item_bt_device, which exposes one CustomTextView and a
 * bindable device string. The subclass implements setDevice to store the string and schedule a
 * rebind, and getDevice reads the stored field back. The inflate and bind overloads all resolve to
 * ViewDataBinding with this layout id; the ones without a component use DataBindingUtil's default.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

public abstract class ListItemBtDeviceBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView customTextView13;

  /**
   * Holds the last string passed to setDevice; it is null until one is set.
   */
  @Bindable
  protected String mDevice;

  protected ListItemBtDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView customTextView13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTextView13 = customTextView13;
  }

  /**
   * Implementations must store the value in mDevice and schedule a rebind so the text view catches
   * up.
   */
  public abstract void setDevice(@Nullable String Device);

  @Nullable
  public String getDevice() {
    return mDevice;
  }

  @NonNull
  public static ListItemBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBtDeviceBinding>inflateInternal(inflater, R.layout.list_item_bt_device, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBtDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBtDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with no parent, the root's layout params from a parent are not applied
    // and the caller must attach the view.
    return ViewDataBinding.<ListItemBtDeviceBinding>inflateInternal(inflater, R.layout.list_item_bt_device, null, false, component);
  }

  public static ListItemBtDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemBtDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_bt_device.
    return (ListItemBtDeviceBinding)bind(component, view, R.layout.list_item_bt_device);
  }
}
