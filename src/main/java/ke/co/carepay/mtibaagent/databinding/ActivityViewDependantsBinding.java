/*
 * Holds typed references to the five views of the dependants list layout and offers static ways to
 * create or attach a binding for activity_view_dependants. The inflate and bind overloads without
 * a component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads call ViewDataBinding.inflateInternal or the base bind with the layout id. The
 * returned object is the concrete binding, which passes the already-cast views into the protected
 * constructor.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ke.co.carepay.mtibaagent.R;

public abstract class ActivityViewDependantsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dependantRecycler;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already located and cast by the caller.
   */
  protected ActivityViewDependantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dependantRecycler, AppCompatTextView empty, FloatingActionButton floatingActionButton,
      ProgressBar progress, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dependantRecycler = dependantRecycler;
    this.empty = empty;
    this.floatingActionButton = floatingActionButton;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityViewDependantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityViewDependantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters, and with attachToRoot true the new view is also added
    // to it.
    return ViewDataBinding.<ActivityViewDependantsBinding>inflateInternal(inflater, R.layout.activity_view_dependants, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewDependantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityViewDependantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the root view somewhere
    // itself.
    return ViewDataBinding.<ActivityViewDependantsBinding>inflateInternal(inflater, R.layout.activity_view_dependants, null, false, component);
  }

  public static ActivityViewDependantsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityViewDependantsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class for this layout id; the cast relies on view having been
    // inflated from activity_view_dependants.
    return (ActivityViewDependantsBinding)bind(component, view, R.layout.activity_view_dependants);
  }
}
