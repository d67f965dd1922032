/*
 * Declares the PPI question row binding: a final RadioGroup named answers, a bindable question
 * held in mQuestion, and an abstract setQuestion for subclasses to implement. A static inflate
 * creates the binding from R.layout.list_item_ppi_question.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.PPIQuestion;

public abstract class ListItemPpiQuestionBinding extends ViewDataBinding {
    @NonNull
    public final RadioGroup answers;
    @Bindable
    protected PPIQuestion mQuestion;
    protected ListItemPpiQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup answers
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.answers = answers;
    }
    public abstract void setQuestion(@Nullable PPIQuestion question);
    /**
     * Pass the parent as root with attachToRoot false to get its layout params without adding the
     * view.
     */
    @NonNull
    public static ListItemPpiQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemPpiQuestionBinding>inflateInternal(inflater, R.layout.list_item_ppi_question, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
