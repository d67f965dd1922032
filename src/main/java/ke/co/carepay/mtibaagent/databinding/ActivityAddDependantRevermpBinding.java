/*
 * Binds the activity_add_dependant_revermp layout: it holds final references to the layout's
 * id-bearing views and two bindable variables, a User and an AddDependantPresenter. The static
 * inflate methods pass the layout id to ViewDataBinding.inflateInternal, and the bind methods pass
 * it to ViewDataBinding.bind, casting the result to this type. Both default to DataBindingUtil's
 * default component. A concrete subclass must implement setUser and setPresenter; this class only
 * stores the values for the getters to read. All view fields are assigned once in the constructor
 * and never change, so a binding belongs to the single view tree it was built from.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.presenters.AddDependantPresenter;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;

import moe.feng.common.stepperview.VerticalStepperItemView;

public abstract class ActivityAddDependantRevermpBinding extends ViewDataBinding {

    /**
     * Like every view field below, this is a public final reference to a view in the inflated
     * layout, set once in the constructor.
     */
    public final ImageButton attachBirthCertificate;


    public final ImageButton attachDependancy;


    public final CustomButton back1;


    public final CustomButton back2;


    public final ImageButton btnAttachIdentification;


    public final ImageButton btnAttachPassport;


    public final ImageButton btnClearId;


    public final ImageButton btnClearPassport;


    public final ImageButton btnViewHeadshot;


    public final ImageButton btnViewId;


    public final ImageButton clearBirthCertificate;


    public final ImageButton clearDependancy;


    public final CustomEditText dateOfBirth;


    public final CustomEditText dateOfBirth2;


    public final CustomEditText firstName;


    /**
     * The three Guideline fields are constraint helpers from androidx.constraintlayout; they are
     * held here like any other view that has an id in the layout.
     */
    public final Guideline guideline8;


    public final Guideline guideline9;


    public final Guideline guidelinex;


    public final CustomEditText idNumber;


    public final CustomTextView labelBC;


    public final CustomTextView labelDP;


    public final CustomTextView labelHS;


    public final CustomTextView labelID;


    public final TextInputLayout layoutDateOfBirth;


    public final TextInputLayout layoutFirstName;


    public final TextInputLayout layoutId;


    public final TextInputLayout layoutIdentification;


    public final TextInputLayout layoutMiddleName;


    public final FrameLayout layoutOutPatient;


    public final TextInputLayout layoutPhoneNumber;


    public final TextInputLayout layoutPhoneNumber2;


    public final TextInputLayout layoutPrimaryFacility;


    public final TextInputLayout layoutSurname;


    public final TextInputLayout layoutdateOfBirth22;


    public final CustomEditText middleName;


    public final CustomButton next1;


    public final CustomButton next2;


    /**
     * There are two ProgressBar fields, pbLoadingIndicator5 and progressBar; each is a separate
     * view of the layout.
     */
    public final ProgressBar pbLoadingIndicator5;


    public final CustomEditText phoneNumber;


    public final CustomEditText phoneNumber2;


    /**
     * The only DelayAutoCompleteTextView in this binding; the other text inputs are CustomEditText
     * views.
     */
    public final DelayAutoCompleteTextView primaryFacility;


    public final ProgressBar progressBar;


    /**
     * There are three Spinner fields; their adapters and selections are not set anywhere in this
     * class.
     */
    public final Spinner spinnerDependantType;


    public final Spinner spinnerGender;


    public final Spinner spinnerIdentification;


    /**
     * stepper0 through stepper3 are four VerticalStepperItemView views from the moe.feng stepper
     * library imported above.
     */
    public final VerticalStepperItemView stepper0;


    public final VerticalStepperItemView stepper1;


    public final VerticalStepperItemView stepper2;


    public final VerticalStepperItemView stepper3;


    public final CustomButton submit;


    public final CustomEditText surname;


    public final CustomTextView textView22;


    public final CustomTextView textView23;


    public final CustomTextView textView26;


    public final Toolbar toolbar;


    public final CustomButton validate;


    public final ImageButton viewBirthCertificate;


    public final ImageButton viewDependancy;

    @Bindable
    protected User mUser;
    @Bindable
    protected AddDependantPresenter mPresenter;

    /**
     * The binding component, root view and count of local observable fields go straight to
     * ViewDataBinding. Each view argument is stored in the field with the same name, so the order
     * of the arguments must match the order of the parameters.
     */
    protected ActivityAddDependantRevermpBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ImageButton attachBirthCertificate,
            ImageButton attachDependancy,
            CustomButton back1,
            CustomButton back2,
            ImageButton btnAttachIdentification,
            ImageButton btnAttachPassport,
            ImageButton btnClearId,
            ImageButton btnClearPassport,
            ImageButton btnViewHeadshot,
            ImageButton btnViewId,
            ImageButton clearBirthCertificate,
            ImageButton clearDependancy,
            CustomEditText dateOfBirth,
            CustomEditText dateOfBirth2,
            CustomEditText firstName,
            Guideline guideline8,
            Guideline guideline9,
            Guideline guidelinex,
            CustomEditText idNumber,
            CustomTextView labelBC,
            CustomTextView labelDP,
            CustomTextView labelHS,
            CustomTextView labelID,
            TextInputLayout layoutDateOfBirth,
            TextInputLayout layoutFirstName,
            TextInputLayout layoutId,
            TextInputLayout layoutIdentification,
            TextInputLayout layoutMiddleName,
            FrameLayout layoutOutPatient,
            TextInputLayout layoutPhoneNumber,
            TextInputLayout layoutPhoneNumber2,
            TextInputLayout layoutPrimaryFacility,
            TextInputLayout layoutSurname,
            TextInputLayout layoutdateOfBirth22,
            CustomEditText middleName,
            CustomButton next1,
            CustomButton next2,
            ProgressBar pbLoadingIndicator5,
            CustomEditText phoneNumber,
            CustomEditText phoneNumber2,
            DelayAutoCompleteTextView primaryFacility,
            ProgressBar progressBar,
            Spinner spinnerDependantType,
            Spinner spinnerGender,
            Spinner spinnerIdentification,
            VerticalStepperItemView stepper0,
            VerticalStepperItemView stepper1,
            VerticalStepperItemView stepper2,
            VerticalStepperItemView stepper3,
            CustomButton submit,
            CustomEditText surname,
            CustomTextView textView22,
            CustomTextView textView23,
            CustomTextView textView26,
            Toolbar toolbar,
            CustomButton validate,
            ImageButton viewBirthCertificate,
            ImageButton viewDependancy
    ) {
        // Java requires the super call first, so ViewDataBinding has recorded the root and
        // component before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.attachBirthCertificate = attachBirthCertificate;
        this.attachDependancy = attachDependancy;
        this.back1 = back1;
        this.back2 = back2;
        this.btnAttachIdentification = btnAttachIdentification;
        this.btnAttachPassport = btnAttachPassport;
        this.btnClearId = btnClearId;
        this.btnClearPassport = btnClearPassport;
        this.btnViewHeadshot = btnViewHeadshot;
        this.btnViewId = btnViewId;
        this.clearBirthCertificate = clearBirthCertificate;
        this.clearDependancy = clearDependancy;
        this.dateOfBirth = dateOfBirth;
        this.dateOfBirth2 = dateOfBirth2;
        this.firstName = firstName;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.guidelinex = guidelinex;
        this.idNumber = idNumber;
        this.labelBC = labelBC;
        this.labelDP = labelDP;
        this.labelHS = labelHS;
        this.labelID = labelID;
        this.layoutDateOfBirth = layoutDateOfBirth;
        this.layoutFirstName = layoutFirstName;
        this.layoutId = layoutId;
        this.layoutIdentification = layoutIdentification;
        this.layoutMiddleName = layoutMiddleName;
        this.layoutOutPatient = layoutOutPatient;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.layoutPhoneNumber2 = layoutPhoneNumber2;
        this.layoutPrimaryFacility = layoutPrimaryFacility;
        this.layoutSurname = layoutSurname;
        this.layoutdateOfBirth22 = layoutdateOfBirth22;
        this.middleName = middleName;
        this.next1 = next1;
        this.next2 = next2;
        this.pbLoadingIndicator5 = pbLoadingIndicator5;
        this.phoneNumber = phoneNumber;
        this.phoneNumber2 = phoneNumber2;
        this.primaryFacility = primaryFacility;
        this.progressBar = progressBar;
        this.spinnerDependantType = spinnerDependantType;
        this.spinnerGender = spinnerGender;
        this.spinnerIdentification = spinnerIdentification;
        this.stepper0 = stepper0;
        this.stepper1 = stepper1;
        this.stepper2 = stepper2;
        this.stepper3 = stepper3;
        this.submit = submit;
        this.surname = surname;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView26 = textView26;
        this.toolbar = toolbar;
        this.validate = validate;
        this.viewBirthCertificate = viewBirthCertificate;
        this.viewDependancy = viewDependancy;
    }

    /**
     * Null is allowed. The concrete subclass decides how the value is stored in mUser and applied
     * to the views.
     */
    public abstract void setUser(@Nullable User user);

    @Nullable
    public User getUser() {
        // Returns whatever setUser last stored, or null if it was never called.
        return mUser;
    }

    /**
     * Abstract like setUser and also nullable; getPresenter reads the mPresenter value that the
     * implementation stores.
     */
    public abstract void setPresenter(@Nullable AddDependantPresenter presenter);

    @Nullable
    public AddDependantPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Preferred entry point: it passes DataBindingUtil's default component, so callers never
     * handle the component themselves; root and attachToRoot act as in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityAddDependantRevermpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility data binding is not enabled. Do not use the instance of
     * DataBindingComponent as it may cause crashes if compatibility data binding
     * is disabled.
     *
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} for the recommended non-deprecated method
     */
    @Deprecated
    @NonNull
    public static ActivityAddDependantRevermpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id. The cast holds because that
        // layout id maps to a subclass of this type.
        return (ActivityAddDependantRevermpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_dependant_revermp, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddDependantRevermpBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent goes through the two-argument overload to inflateInternal with
        // a null root and attachToRoot false, so the returned root view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility data binding is not enabled. Do not use the instance of
     * DataBindingComponent as it may cause crashes if compatibility data binding
     * is disabled.
     *
     * @deprecated use {@link #inflate(LayoutInflater)} for the recommended non-deprecated method
     */
    @Deprecated
    @NonNull
    public static ActivityAddDependantRevermpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null root and false are fixed here, not taken from the caller as in the
        // four-argument form.
        return (ActivityAddDependantRevermpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_dependant_revermp, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityAddDependantRevermpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compatibility data binding is not enabled. Do not use the instance of
     * DataBindingComponent as it may cause crashes if compatibility data binding
     * is disabled.
     *
     * @deprecated use {@link #bind(View)} for the recommended non-deprecated method
     */
    @Deprecated
    public static ActivityAddDependantRevermpBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id to ViewDataBinding.bind; the cast expects the view to come from
        // activity_add_dependant_revermp.
        return (ActivityAddDependantRevermpBinding) bind(component, view, R.layout.activity_add_dependant_revermp);
    }
}
