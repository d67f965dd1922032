/*
 * Declares the typed binding for the list_item_search_result layout: an avatar image, an overflow
 * button, a name text view, a plain view3, the user variable and static factories. Overloads
 * without a component fill in DataBindingUtil's default component and pass the layout id to the
 * binding library, which returns the concrete binding. The user is supplied afterwards through
 * setUser, which only a subclass implements.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

public abstract class ListItemSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageButton overflow;

  @NonNull
  public final CustomTextView textView10;

  @NonNull
  public final View view3;

  @Bindable
  protected User mUser;

  /**
   * Subclasses must keep this parameter order when passing the views found in the layout;
   * _localFieldCount sizes the superclass's listener slots.
   */
  protected ListItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, ImageButton overflow, CustomTextView textView10, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.overflow = overflow;
    this.textView10 = textView10;
    this.view3 = view3;
  }

  /**
   * The subclass stores the user in mUser, observes it and schedules a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Supplies the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_search_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated list_item_search_result view.
    return ViewDataBinding.<ListItemSearchResultBinding>inflateInternal(inflater, R.layout.list_item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_search_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is not attached until a caller adds it.
    return ViewDataBinding.<ListItemSearchResultBinding>inflateInternal(inflater, R.layout.list_item_search_result, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view came from list_item_search_result.
   */
  public static ListItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemSearchResultBinding)bind(component, view, R.layout.list_item_search_result);
  }
}
