/*
 * Declares the typed binding for list_item_parent_program, which exposes an image view, a
 * CustomTextView and a plain View, plus a bindable Program. Subclasses implement setProgram to
 * store the program and schedule a rebind, and getProgram returns the stored field. Every inflate
 * and bind overload resolves to ViewDataBinding with this layout id; the ones without a component
 * use DataBindingUtil's default.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Program;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

public abstract class ListItemParentProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDrawable;

  @NonNull
  public final CustomTextView textView10;

  @NonNull
  public final View view3;

  /**
   * The Program last passed to setProgram, and the only bindable input of this row; it is null
   * until set.
   */
  @Bindable
  protected Program mProgram;

  protected ListItemParentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDrawable, CustomTextView textView10, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDrawable = imageDrawable;
    this.textView10 = textView10;
    this.view3 = view3;
  }

  /**
   * Implementations must store the value in mProgram and schedule a rebind.
   */
  public abstract void setProgram(@Nullable Program Program);

  @Nullable
  public Program getProgram() {
    return mProgram;
  }

  @NonNull
  public static ListItemParentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root at once.
    return ViewDataBinding.<ListItemParentProgramBinding>inflateInternal(inflater, R.layout.list_item_parent_program, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemParentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemParentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached.
    return ViewDataBinding.<ListItemParentProgramBinding>inflateInternal(inflater, R.layout.list_item_parent_program, null, false, component);
  }

  public static ListItemParentProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemParentProgramBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from list_item_parent_program.
    return (ListItemParentProgramBinding)bind(component, view, R.layout.list_item_parent_program);
  }
}
