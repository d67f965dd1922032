/*
 * Gives typed access to the dialog_update_member_details layout, a form with first-name, surname
 * and phone-number inputs, a submit button and a progress bar. Besides exposing those views as
 * final fields, it carries one bindable variable, a User. The getter for that User is here; the
 * setter is left to a concrete subclass. Every static inflate and bind method resolves the layout
 * through the ViewDataBinding base class and returns that subclass. A caller inflates the form
 * first and then calls setUser so the form shows and edits that object.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

public abstract class DialogUpdateMemberDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView customTextView12;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final TextInputLayout layoutFirstName;

    @NonNull
    public final TextInputLayout layoutPhoneNumber;

    @NonNull
    public final TextInputLayout layoutSurname;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomButton submit;

    /**
     * The User most recently passed to setUser; it is null until then and is read by getUser and
     * by the subclass when it refreshes the form.
     */
    @Bindable
    protected User mUser;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass will track;
     * the views arrive already resolved from the inflated tree.
     */
    protected DialogUpdateMemberDetailsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CustomTextView customTextView12, Guideline guideline2,
        TextInputLayout layoutFirstName, TextInputLayout layoutPhoneNumber,
        TextInputLayout layoutSurname, ProgressBar progressBar, CustomButton submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTextView12 = customTextView12;
        this.guideline2 = guideline2;
        this.layoutFirstName = layoutFirstName;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.layoutSurname = layoutSurname;
        this.progressBar = progressBar;
        this.submit = submit;
    }

    @NonNull
    public static DialogUpdateMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.dialog_update_member_details, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogUpdateMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the inflated form to root only when attachToRoot is true; root may be null.
        return ViewDataBinding.<DialogUpdateMemberDetailsBinding>inflateInternal(inflater, R.layout.dialog_update_member_details, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default binding component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.dialog_update_member_details, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogUpdateMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a dialog or
        // container.
        return ViewDataBinding.<DialogUpdateMemberDetailsBinding>inflateInternal(inflater, R.layout.dialog_update_member_details, null, false, component);
    }

    public static DialogUpdateMemberDetailsBinding bind(@NonNull View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogUpdateMemberDetailsBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_update_member_details.
        return (DialogUpdateMemberDetailsBinding)bind(component, view, R.layout.dialog_update_member_details);
    }

    /**
     * getUser returns only mUser, so an implementation that does not assign mUser leaves getUser
     * returning null.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        // Returns the stored reference as it is; it is null until a user has been set.
        return mUser;
    }
}
