/*
 * Declares the two views that the poverty index check layout exposes, a RecyclerView of questions
 * and a toolbar, plus static factories that return a binding for that layout. The inflate
 * overloads build the layout from a LayoutInflater, and the bind overloads wrap a view that is
 * already inflated. Each short form forwards to a deprecated overload with DataBindingUtil's
 * default component.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ke.co.carepay.mtibaagent.R;

public abstract class ActivityPovertyIndexCheckBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView questions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The local field count is passed straight to the base class; the view references are supplied
   * by the subclass that mapped them.
   */
  protected ActivityPovertyIndexCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView questions, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questions = questions;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPovertyIndexCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPovertyIndexCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPovertyIndexCheckBinding>inflateInternal(inflater, R.layout.activity_poverty_index_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPovertyIndexCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPovertyIndexCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityPovertyIndexCheckBinding>inflateInternal(inflater, R.layout.activity_poverty_index_check, null, false, component);
  }

  public static ActivityPovertyIndexCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPovertyIndexCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result for activity_poverty_index_check, so the view is expected to be
    // that layout's root.
    return (ActivityPovertyIndexCheckBinding)bind(component, view, R.layout.activity_poverty_index_check);
  }
}
