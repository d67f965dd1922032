/*
 * Base binding for the change-PIN layout. It holds eight view fields set once in the constructor
 * and two bindable variables, the ResetPassword model and its presenter. The implementation
 * overrides the abstract setters to store the value, mark its dirty flag and request a rebind.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.models.ResetPassword;
import ke.co.carepay.mtibaagent.presenters.ResetPasswordPresenter;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;

public abstract class ActivityChangePinBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnChangePin;
    @NonNull
    public final CustomEditText textConfirmPassword;
    @NonNull
    public final TextInputLayout textLayoutConfirmPassword;
    @NonNull
    public final TextInputLayout textLayoutPassword;
    @NonNull
    public final TextInputLayout textLayoutPhone;
    @NonNull
    public final CustomEditText textPassword;
    @NonNull
    public final CustomEditText textPhone;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The inverse listeners and the click callback read this field at the moment they fire, so a
     * later setUser reaches them without re-attaching anything.
     */
    @Bindable
    protected ResetPassword mUser;
    /**
     * May stay null, and a click then does nothing.
     */
    @Bindable
    protected ResetPasswordPresenter mPresenter;
    protected ActivityChangePinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnChangePin
        , CustomEditText textConfirmPassword
        , TextInputLayout textLayoutConfirmPassword
        , TextInputLayout textLayoutPassword
        , TextInputLayout textLayoutPhone
        , CustomEditText textPassword
        , CustomEditText textPhone
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangePin = btnChangePin;
        this.textConfirmPassword = textConfirmPassword;
        this.textLayoutConfirmPassword = textLayoutConfirmPassword;
        this.textLayoutPassword = textLayoutPassword;
        this.textLayoutPhone = textLayoutPhone;
        this.textPassword = textPassword;
        this.textPhone = textPhone;
        this.toolbar = toolbar;
    }
    /**
     * With a null user, edits are not stored anywhere, because each inverse listener checks the
     * user before writing.
     */
    public abstract void setUser(@Nullable ResetPassword user);
    public abstract void setPresenter(@Nullable ResetPasswordPresenter presenter);
}
