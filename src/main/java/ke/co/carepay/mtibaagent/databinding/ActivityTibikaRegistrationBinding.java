/*
 * Holds final references to every view of the registration layout together with two bindable
 * variables, a User and a TibikaPresenter, that the layout's expressions can read. Subclasses pass
 * all views through one long protected constructor and implement setUser and setPresenter, while
 * the getters here return the stored fields as they are. The static inflate and bind factories
 * resolve the activity_tibika_registration layout and the default binding component, then leave
 * view creation and tag lookup to ViewDataBinding, so callers obtain instances through those
 * factories rather than a constructor. The field set follows the view ids of that layout, so
 * adding, removing or renaming an id there changes this constructor's parameter list.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import ke.co.carepay.mtibaagent.presenters.registration.TibikaPresenter;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomEditText;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;
import ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView;

import moe.feng.common.stepperview.VerticalStepperItemView;

public abstract class ActivityTibikaRegistrationBinding extends ViewDataBinding {
    /**
     * The back and next buttons are plain references; this class attaches no click listeners to
     * them, so their behaviour comes entirely from code that wires listeners on them.
     */
    @NonNull
    public final CustomButton back1;
    @NonNull
    public final CustomButton back2;
    @NonNull
    public final CustomButton back3;
    @NonNull
    public final CustomButton back4;
    @NonNull
    public final CustomButton back5;
    /**
     * The attach, clear and view image buttons are likewise bare references with no handlers set
     * here.
     */
    @NonNull
    public final ImageButton btnAttachIdentification;
    @NonNull
    public final ImageButton btnAttachPassport;
    @NonNull
    public final ImageButton btnClearId;
    @NonNull
    public final ImageButton btnClearPassport;
    @NonNull
    public final ImageButton btnViewHeadshot;
    @NonNull
    public final ImageButton btnViewId;
    /**
     * The CustomEditText fields hold raw form input; this class neither reads nor validates their
     * text.
     */
    @NonNull
    public final CustomEditText caretakerNumber;
    @NonNull
    public final CustomTextView customTextView;
    @NonNull
    public final CustomTextView customTextView7;
    @NonNull
    public final CustomTextView customTextView8;
    @NonNull
    public final CustomEditText dateOfBirth;
    @NonNull
    public final CustomEditText firstName;
    @NonNull
    public final FrameLayout frmLytRegion;
    /**
     * Guidelines are layout anchors that only get fields because they carry ids; nothing in this
     * class reads them.
     */
    @NonNull
    public final Guideline guideline10;
    @NonNull
    public final Guideline guideline14;
    @NonNull
    public final Guideline guideline8;
    @NonNull
    public final CustomEditText idNumber;
    /**
     * Each TextInputLayout wraps a separate edit-text field, so an error set on the layout and the
     * text read from its edit text go through two different references.
     */
    @NonNull
    public final TextInputLayout layoutCaretaker;
    @NonNull
    public final TextInputLayout layoutCounty;
    @NonNull
    public final TextInputLayout layoutDateOfBirth;
    @NonNull
    public final TextInputLayout layoutFirstName;
    @NonNull
    public final TextInputLayout layoutIdentification;
    @NonNull
    public final TextInputLayout layoutPhoneNumber;
    @NonNull
    public final TextInputLayout layoutPostOffice;
    @NonNull
    public final TextInputLayout layoutSurname;
    @NonNull
    public final CustomButton next1;
    @NonNull
    public final CustomButton next3;
    @NonNull
    public final CustomButton next4;
    @NonNull
    public final CustomButton next5;
    @NonNull
    public final CustomEditText nhifNumber;
    @NonNull
    public final RadioButton other;
    /**
     * pbLoadingIndicator and progressBar are two distinct ProgressBar views, so changing the
     * visibility of one leaves the other untouched.
     */
    @NonNull
    public final ProgressBar pbLoadingIndicator;
    @NonNull
    public final CustomEditText phoneNumber;
    @NonNull
    public final CustomEditText poBox;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * getCheckedRadioButtonId on a RadioGroup returns a view id, to be compared with R.id values
     * rather than with the self and other field references.
     */
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton self;
    /**
     * This class sets no adapters on the spinners, so getSelectedItem returns null on any of them
     * until a caller installs one.
     */
    @NonNull
    public final Spinner spinnerGender;
    @NonNull
    public final Spinner spinnerIdentification;
    @NonNull
    public final Spinner spinnerMaritalStatus;
    @NonNull
    public final Spinner spinnerPaymentMethod;
    /**
     * Six VerticalStepperItemView references, stepper0 through stepper5; this class holds them but
     * never changes their state.
     */
    @NonNull
    public final VerticalStepperItemView stepper0;
    @NonNull
    public final VerticalStepperItemView stepper1;
    @NonNull
    public final VerticalStepperItemView stepper2;
    @NonNull
    public final VerticalStepperItemView stepper3;
    @NonNull
    public final VerticalStepperItemView stepper4;
    @NonNull
    public final VerticalStepperItemView stepper5;
    @NonNull
    public final CustomButton submit;
    @NonNull
    public final CustomEditText surname;
    @NonNull
    public final TextInputLayout textInputLayout2;
    @NonNull
    public final CustomTextView textView26;
    @NonNull
    public final CustomTextView textView31;
    @NonNull
    public final CustomTextView textView33;
    @NonNull
    public final CustomTextView textView34;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final DelayAutoCompleteTextView userRegion;
    @NonNull
    public final CustomButton validate;
    /**
     * Backing field read by getUser; nothing in this class writes it, so it stays null until a
     * subclass assigns it.
     */
    @Bindable
    protected User mUser;
    /**
     * Backing field read by getPresenter; like mUser it stays null until a subclass assigns it.
     */
    @Bindable
    protected TibikaPresenter mPresenter;
    /**
     * Parameters follow the alphabetical field order, and a concrete binding casts each mapped
     * view to these declared types, so a widget class changed in the layout but not here fails
     * with a ClassCastException at inflation.
     */
    protected ActivityTibikaRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomButton back1, CustomButton back2, CustomButton back3, CustomButton back4, CustomButton back5, ImageButton btnAttachIdentification, ImageButton btnAttachPassport, ImageButton btnClearId, ImageButton btnClearPassport, ImageButton btnViewHeadshot, ImageButton btnViewId, CustomEditText caretakerNumber, CustomTextView customTextView, CustomTextView customTextView7, CustomTextView customTextView8, CustomEditText dateOfBirth, CustomEditText firstName, FrameLayout frmLytRegion, Guideline guideline10, Guideline guideline14, Guideline guideline8, CustomEditText idNumber, TextInputLayout layoutCaretaker, TextInputLayout layoutCounty, TextInputLayout layoutDateOfBirth, TextInputLayout layoutFirstName, TextInputLayout layoutIdentification, TextInputLayout layoutPhoneNumber, TextInputLayout layoutPostOffice, TextInputLayout layoutSurname, CustomButton next1, CustomButton next3, CustomButton next4, CustomButton next5, CustomEditText nhifNumber, RadioButton other, ProgressBar pbLoadingIndicator, CustomEditText phoneNumber, CustomEditText poBox, ProgressBar progressBar, RadioGroup radioGroup, RadioButton self, Spinner spinnerGender, Spinner spinnerIdentification, Spinner spinnerMaritalStatus, Spinner spinnerPaymentMethod, VerticalStepperItemView stepper0, VerticalStepperItemView stepper1, VerticalStepperItemView stepper2, VerticalStepperItemView stepper3, VerticalStepperItemView stepper4, VerticalStepperItemView stepper5, CustomButton submit, CustomEditText surname, TextInputLayout textInputLayout2, CustomTextView textView26, CustomTextView textView31, CustomTextView textView33, CustomTextView textView34, Toolbar toolbar, DelayAutoCompleteTextView userRegion, CustomButton validate) {
        // The local field count goes to ViewDataBinding, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.back1 = back1;
        this.back2 = back2;
        this.back3 = back3;
        this.back4 = back4;
        this.back5 = back5;
        this.btnAttachIdentification = btnAttachIdentification;
        this.btnAttachPassport = btnAttachPassport;
        this.btnClearId = btnClearId;
        this.btnClearPassport = btnClearPassport;
        this.btnViewHeadshot = btnViewHeadshot;
        this.btnViewId = btnViewId;
        this.caretakerNumber = caretakerNumber;
        this.customTextView = customTextView;
        this.customTextView7 = customTextView7;
        this.customTextView8 = customTextView8;
        this.dateOfBirth = dateOfBirth;
        this.firstName = firstName;
        this.frmLytRegion = frmLytRegion;
        this.guideline10 = guideline10;
        this.guideline14 = guideline14;
        this.guideline8 = guideline8;
        this.idNumber = idNumber;
        this.layoutCaretaker = layoutCaretaker;
        this.layoutCounty = layoutCounty;
        this.layoutDateOfBirth = layoutDateOfBirth;
        this.layoutFirstName = layoutFirstName;
        this.layoutIdentification = layoutIdentification;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.layoutPostOffice = layoutPostOffice;
        this.layoutSurname = layoutSurname;
        this.next1 = next1;
        this.next3 = next3;
        this.next4 = next4;
        this.next5 = next5;
        this.nhifNumber = nhifNumber;
        this.other = other;
        this.pbLoadingIndicator = pbLoadingIndicator;
        this.phoneNumber = phoneNumber;
        this.poBox = poBox;
        this.progressBar = progressBar;
        this.radioGroup = radioGroup;
        this.self = self;
        this.spinnerGender = spinnerGender;
        this.spinnerIdentification = spinnerIdentification;
        this.spinnerMaritalStatus = spinnerMaritalStatus;
        this.spinnerPaymentMethod = spinnerPaymentMethod;
        this.stepper0 = stepper0;
        this.stepper1 = stepper1;
        this.stepper2 = stepper2;
        this.stepper3 = stepper3;
        this.stepper4 = stepper4;
        this.stepper5 = stepper5;
        this.submit = submit;
        this.surname = surname;
        this.textInputLayout2 = textInputLayout2;
        this.textView26 = textView26;
        this.textView31 = textView31;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.toolbar = toolbar;
        this.userRegion = userRegion;
        this.validate = validate;
    }
    /**
     * Implementations store the value in mUser; for layout expressions to see the new value, they
     * also need to request a rebind.
     */
    public abstract void setUser(@Nullable User User);
    @Nullable
    public User getUser() {
        return mUser;
    }
    public abstract void setPresenter(@Nullable TibikaPresenter Presenter);
    @Nullable
    public TibikaPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static ActivityTibikaRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and defers to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTibikaRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_tibika_registration and returns its binding; attachToRoot true adds
        // the new hierarchy to root.
        return ViewDataBinding.<ActivityTibikaRegistrationBinding>inflateInternal(inflater, R.layout.activity_tibika_registration, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityTibikaRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same defaulting as above, for callers that inflate without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTibikaRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root view comes back detached, and its layout parameters are not
        // resolved against any container.
        return ViewDataBinding.<ActivityTibikaRegistrationBinding>inflateInternal(inflater, R.layout.activity_tibika_registration, null, false, component);
    }
    public static ActivityTibikaRegistrationBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTibikaRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for views inflated from activity_tibika_registration.
        return (ActivityTibikaRegistrationBinding)bind(component, view, R.layout.activity_tibika_registration);
    }
}
