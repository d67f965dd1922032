/*
 * Keeps the finger-name text in step with the selected FingerEnum. setSelectedfinger, or
 * setVariable with id 44, stores the value and raises bit 0x1, while invalidateAll raises bit 0x2;
 * either way a rebind is requested. executeBindings then takes and clears the flags under the lock
 * and writes the value's toString into textFingername.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ke.co.carepay.mtibaagent.models.FingerEnum;

@SuppressWarnings("unchecked")
public class LayoutFingerprintItemBindingImpl extends LayoutFingerprintItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is reached by id alone. The text view gets slot 1 through its binding tag because an
     * expression targets it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFingerprintItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutFingerprintItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textFingername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. executeBindings tests the mask 0x3, so this bit
                // alone also refreshes the text.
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
        // 44: variable id of selectedfinger
        if (44 == variableId) {
            setSelectedfinger((FingerEnum) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedfinger(@Nullable FingerEnum Selectedfinger) {
        // The field is written before the flag is raised, so a pass that sees the flag also sees
        // the new value.
        this.mSelectedfinger = Selectedfinger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property id 44 changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means bits set by a setter during
            // the pass are kept for a later pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String selectedfingerString = null;
        FingerEnum selectedfinger = mSelectedfinger;

        // For example, setSelectedfinger(f) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the
        // text becomes f.toString().
        if ((dirtyFlags & 0x3L) != 0) {



                // A null finger leaves the string null, and setText then shows empty text.
                if (selectedfinger != null) {
                    // read selectedfinger.toString()
                    selectedfingerString = selectedfinger.toString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFingername, selectedfingerString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedfinger
        flag 1 (0x2L): null
    flag mapping end*/
}
