/*
 * Binds a Question's text into customTextView18 of the single-select card and nothing else; the
 * RadioGroup and textView3 are only looked up. mDirtyFlags, guarded by synchronized(this), holds
 * two bits: 0x1 for a new or wholly changed question and 0x2 for the first pass, and
 * executeBindings rereads the text when either is set. setQuestion sets a bit and requests a
 * rebind, property callbacks set bits through onChangeQuestion, and executeBindings clears them.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemQuestionSingleSelectBindingImpl extends ListItemQuestionSingleSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // answers and textView3 are found by id into slots 2 and 3; customTextView18 is found by
        // its binding tag in slot 1, and slot 0 is the root card.
        sViewsWithIds.put(ke.co.carepay.mtibaagent.R.id.answers, 2);
        sViewsWithIds.put(ke.co.carepay.mtibaagent.R.id.textView3, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemQuestionSingleSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count of the array handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemQuestionSingleSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Only the tag-found views are cleared here; answers was found by id and needs no
        // clearing.
        this.customTextView18.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone gives a full pass, because the only mask used, 0x3, includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 selects the question variable; any other id returns false and leaves the binding
        // unchanged.
        if (37 == variableId) {
            setQuestion((ke.co.carepay.mtibaagent.models.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable ke.co.carepay.mtibaagent.models.Question Question) {
        // Re-registers the property listener on the new question at local field 0; null
        // unregisters it.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestion((ke.co.carepay.mtibaagent.models.Question) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestion(ke.co.carepay.mtibaagent.models.Question Question, int fieldId) {
        // Only field id 0, a whole-object change, marks the question dirty; any other property
        // notification returns false and leaves the shown text as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // question
        ke.co.carepay.mtibaagent.models.Question question = mQuestion;
        // question.text
        java.lang.String questionText = null;

        // Example: setQuestion(null) sets 0x1, questionText stays null and the text view is
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (question != null) {
                    // read question.text
                    questionText = question.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView18, questionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
