/*
 * Declares the typed view holder for the member benefit layout, exposing its RecyclerView and
 * Toolbar as final fields; it has no bindable variables. The inflate and bind overloads resolve
 * R.layout.activity_member_benefit, each shorter one adding the default binding component before
 * forwarding.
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

public abstract class ActivityMemberBenefitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView programRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is how many observed objects the subclass tracks; the implementation passes
   * 0.
   */
  protected ActivityMemberBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView programRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.programRecycler = programRecycler;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding for
    // this layout id.
    return ViewDataBinding.<ActivityMemberBenefitBinding>inflateInternal(inflater, R.layout.activity_member_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityMemberBenefitBinding>inflateInternal(inflater, R.layout.activity_member_benefit, null, false, component);
  }

  public static ActivityMemberBenefitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_member_benefit.
    return (ActivityMemberBenefitBinding)bind(component, view, R.layout.activity_member_benefit);
  }
}
