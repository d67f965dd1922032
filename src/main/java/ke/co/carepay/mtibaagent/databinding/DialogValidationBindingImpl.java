/*
 * Binds the validation dialog layout. Seven id-mapped views fill slots 1 to 7 and go to the base
 * class, the LinearLayout root fills slot 0, and one variable, a user model, can be set. Two dirty
 * bits track state: 0x1 for a changed user and 0x2 for a full rebind. setUser and invalidateAll
 * set them, and executeBindings clears both without touching any view.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ke.co.carepay.mtibaagent.R;

/**
 * The user variable is stored and announced; no view shows it.
 */
public class DialogValidationBindingImpl extends DialogValidationBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView4, 1);
        sViewsWithIds.put(R.id.layoutIdentification, 2);
        sViewsWithIds.put(R.id.idNumber, 3);
        sViewsWithIds.put(R.id.layoutDateOfBirth, 4);
        sViewsWithIds.put(R.id.dateOfBirth, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.validate, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[5]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[1]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is set here; the user bit is left to setUser.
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
        // Id 50 is the only id handled, and it is routed to setUser; any other id returns false,
        // so callers can tell the value was not applied.
        if (50 == variableId) {
            setUser((ke.co.carepay.mtibaagent.models.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.User User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps bit 0x2 if a full rebind is still pending; for example, flags are 0x2 right
            // after construction and become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that the same id 50 changed, then queues a pass.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
