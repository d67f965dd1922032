/*
 * Fills the home screen's greeting text from a LoggedInUser: executeBindings formats the user's
 * full name into a string resource and sets the result on customTextView10, the only view that
 * takes a bound value. setUser and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock and rewrites the text when either
 * bit is set. The other views are only located and exposed through the base class fields.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ke.co.carepay.mtibaagent.R;

public class ActivityHomeActivityBindingImpl extends ActivityHomeActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views get slots 2 to 10 of the 11-slot array. Slot 0 is the root
        // CoordinatorLayout and slot 1 is customTextView10, as the constructor's casts show.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.spinner_nav, 3);
        sViewsWithIds.put(R.id.content_home_page, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 6);
        sViewsWithIds.put(R.id.phoneNumber, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.floatingActionButton, 9);
        sViewsWithIds.put(R.id.deprecation, 10);
    }

    public ActivityHomeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityHomeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // After lookup, the tags of the root and the greeting view are reset to null, and the root
        // is then tagged with this binding.
        this.customTextView10.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 matches the 0x3 mask in executeBindings, so the rebind requested from
                // the constructor writes the greeting even before any user is set.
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
        // Returns false for any id other than 50. A value of the wrong type throws
        // ClassCastException at the cast.
        if (50 == variableId) {
            setUser((ke.co.carepay.mtibaagent.models.LoggedInUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.LoggedInUser User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 also matches the 0x3 mask, so setting a user refreshes the greeting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a LoggedInUser are only picked up
        // after another setUser or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        java.lang.String userFullName = null;
        // presenter refs
        ke.co.carepay.mtibaagent.models.LoggedInUser user = mUser;
            // Example: after setUser, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the name is
            // read, formatted and set; the first pass after construction has 0x2 and takes the
            // same path.
            if ((dirtyFlags & 0x3L) != 0) {
                // read user
                if (user != null) {

                    // The format call below runs outside this null check, so with no user the
                    // resource is still formatted, with a null argument, instead of being skipped.
                    userFullName = user.getFullName();
                }
        // read String.format(@string/logged_in_user, user.getFullName())
                userFullName = java.lang.String.format(customTextView10.getResources().getString(R.string.logged_in_user), userFullName);
            }
            // This repeats the mask from above, so the text is set exactly when it was computed.
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView10, userFullName);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
