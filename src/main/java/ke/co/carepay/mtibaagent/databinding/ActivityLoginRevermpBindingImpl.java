/*
 * Keeps the login form's phone number and password fields in two-way sync with a UserLogin model.
 * setUser, onChangeUser and invalidateAll record changes as bits in mDirtyFlags, and requestRebind
 * then leads to executeBindings, which clears the bits and refreshes only the fields whose bits
 * were set. In the other direction, two InverseBindingListener fields copy typed text back onto
 * the current model. Apart from its initial value, mDirtyFlags is only read or changed under a
 * lock on this binding.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

public class ActivityLoginRevermpBindingImpl extends ActivityLoginRevermpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that carries no expression to its slot in the bindings array. Slots 0 to
     * 2, the root and the two edit texts, are found by mapBindings another way and have their tags
     * cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 4);
        sViewsWithIds.put(R.id.layoutPassword, 5);
        sViewsWithIds.put(R.id.login, 6);
        sViewsWithIds.put(R.id.customButton2, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    public ActivityLoginRevermpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots, indices 0 through 8, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginRevermpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, only the user at index 0; per the casts,
        // bindings[1] is the phone number field and bindings[2] the password field.
        super(bindingComponent, root, 1
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags are cleared once mapBindings has found these views; setRootTag then links the root
        // view back to this binding.
        this.password.setTag(null);
        this.phoneNumber.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough, because 0x8 lies in both the 0xb and 0xd masks in
                // executeBindings. One pass therefore reads username and password, sets both texts
                // and installs the watchers.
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
        // 50: the "user" variable id
        if (50 == variableId) {
            setUser((ke.co.carepay.mtibaagent.network.models.UserLogin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable ke.co.carepay.mtibaagent.network.models.UserLogin User) {
        // Registers this binding as observer of the new model under local field 0, so its property
        // notices arrive in onFieldChange; any earlier model's registration for that slot is
        // replaced.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 falls in both 0xb and 0xd, so a new user refreshes both texts but does not
            // reinstall the watchers, which need 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ke.co.carepay.mtibaagent.network.models.UserLogin) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(ke.co.carepay.mtibaagent.network.models.UserLogin User, int fieldId) {
        // 0: any property, 51: username, 30: password
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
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
        // Copying and zeroing the flags under the lock means a change arriving while this pass
        // runs sets fresh bits for the next pass instead of being wiped unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPassword = null;
        // mUser is read once into a local, so both values come from the same model even if setUser
        // runs meanwhile; a null user leaves both strings null.
        ke.co.carepay.mtibaagent.network.models.UserLogin user = mUser;
        java.lang.String userUsername = null;

        // 0xf is the union of all four flags; 0xb is 0x1|0x2|0x8 for the username and 0xd is
        // 0x1|0x4|0x8 for the password.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xbL) != 0) {

                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (user != null) {
                    // read user.password
                    userPassword = user.getPassword();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, userPassword);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers are attached only on a full invalidation (0x8), since the listener objects
            // never change; each reports edits through the matching InverseBindingListener below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userUsername);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.password
            //         is user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            ke.co.carepay.mtibaagent.network.models.UserLogin user = mUser;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the phone number field, whose text is stored through setUsername.
     */
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.username
            //         is user.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            ke.co.carepay.mtibaagent.network.models.UserLogin user = mUser;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.username
        flag 2 (0x4L): user.password
        flag 3 (0x8L): null
    flag mapping end*/
}
