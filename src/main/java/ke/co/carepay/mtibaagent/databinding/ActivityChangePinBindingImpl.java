/*
 * Connects the change-PIN layout to its two variables. The setters store the value, set a dirty
 * bit (0x1 user, 0x2 presenter) and request a rebind. executeBindings then snapshots and clears
 * the bits, pushes the user's three strings into the edit texts when the user or a full
 * invalidation is dirty, and attaches the click and text-watch listeners only on a full
 * invalidation. Edits flow back through the three inverse listeners, and a click reads the current
 * presenter and user.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.ResetPassword;
import ke.co.carepay.mtibaagent.presenters.ResetPasswordPresenter;

/**
 * Binds a ResetPassword and a ResetPasswordPresenter to the change-PIN layout. The three fields
 * are two-way (current PIN = user.password, new PIN = user.newPassword, confirmation =
 * user.confirmPassword, the fields changePassword checks in that order); the button calls
 * presenter.changePassword(user).
 */
public class ActivityChangePinBindingImpl extends ActivityChangePinBinding implements ke.co.carepay.mtibaagent.generated.callback.OnClickListener.Listener {

    /**
     * Only the id-only views are listed, at slots 5 to 8. The root takes slot 0, and the four
     * views with expressions take slots 1 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.text_layout_phone, 6);
        sViewsWithIds.put(R.id.text_layout_password, 7);
        sViewsWithIds.put(R.id.text_layout_confirm_password, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One listener instance is shared by every bind. Its id 1 is the sourceId later passed to
     * _internalCallbackOnClick, which ignores it because this is the only callback.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener textPhoneandroidTextAttrChanged = () -> {
        // Reads mUser when the text changes rather than at construction, so it writes into
        // whichever user is current, and an edit made with no user is dropped. textPhone feeds the
        // password property.
        ResetPassword user = mUser;
        if (user != null) {
            user.setPassword(TextViewBindingAdapter.getTextString(textPhone));
        }
    };
    private InverseBindingListener textPasswordandroidTextAttrChanged = () -> {
        ResetPassword user = mUser;
        if (user != null) {
            user.setNewPassword(TextViewBindingAdapter.getTextString(textPassword));
        }
    };
    private InverseBindingListener textConfirmPasswordandroidTextAttrChanged = () -> {
        ResetPassword user = mUser;
        if (user != null) {
            user.setConfirmPassword(TextViewBindingAdapter.getTextString(textConfirmPassword));
        }
    };

    public ActivityChangePinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the expression views at 1 to 4, and the id-only views from
        // sViewsWithIds at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityChangePinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the button and slot 1 is textPhone, so argument order differs from slot order.
        super(bindingComponent, root, 0
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[4]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags on the button, the root and the three edit texts are cleared once the views are
        // mapped.
        this.btnChangePin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textConfirmPassword.setTag(null);
        this.textPassword.setTag(null);
        this.textPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ke.co.carepay.mtibaagent.generated.callback.OnClickListener(this, 1);
        // Sets 0x4, replacing the all-ones start value, so the first executeBindings both fills
        // the fields and attaches the listeners created above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending user or presenter bits with 0x4 alone, which still covers
                // them: 0x4 passes the 0x5 mask, so the texts refresh along with the listeners.
                mDirtyFlags = 0x4L;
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
        // Ids 50 and 34 are the same ids that setUser and setPresenter report to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (50 == variableId) {
            setUser((ResetPassword) variable);
        }
        else if (34 == variableId) {
            setPresenter((ResetPasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable ResetPassword User) {
        this.mUser = User;
        synchronized(this) {
            // Uses the same lock that executeBindings holds to read and clear the flags, so a bit
            // set here is not lost between that read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ResetPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // A presenter change binds nothing in the views, because 0x2 matches neither mask in
            // executeBindings. The click callback reads mPresenter at press time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // The snapshot and the clear happen together, so changes made during binding set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPassword = null;
        java.lang.String userNewPassword = null;
        java.lang.String userConfirmPassword = null;
        ResetPassword user = mUser;
        // 0x5 means the user (0x1) or a full invalidation (0x4). For example, after setUser the
        // flags are 0x1: 0x1 & 0x5 = 0x1, so the texts refresh, while 0x1 & 0x4 = 0 leaves the
        // listeners as they are. A null user leaves all three strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (user != null) {
                userPassword = user.getPassword();
                userNewPassword = user.getNewPassword();
                userConfirmPassword = user.getConfirmPassword();
            }
        }
        // Only a full invalidation attaches the listeners, and the first bind after construction
        // always does, because invalidateAll sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnChangePin.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.textConfirmPassword, null, null, null, textConfirmPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textPassword, null, null, null, textPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.textPhone, null, null, null, textPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // On a full bind this runs after the watchers are attached. Both blocks test the one
            // dirtyFlags snapshot taken above.
            TextViewBindingAdapter.setText(this.textConfirmPassword, userConfirmPassword);
            TextViewBindingAdapter.setText(this.textPassword, userNewPassword);
            TextViewBindingAdapter.setText(this.textPhone, userPassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is copied to a local so one read decides both the null check and the call, and
        // with no presenter the click is ignored. The user passed in may be null.
        ResetPasswordPresenter presenter = mPresenter;
        if (presenter != null) {
            presenter.changePassword(mUser);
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
