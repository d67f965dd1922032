/*
 * Shows a User's full name in textView10 of a search-result row by joining first and last name
 * with a space. The user is observed at local field 0, and mDirtyFlags, guarded by
 * synchronized(this), keeps four bits: new user, first name, last name and first pass. Any bit
 * makes executeBindings rebuild and set the whole string; the avatar, overflow button and view3
 * are only looked up.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ListItemSearchResultBindingImpl extends ListItemSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // avatar, view3 and overflow are found by id into slots 2, 3 and 4; textView10 comes from
        // its binding tag in slot 1 and the root layout is slot 0.
        sViewsWithIds.put(ke.co.carepay.mtibaagent.R.id.avatar, 2);
        sViewsWithIds.put(ke.co.carepay.mtibaagent.R.id.view3, 3);
        sViewsWithIds.put(ke.co.carepay.mtibaagent.R.id.overflow, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, covering the highest index 4 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order avatar, overflow, textView10, view3, not slot
        // order, so indices 2, 4, 1, 3 must stay paired with these casts.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find textView10.
        this.textView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the first-pass bit and lies inside the 0xf mask, so the first pass sets
                // the name.
                mDirtyFlags = 0x8L;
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
        // 50 is the id of the user variable, the same id setUser passes to notifyPropertyChanged.
        if (50 == variableId) {
            setUser((ke.co.carepay.mtibaagent.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.User User) {
        // Moves the observer to the new user so its property changes reach onFieldChange; null
        // just removes it.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ke.co.carepay.mtibaagent.models.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(ke.co.carepay.mtibaagent.models.User User, int fieldId) {
        // Field id 0 is a whole-object change and ids 15 and 21 are the two name properties; each
        // sets its own bit, but since the only mask is 0xf, all three lead to the same full
        // rebuild.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // user
        ke.co.carepay.mtibaagent.models.User user = mUser;
        // user.firstName
        java.lang.String userFirstName = null;
        // user.lastName
        java.lang.String userLastName = null;
        // user != null
        boolean userJavaLangObjectNull = false;
        // user.firstName + " "
        java.lang.String userFirstNameJavaLangStringIs = null;
        // user.firstName + " " + user.lastName
        java.lang.String userFirstNameJavaLangStringIsUserLastName = null;

        // Example: firstName "Ann" and lastName "Lee" give "Ann Lee"; a null lastName gives "Ann
        // null", and with no user both stay null and the result is "null null", since Java
        // concatenation writes null as that text.
        if ((dirtyFlags & 0xfL) != 0) {


            // read user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {


                // read user.firstName
                userFirstName = user.getFirstName();
                // read user.lastName
                userLastName = user.getLastName();
            }


            // read user.firstName + " "
            userFirstNameJavaLangStringIs = userFirstName + " ";
            // read user.firstName + " " + user.lastName
            userFirstNameJavaLangStringIsUserLastName = userFirstNameJavaLangStringIs + userLastName;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any set bit, so a change to one name still rereads and resets both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, userFirstNameJavaLangStringIsUserLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.firstName
        flag 2 (0x4L): user.lastName
        flag 3 (0x8L): null
    flag mapping end*/
}
