/*
 * Binds a parent program row. mapBindings finds the root, textView10, imageDrawable and view3.
 * setProgram stores a Program and marks flag 0x1, and executeBindings writes the program name into
 * textView10 when flag 0x1 or the full-invalidate flag 0x2 is set. setVariable routes id 36 to
 * setProgram, so the program can also be set by id.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ke.co.carepay.mtibaagent.R;

/**
 * Binds textView10 to the program's name. Program is not observable, so only setProgram rebinds.
 */
public class ListItemParentProgramBindingImpl extends ListItemParentProgramBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // textView10 is absent from this table: it holds slot 1 and is found by its binding tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.imageDrawable, 2);
        sViewsWithIds.put(R.id.view3, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemParentProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are root 0, textView10 1, imageDrawable 2 and view3 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListItemParentProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate. executeBindings tests 0x3, so the text is rewritten
                // even when no program was set, in which case it is null.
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
        // Any id other than 36 returns false, letting the caller see that the variable is not part
        // of this layout.
        if (36 == variableId) {
            setProgram((ke.co.carepay.mtibaagent.models.Program) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProgram(@Nullable ke.co.carepay.mtibaagent.models.Program Program) {
        this.mProgram = Program;
        synchronized(this) {
            // ORing keeps other pending bits, and requestRebind then schedules one executeBindings
            // for all of them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setProgram that lands
        // mid-bind sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ke.co.carepay.mtibaagent.models.Program program = mProgram;
        java.lang.String text = null;
        if (program != null) {
            text = program.getProgramName();
        }
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the
        // text is set. After a later setProgram the flags are 0x1, and 0x1 & 0x3 = 0x1, so it is
        // set again.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): program
        flag 1 (0x2L): null
    flag mapping end*/
}
