/*
 * Declares the typed binding for the list_item_question_single_select layout: a RadioGroup, two
 * text views, the question variable and static factories. Each inflate and bind overload without a
 * component supplies DataBindingUtil's default component, then passes the layout id to the binding
 * library, which returns the concrete binding. The question is set afterwards through setQuestion,
 * which only a subclass implements.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Question;

public abstract class ListItemQuestionSingleSelectBinding extends ViewDataBinding {
  /**
   * ListItemQuestionSingleSelectBindingImpl binds no question value into this group; it is only
   * looked up by id.
   */
  @NonNull
  public final RadioGroup answers;

  @NonNull
  public final TextView customTextView18;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected Question mQuestion;

  /**
   * Subclasses pass the views found in the inflated layout; _localFieldCount sizes the
   * superclass's listener slots for observed objects.
   */
  protected ListItemQuestionSingleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup answers, TextView customTextView18, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answers = answers;
    this.customTextView18 = customTextView18;
    this.textView3 = textView3;
  }

  /**
   * The subclass stores the value in mQuestion, registers for its changes and schedules a rebind.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  /**
   * Fills in the default binding component and forwards; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ListItemQuestionSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_question_single_select, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemQuestionSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a freshly inflated list_item_question_single_select view.
    return ViewDataBinding.<ListItemQuestionSingleSelectBinding>inflateInternal(inflater, R.layout.list_item_question_single_select, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemQuestionSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_question_single_select, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemQuestionSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is not attached anywhere.
    return ViewDataBinding.<ListItemQuestionSingleSelectBinding>inflateInternal(inflater, R.layout.list_item_question_single_select, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast in the two-argument form assumes it came from
   * list_item_question_single_select.
   */
  public static ListItemQuestionSingleSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemQuestionSingleSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemQuestionSingleSelectBinding)bind(component, view, R.layout.list_item_question_single_select);
  }
}
