/*
 * Declares the views of the home layout as public final fields, plus the bindable user variable,
 * and leaves setUser to a subclass that performs the binding. The static inflate and bind methods
 * create instances. Overloads without a component argument pass DataBindingUtil's default
 * component. All of them resolve to R.layout.activity_home_activity, either by inflating it or by
 * binding a view that is already inflated.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

public abstract class ActivityHomeActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentHomePage;
    @NonNull
    public final ke.co.carepay.mtibaagent.ui.widgets.CustomTextView customTextView10;
    @NonNull
    public final TextView deprecation;
    @NonNull
    public final Button floatingActionButton;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout layoutPhoneNumber;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneNumber;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    public final Spinner spinnerNav;
    @NonNull
    public final TextView textView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Only the subclass's setUser writes this field, and getUser only reads it, so it stays null
     * until a user is set.
     */
    @Bindable
    protected ke.co.carepay.mtibaagent.models.LoggedInUser mUser;

    protected ActivityHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentHomePage
        , ke.co.carepay.mtibaagent.ui.widgets.CustomTextView customTextView10
        , TextView deprecation
        , Button floatingActionButton
        , com.google.android.material.textfield.TextInputLayout layoutPhoneNumber
        , com.google.android.material.textfield.TextInputEditText phoneNumber
        , ProgressBar progressBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout rootView
        , Spinner spinnerNav
        , TextView textView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The subclass casts each view argument out of its slot array. _localFieldCount tells the
        // base class how many observable fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentHomePage = contentHomePage;
        this.customTextView10 = customTextView10;
        this.deprecation = deprecation;
        this.floatingActionButton = floatingActionButton;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.phoneNumber = phoneNumber;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.spinnerNav = spinnerNav;
        this.textView = textView;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the user and schedule a rebind that refreshes the bound text.
     */
    public abstract void setUser(@Nullable ke.co.carepay.mtibaagent.models.LoggedInUser User);
    @Nullable
    public ke.co.carepay.mtibaagent.models.LoggedInUser getUser() {
        return mUser;
    }
    @NonNull
    public static ActivityHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root. With false, root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id mapping to a binding of this type.
        return (ActivityHomeActivityBinding)androidx.databinding.ViewDataBinding.<ActivityHomeActivityBinding>inflateInternal(inflater, R.layout.activity_home_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityHomeActivityBinding)androidx.databinding.ViewDataBinding.<ActivityHomeActivityBinding>inflateInternal(inflater, R.layout.activity_home_activity, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHomeActivityBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_home_activity, because that layout id
        // is passed to the lookup.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityHomeActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Like inflate, this resolves through the layout id, so a component passed here applies to
        // any binding adapters.
        return (ActivityHomeActivityBinding)bind(bindingComponent, view, R.layout.activity_home_activity);
    }
}
