/*
 * Concrete binding for the member-details form, keeping the three text inputs and a User object in
 * step in both directions. Setting a user, or the user reporting a field change, sets bits in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes a snapshot of the
 * bits, clears them, and copies only the affected values into the inputs. In the other direction,
 * text watchers installed on the first full bind call one inverse listener per input, and that
 * listener writes the typed text back through the user's setter. With no user set, the inputs get
 * null text and typed text is not stored.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;

public class DialogUpdateMemberDetailsBindingImpl extends DialogUpdateMemberDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These take slots 4 to 10; slot 0 is the root, and slots 1 to 3 are the three bound
        // inputs, which have no entry here.
        sViewsWithIds.put(R.id.customTextView12, 4);
        sViewsWithIds.put(R.id.layoutFirstName, 5);
        sViewsWithIds.put(R.id.layoutSurname, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 8);
        sViewsWithIds.put(R.id.submit, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomEditText mboundView1;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomEditText mboundView2;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomEditText mboundView3;
    /**
     * Runs when the first-name input's text changes; it reads the current text and passes it to
     * the user's setter, and drops the change if no user is set.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.firstName
            //         is user.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // user
            User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setFirstName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the surname input; the null test is written the other way round but has the
     * same effect.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastName
            //         is user.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // user == null
            boolean userJavaLangObjectNull = false;
            // user
            User user = mUser;

            userJavaLangObjectNull = (user) == (null);
            if (!userJavaLangObjectNull) {
                user.setLastName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the phone-number input.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.phoneNumber
            //         is user.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // user
            User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setPhoneNumber(((java.lang.String) callbackArg_0));
            }
        }
    };

    public DialogUpdateMemberDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the three inputs and the seven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogUpdateMemberDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setUser registers for the user object.
        super(bindingComponent, root, 1
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[9]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The three inputs are kept privately here, so they are reached only through the user
        // binding.
        this.mboundView1 = (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-bind bit, so the first executeBindings both fills the inputs
        // and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 is set, but each of the masks 0x13, 0x15 and 0x19 includes 0x10, so
                // every text and every watcher is refreshed.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false, so the caller can tell that the variable was not taken.
        boolean variableSet = true;
        // 50: id of the "user" variable
        if (50 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable User User) {
        // Moves observation from the previous user to this one in local field slot 0; a later
        // change notice from an observable user then reaches onFieldChange with localFieldId 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding itself, using the same id that setVariable accepts.
        notifyPropertyChanged(50);
        // The 0x1 bit makes the next pass rewrite all three inputs, but it does not reinstall the
        // watchers, because 0x10 is not set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all, 15 = firstName, 21 = lastName, 32 = phoneNumber
    private boolean onChangeUser(User User, int fieldId) {
        // Field id 0 means the whole object changed, so it sets the user bit, which refreshes
        // every input.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            // Each specific field sets its own bit, so only its input is rewritten. For example, a
            // first-name change sets 0x2: 0x2 & 0x13 is non-zero, while 0x2 & 0x15 and 0x2 & 0x19
            // are both zero.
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
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // For an unknown field id it returns false, so the base class schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and then cleared under the lock, so a change that arrives while
            // views are being written sets new bits and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // user != null
        boolean userJavaLangObjectNull = false;
        // user.firstName
        java.lang.String userFirstName1 = null;
        // user.lastName
        java.lang.String userLastName1 = null;
        // user
        User user = mUser;
        // user.phoneNumber
        java.lang.String userPhoneNumber1 = null;

        // 0x1f covers every flag, so the getters are skipped only when no bit is set at all.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read user != null
                userJavaLangObjectNull = (user) != (null);
            // 0x13 is the full bind (0x10), a replaced user (0x1) and firstName (0x2) combined.
            if((dirtyFlags & 0x13L) != 0) {
                if(userJavaLangObjectNull) {
                    // read user.firstName
                    userFirstName1 = user.getFirstName();
                }
            }
            if((dirtyFlags & 0x15L) != 0) {
                if(userJavaLangObjectNull) {
                    // read user.lastName
                    userLastName1 = user.getLastName();
                }
            }
            // When user is null, all three values stay null.
            if((dirtyFlags & 0x19L) != 0) {
                if(userJavaLangObjectNull) {
                    // read user.phoneNumber
                    userPhoneNumber1 = user.getPhoneNumber();
                }
            }
        }
        // A null value, which comes from a missing user, is passed to the adapter as it is.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userFirstName1);
        }
        // Watchers are installed only on a full bind; each one forwards edits in its input to the
        // matching inverse listener.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userLastName1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userPhoneNumber1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.firstName
        flag 2 (0x4L): user.lastName
        flag 3 (0x8L): user.phoneNumber
        flag 4 (0x10L): null
        flag mapping end*/
}
