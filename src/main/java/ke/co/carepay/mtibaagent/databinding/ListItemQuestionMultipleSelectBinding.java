/*
 * Declares the binding for the multiple-select question row: the answers container, the question
 * text view and the bound Question. inflate builds the concrete binding from
 * list_item_question_multiple_select through the default binding component. setQuestion is left to
 * the subclass, which stores the question and schedules a rebind.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Question;

public abstract class ListItemQuestionMultipleSelectBinding extends ViewDataBinding {
    /**
     * No expression writes to this view; it is exposed so code outside the binding can add views
     * to it.
     */
    @NonNull
    public final LinearLayout answers;
    @NonNull
    public final TextView customTextView18;
    /**
     * The question last passed to setQuestion, read on each rebind; it may be null.
     */
    @Bindable
    protected Question mQuestion;
    protected ListItemQuestionMultipleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout answers
        , TextView customTextView18
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answers = answers;
        this.customTextView18 = customTextView18;
    }
    public abstract void setQuestion(@Nullable Question question);
    @NonNull
    public static ListItemQuestionMultipleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated row is added to root at
        // once.
        return ViewDataBinding.<ListItemQuestionMultipleSelectBinding>inflateInternal(inflater, R.layout.list_item_question_multiple_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
