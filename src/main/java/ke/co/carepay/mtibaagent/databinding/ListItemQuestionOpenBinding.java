/*
 * Declares the typed binding for the list_item_question_open layout: three view references, the
 * question variable and static factories. Each factory overload without a component fills in
 * DataBindingUtil's default component, then hands the layout id to the binding library, which
 * inflates or wraps the views and returns the concrete binding. Callers then pass a Question
 * through setQuestion, which only a subclass implements, and read it back with getQuestion.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Question;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;

public abstract class ListItemQuestionOpenBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText answers;

  @NonNull
  public final TextView customTextView18;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected Question mQuestion;

  /**
   * Subclasses pass the views they pulled out of the inflated hierarchy; _localFieldCount is how
   * many observable objects the binding watches, and the superclass sizes its listener slots from
   * it.
   */
  protected ListItemQuestionOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText answers, TextView customTextView18, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answers = answers;
    this.customTextView18 = customTextView18;
    this.textView3 = textView3;
  }

  /**
   * The subclass stores the value in mQuestion so getQuestion can return it, then schedules a
   * rebind.
   */
  public abstract void setQuestion(@Nullable Question question);

  @Nullable
  public Question getQuestion() {
    return mQuestion;
  }

  /**
   * Supplies the default binding component and forwards to the four-argument inflate; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ListItemQuestionOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_question_open, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemQuestionOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemQuestionOpenBinding>inflateInternal(inflater, R.layout.list_item_question_open, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemQuestionOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-less inflate below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_question_open, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemQuestionOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemQuestionOpenBinding>inflateInternal(inflater, R.layout.list_item_question_open, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_question_open; the cast in the two-argument form
   * relies on the view coming from that layout.
   */
  public static ListItemQuestionOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemQuestionOpenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemQuestionOpenBinding)bind(component, view, R.layout.list_item_question_open);
  }
}
