/*
 * Keeps one list row's program-name text in step with a UserProgram held as the wallet variable.
 * setWallet, or setVariable with id 52, stores the object, raises a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under this object's lock. When the
 * wallet bit or the full-refresh bit is set, it walks from the wallet to its program to the
 * program's name and writes that to textView10. The constructor locates the row's views through
 * mapBindings and then forces a first full refresh.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

public class ListItemBenefitBindingImpl extends ListItemBenefitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists the views found by id and the binding-array slot each one goes into; slots 0 and 1
        // have no entry here and are filled from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textDrawable, 2);
        sViewsWithIds.put(R.id.view3, 3);
        sViewsWithIds.put(R.id.dates, 4);
        sViewsWithIds.put(R.id.accountStatus, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemBenefitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, 0 to 5, one more than the highest slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemBenefitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[5]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings used these tags to find the views, so clearing them leaves getTag free for
        // other use.
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings so the row shows the wallet's state, even if
        // no wallet is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything; executeBindings tests against the mask 0x3, so
                // this bit alone rewrites the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the field's all-ones start value, means a pass of
            // executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 52 is accepted; any other id changes nothing and returns false, telling the
        // caller the variable does not belong to this layout.
        if (52 == variableId) {
            setWallet((ke.co.carepay.mtibaagent.models.dtos.UserProgram) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable ke.co.carepay.mtibaagent.models.dtos.UserProgram Wallet) {
        this.mWallet = Wallet;
        synchronized(this) {
            // OR-ing keeps any bits already pending, so a full refresh requested earlier is not
            // lost when the wallet changes before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setWallet that runs during the
        // pass raises fresh bits and gets its own later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // wallet
        ke.co.carepay.mtibaagent.models.dtos.UserProgram wallet = mWallet;
        // wallet != null
        boolean walletJavaLangObjectNull = false;
        // wallet.program
        ke.co.carepay.mtibaagent.models.Program walletProgram = null;
        // wallet.program.programName
        java.lang.String walletProgramProgramName = null;

        // Example: after setWallet the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is
        // recomputed; a null wallet or a null program leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {

            walletJavaLangObjectNull = (wallet) != (null);
            if (walletJavaLangObjectNull) {


                walletProgram = wallet.getProgram();

                if ((walletProgram) != (null)) {
                    walletProgramProgramName = walletProgram.getProgramName();
                }
            }
        }
        // Uses the same 0x3 test, so a pass with no relevant bits leaves the current text alone.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, walletProgramProgramName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wallet
        flag 1 (0x2L): null
    flag mapping end*/
}
