/*
 * Binds a Question to the open-answer card in both directions: the question text goes into
 * customTextView18, the open answer into the answers field, and each edit in that field is written
 * back with setOpenAnswer. State lives in mDirtyFlags, a bit set guarded by synchronized(this);
 * setQuestion and property callbacks OR bits in, and executeBindings takes and clears them and
 * updates only the views whose bits are set. The constructor maps the views before invalidateAll,
 * because the first pass writes to them.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemQuestionOpenBindingImpl extends ListItemQuestionOpenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textView3 is located by id, into slot 3; answers and customTextView18 are found
        // through their binding tags, and slot 0 is the root card.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ke.co.carepay.mtibaagent.R.id.textView3, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener answersandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of question.openAnswer
            //         is question.setOpenAnswer((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answers);
            // localize variables for thread safety
            // question
            ke.co.carepay.mtibaagent.models.Question question = mQuestion;
            // question != null
            boolean questionJavaLangObjectNull = false;



            questionJavaLangObjectNull = (question) != (null);
            if (questionJavaLangObjectNull) {




                question.setOpenAnswer(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    public ListItemQuestionOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 root card, 1 customTextView18, 2 answers, 3
        // textView3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemQuestionOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass one observable object is watched, the question at local field
        // 0.
        super(bindingComponent, root, 1
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views.
        this.answers.setTag(null);
        this.customTextView18.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only flag 0x4, and because 0x4 lies inside both masks 0x7 and 0x5, the first pass
        // installs the text watcher and fills both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending bits are replaced by the full-refresh
                // bit.
                mDirtyFlags = 0x4L;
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
        // 37 is the id of the question variable, the same id setQuestion passes to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (37 == variableId) {
            setQuestion((ke.co.carepay.mtibaagent.models.Question) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable ke.co.carepay.mtibaagent.models.Question Question) {
        // Moves the property listener from the old question to this one, so later changes reach
        // onFieldChange as local field 0; a null question just drops the listener.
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
        // Field id 0 means the whole question changed and is treated like a new question (0x1); id
        // 29 marks only the open answer (0x2), which refreshes answers but not the question text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Reading and clearing under the lock means changes that arrive during the pass set fresh
        // bits and wait for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // question
        ke.co.carepay.mtibaagent.models.Question question = mQuestion;
        // question.openAnswer
        java.lang.String questionOpenAnswer = null;
        // question.text
        java.lang.String questionText = null;

        // Example: after a field-29 change the flags are 0x2; 0x2 & 0x7 is non-zero so the open
        // answer is read and set, while 0x2 & 0x5 is zero so the question text is neither read nor
        // set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (question != null) {
                    // read question.openAnswer
                    questionOpenAnswer = question.getOpenAnswer();
                }


                if ((dirtyFlags & 0x5L) != 0 && question != null) {
                    // read question.text
                    questionText = question.getText();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no question, questionOpenAnswer stays null and the field shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answers, questionOpenAnswer);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the first pass; later questions reuse it, since it reads mQuestion
            // at the moment of each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answers, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answersandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView18, questionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): question.openAnswer
        flag 2 (0x4L): null
    flag mapping end*/
}
