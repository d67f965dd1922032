/*
 * Gives typed access to the dialog_validation layout: inputs for an identification number and a
 * date of birth inside their text-input wrappers, a validate button, a progress bar and a label.
 * It exposes those views as public final fields and holds one bindable User variable. The getter
 * for that User is here; the setter is left to a concrete subclass. Every static inflate and bind
 * method passes the layout id to the ViewDataBinding base class, which inflates the tree or finds
 * the binding for an existing one and returns that subclass.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

public abstract class DialogValidationBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText dateOfBirth;

    @NonNull
    public final CustomEditText idNumber;

    @NonNull
    public final TextInputLayout layoutDateOfBirth;

    @NonNull
    public final TextInputLayout layoutIdentification;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomTextView textView4;

    @NonNull
    public final CustomButton validate;

    /**
     * The current User, returned as it is by getUser; it is null until a subclass stores one.
     */
    @Bindable
    protected User mUser;

    /**
     * Called by the concrete subclass, which passes views already found in the inflated tree; each
     * final field is set once here.
     */
    protected DialogValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomEditText dateOfBirth, CustomEditText idNumber, TextInputLayout layoutDateOfBirth,
        TextInputLayout layoutIdentification, ProgressBar progressBar, CustomTextView textView4,
        CustomButton validate) {
        // _localFieldCount tells the base class how many observable objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateOfBirth = dateOfBirth;
        this.idNumber = idNumber;
        this.layoutDateOfBirth = layoutDateOfBirth;
        this.layoutIdentification = layoutIdentification;
        this.progressBar = progressBar;
        this.textView4 = textView4;
        this.validate = validate;
    }

    @NonNull
    public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.dialog_validation, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; the form is attached to root only when attachToRoot is true.
        return ViewDataBinding.<DialogValidationBinding>inflateInternal(inflater, R.layout.dialog_validation, root, attachToRoot, component);
    }

    @NonNull
    public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.dialog_validation, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogValidationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must place the returned root itself.
        return ViewDataBinding.<DialogValidationBinding>inflateInternal(inflater, R.layout.dialog_validation, null, false, component);
    }

    public static DialogValidationBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogValidationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from dialog_validation.
        return (DialogValidationBinding)bind(component, view, R.layout.dialog_validation);
    }

    /**
     * The subclass decides how the user is stored and shown; getUser reads only mUser.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        // Returns null while no user has been stored.
        return mUser;
    }
}
