/*
 * Creates the Iprs fragment binding from an inflated root. mapBindings fills five slots, and the
 * private constructor casts them into the parent's fields, including slot 0 as the public root
 * field. invalidateAll then schedules a rebind. Nothing is bound, so executeBindings only resets
 * mDirtyFlags.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ke.co.carepay.mtibaagent.R;

public class FragmentIprsBindingImpl extends FragmentIprsBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // idNumber takes slot 1, dateOfBirth 2, validate 3 and progressBar4 4; slot 0 is the root.
        sViewsWithIds.put(R.id.idNumber, 1);
        sViewsWithIds.put(R.id.dateOfBirth, 2);
        sViewsWithIds.put(R.id.validate, 3);
        sViewsWithIds.put(R.id.progressBar4, 4);
    }

    public FragmentIprsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentIprsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[3]
            );
        // this.root is the field set from bindings[0], not the View parameter of the same name;
        // its mapping tag is cleared here.
        this.root.setTag(null);
        setRootTag(root);
        // mDirtyFlags stays at 0x1 until executeBindings zeroes it, so hasPendingBindings reports
        // true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
