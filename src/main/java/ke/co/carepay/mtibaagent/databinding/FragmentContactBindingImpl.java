/*
 * Creates the contact fragment binding. mapBindings fills a twelve-slot array from the inflated
 * root using the id table below, the private constructor casts each slot into the parent's
 * name-ordered fields, and invalidateAll schedules a first rebind. No variables or observed fields
 * are handled, so rebinding just clears mDirtyFlags.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ke.co.carepay.mtibaagent.R;

public class FragmentContactBindingImpl extends FragmentContactBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each picker id is followed by its loader id: region 1, rLoader 2, subRegion 3, srLoader
        // 4, subSubRegion 5, ssrLoader 6, subSubSubRegion 7, sssrLoader 8. After those come
        // preferredClinic 9, progressBar 10 and next 11.
        sViewsWithIds.put(R.id.region, 1);
        sViewsWithIds.put(R.id.rLoader, 2);
        sViewsWithIds.put(R.id.subRegion, 3);
        sViewsWithIds.put(R.id.srLoader, 4);
        sViewsWithIds.put(R.id.subSubRegion, 5);
        sViewsWithIds.put(R.id.ssrLoader, 6);
        sViewsWithIds.put(R.id.subSubSubRegion, 7);
        sViewsWithIds.put(R.id.sssrLoader, 8);
        sViewsWithIds.put(R.id.preferredClinic, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.next, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the eleven ids above plus the root LinearLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list; for example, next comes first
        // but reads bindings[11]. Adding an id means updating the table, the slot count and this
        // list together.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // No view reads data, so clearing the flags is the entire rebind.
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
