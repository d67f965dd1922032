/*
 * Binds a Question to the multiple-select row. setQuestion, or setVariable with id 37, stores the
 * question, observes it as local field 0 and sets flag 0x1; a whole-object change of that question
 * sets the same flag. executeBindings snapshots and clears the flags under the lock, and when 0x1
 * or 0x2 is set it writes the question's text into customTextView18, or null when there is no
 * question. invalidateAll sets 0x2, so the first pass writes the text even before any question is
 * set.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ke.co.carepay.mtibaagent.R;

/**
 * Shows question.text in customTextView18; the caller fills answers with check boxes.
 */
public class ListItemQuestionMultipleSelectBindingImpl extends ListItemQuestionMultipleSelectBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // answers has an id but no expression, so it is found by id and placed in slot 2 of the
        // mapped views.
        sViewsWithIds.put(R.id.answers, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ListItemQuestionMultipleSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views: the card root at 0, the text view at 1 and answers at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListItemQuestionMultipleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the observed question, registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.customTextView18.setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate flag.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the id of the question variable; any other id is rejected with false.
        if (37 == variableId) {
            setQuestion((ke.co.carepay.mtibaagent.models.Question) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setQuestion(@Nullable ke.co.carepay.mtibaagent.models.Question Question) {
        // Observes the new question as field 0, replacing any earlier registration, so its changes
        // reach onFieldChange.
        updateRegistration(0, Question);
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 37 changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (fieldId 0) of the observed question rebinds.
        if (localFieldId == 0 && fieldId == 0) {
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
            // Taking and clearing the flags inside one lock means a change made during the bind
            // sets a flag for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ke.co.carepay.mtibaagent.models.Question question = mQuestion;
        java.lang.String text = null;
        if (question != null) {
            text = question.getText();
        }
        // 0x3 covers both flags; e.g. right after invalidateAll dirtyFlags is 0x2, 0x2 & 0x3 is
        // non-zero, so the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView18, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
