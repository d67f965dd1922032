/*
 * Keeps a password-reset screen and a ResetPassword model in step in both directions.
 * executeBindings copies the model's username, password and new password into three edit fields,
 * and text watchers copy typed text back through the matching setters. setUser, setPresenter and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind; executeBindings reads and
 * clears those bits under the object's lock before it touches any view. A tap on the reset button
 * goes through mCallback3 to _internalCallbackOnClick, which hands the current model to the
 * presenter. Watchers and the click listener are installed only when bit 0x4 is set, and only
 * invalidateAll sets it, so the constructor calls invalidateAll last.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ke.co.carepay.mtibaagent.R;

/**
 * Implementing the click Listener interface lets mCallback3 forward button taps to
 * _internalCallbackOnClick on this instance.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements ke.co.carepay.mtibaagent.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots 5 to 9 in the array that
        // mapBindings fills. The constructor's casts show that slot 0 is the root and slots 1 to 4
        // are the three edit fields and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.imageView2, 6);
        sViewsWithIds.put(R.id.text_layout_phone, 7);
        sViewsWithIds.put(R.id.text_layout_password, 8);
        sViewsWithIds.put(R.id.text_layout_confirm_password, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textConfirmPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the confirm-password field's text changes and writes that text to the model
        // through setNewPassword. If no model is set yet, the text is dropped, so typing before
        // setUser leaves no trace on any model.
        @Override
        public void onChange() {
            // Inverse of user.newPassword
            //         is user.setNewPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textConfirmPassword);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.ResetPassword user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

                userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {


                user.setNewPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Like the confirm-password watcher, but it writes the password field's text through
     * setPassword, and only when mUser is non-null.
     */
    private androidx.databinding.InverseBindingListener textPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.password
            //         is user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPassword);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.ResetPassword user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

                userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {


                user.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the phone field's text to the model's username. mUser is read once into a local, so a
     * concurrent setUser cannot swap the model between the null check and the write.
     */
    private androidx.databinding.InverseBindingListener textPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.username
            //         is user.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(textPhone);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.ResetPassword user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

                userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {


                user.setUsername(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the slot array: the root, four bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Once the views are found, their tags are reset to null, and the root is then tagged with
        // this binding.
        this.btnResetPassword.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textConfirmPassword.setTag(null);
        this.textPassword.setTag(null);
        this.textPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ke.co.carepay.mtibaagent.generated.callback.OnClickListener(this, 1);
        // mCallback3 is assigned just before this call, so the rebind requested here attaches a
        // non-null click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the all-ones initial value. Bit 0x4 matches
                // both executeBindings masks, 0x5 and 0x4, so one pass fills the text fields and
                // installs every listener.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id it does not handle. A value of the wrong type for a handled id
        // throws ClassCastException at the cast.
        if (50 == variableId) {
            setUser((ke.co.carepay.mtibaagent.models.ResetPassword) variable);
        }
        else if (34 == variableId) {
            setPresenter((ke.co.carepay.mtibaagent.presenters.ResetPasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.ResetPassword User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 makes the next pass refresh the three text fields without reinstalling
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ke.co.carepay.mtibaagent.presenters.ResetPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a presenter change updates no
            // view. The new presenter is only read when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are tracked and no
        // change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs concurrently sets its
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field refs
        java.lang.String userNewPassword = null;
        java.lang.String userUsername = null;
        java.lang.String userPassword = null;
        // presenter refs
        ke.co.carepay.mtibaagent.models.ResetPassword user = mUser;
        ke.co.carepay.mtibaagent.presenters.ResetPasswordPresenter presenter = mPresenter;
            // Example: after setUser alone, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the model
            // is read; 0x1 & 0x4 is zero, so listeners are not attached again. With a null user
            // the three strings stay null and are passed to setText as null.
            if ((dirtyFlags & 0x5L) != 0) {
                // read user
                if (user != null) {

                    userNewPassword = user.getNewPassword();

                    userUsername = user.getUsername();

                    userPassword = user.getPassword();
                }
            }
            // Listeners are attached only on a full invalidate. The watchers read mUser each time
            // they fire, so they keep working across later setUser calls without being reattached.
            if ((dirtyFlags & 0x4L) != 0) {


                this.btnResetPassword.setOnClickListener(mCallback3);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textConfirmPasswordandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPasswordandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textPhoneandroidTextAttrChanged);
            }
            if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textConfirmPassword, userNewPassword);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPassword, userPassword);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, userUsername);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ke.co.carepay.mtibaagent.presenters.ResetPasswordPresenter presenter = mPresenter;
        // user
        ke.co.carepay.mtibaagent.models.ResetPassword user = mUser;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Presenter and user are read when the click happens, so the latest setter values apply. A
        // null presenter turns the click into a no-op, but a null user is still passed to
        // resetPassword. sourceId is not checked; the only callback created uses id 1.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.resetPassword(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
