/*
 * Binds a registration screen's form to a User model and to a TibikaPresenter. Eight text fields
 * are kept in step with eight User properties in both directions: executeBindings copies User
 * getters into the views, and per-field InverseBindingListener objects copy typed text back
 * through the matching User setters. A long bit mask, mDirtyFlags, is shared by the setters, the
 * change callbacks and executeBindings, and it records which parts need refreshing. The submit
 * button is wired to one click callback, which hands the current User to the presenter.
 * invalidateAll must run once before the first bind so that the watchers and the click listener
 * get attached.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

/**
 * Holds the field values behind the base class's view references and implements the click callback
 * interface, so a single OnClickListener instance can route submit clicks back to
 * _internalCallbackOnClick.
 */
public class ActivityTibikaRegistrationBindingImpl extends ActivityTibikaRegistrationBinding implements ke.co.carepay.mtibaagent.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each resource id to its fixed slot in the bindings array that mapBindings fills, so the
     * constructor can pick views out by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 62 are handed out here by id. Slot 0 is the root, and slots 1 to 9 are the
        // bound fields and the submit button, which are found without this map.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index must match the bindings[...] cast that the constructor passes for the same
        // view, or the wrong widget would be cast and a ClassCastException would follow.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.stepper_0, 11);
        sViewsWithIds.put(R.id.validate, 12);
        sViewsWithIds.put(R.id.layoutIdentification, 13);
        sViewsWithIds.put(R.id.layoutDateOfBirth, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.stepper_1, 16);
        sViewsWithIds.put(R.id.layoutFirstName, 17);
        sViewsWithIds.put(R.id.layoutSurname, 18);
        sViewsWithIds.put(R.id.guideline8, 19);
        sViewsWithIds.put(R.id.spinnerGender, 20);
        sViewsWithIds.put(R.id.textView33, 21);
        sViewsWithIds.put(R.id.spinnerMaritalStatus, 22);
        sViewsWithIds.put(R.id.textView34, 23);
        sViewsWithIds.put(R.id.next_1, 24);
        sViewsWithIds.put(R.id.back1, 25);
        sViewsWithIds.put(R.id.stepper_2, 26);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 27);
        sViewsWithIds.put(R.id.layoutPostOffice, 28);
        sViewsWithIds.put(R.id.guideline10, 29);
        sViewsWithIds.put(R.id.frmLytRegion, 30);
        sViewsWithIds.put(R.id.layoutCounty, 31);
        sViewsWithIds.put(R.id.userRegion, 32);
        sViewsWithIds.put(R.id.pb_loading_indicator, 33);
        sViewsWithIds.put(R.id.next_3, 34);
        sViewsWithIds.put(R.id.back2, 35);
        sViewsWithIds.put(R.id.stepper_3, 36);
        sViewsWithIds.put(R.id.textView26, 37);
        sViewsWithIds.put(R.id.spinnerIdentification, 38);
        sViewsWithIds.put(R.id.guideline14, 39);
        sViewsWithIds.put(R.id.next_4, 40);
        sViewsWithIds.put(R.id.back3, 41);
        sViewsWithIds.put(R.id.textInputLayout2, 42);
        sViewsWithIds.put(R.id.stepper_4, 43);
        sViewsWithIds.put(R.id.textView31, 44);
        sViewsWithIds.put(R.id.spinnerPaymentMethod, 45);
        sViewsWithIds.put(R.id.layoutCaretaker, 46);
        sViewsWithIds.put(R.id.next5, 47);
        sViewsWithIds.put(R.id.back4, 48);
        sViewsWithIds.put(R.id.radioGroup, 49);
        sViewsWithIds.put(R.id.self, 50);
        sViewsWithIds.put(R.id.other, 51);
        sViewsWithIds.put(R.id.customTextView, 52);
        sViewsWithIds.put(R.id.stepper_5, 53);
        sViewsWithIds.put(R.id.customTextView7, 54);
        sViewsWithIds.put(R.id.customTextView8, 55);
        sViewsWithIds.put(R.id.btnAttachPassport, 56);
        sViewsWithIds.put(R.id.btnAttachIdentification, 57);
        sViewsWithIds.put(R.id.btnClearPassport, 58);
        sViewsWithIds.put(R.id.btnClearId, 59);
        sViewsWithIds.put(R.id.back5, 60);
        sViewsWithIds.put(R.id.btnViewHeadshot, 61);
        sViewsWithIds.put(R.id.btnViewId, 62);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Carries edits from the caretakerNumber field back into User.caretakerPhoneNumber.
     * setTextWatcher fires it whenever that field's text changes.
     */
    @NonNull
    private InverseBindingListener caretakerNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's current text and stores it on the User held at that moment. When no
        // User is set, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of user.caretakerPhoneNumber
            //         is user.setCaretakerPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(caretakerNumber);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            // mUser is read once into a local, so the null check and the setter call act on the
            // same object even if setUser runs in between.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setCaretakerPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries edits from the dateOfBirth field into User.dateOfBirth as raw text. No parsing or
     * format check is done here.
     */
    @NonNull
    private InverseBindingListener dateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.dateOfBirth
            //         is user.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateOfBirth);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries edits from the firstName field into User.firstName. If User later reports field id
     * 15, onChangeUser sets flag 0x10 and the next bind writes the value back into this field.
     */
    @NonNull
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.firstName
            //         is user.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries edits from the idNumber field into User.idNumber. It is guarded by the same null
     * check on mUser as the other listeners.
     */
    @NonNull
    private InverseBindingListener idNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.idNumber
            //         is user.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumber);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setIdNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries edits from the nhifNumber field into User.nhifNumber.
     */
    @NonNull
    private InverseBindingListener nhifNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.nhifNumber
            //         is user.setNhifNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nhifNumber);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setNhifNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries edits from the phoneNumber field into User.phoneNumber.
     */
    @NonNull
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.phoneNumber
            //         is user.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries edits from the poBox field into User.postalAddress, so this view's name differs from
     * the property it writes.
     */
    @NonNull
    private InverseBindingListener poBoxandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.postalAddress
            //         is user.setPostalAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(poBox);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setPostalAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Carries edits from the surname field into User.lastName, so this view's name differs from
     * the property it writes.
     */
    @NonNull
    private InverseBindingListener surnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastName
            //         is user.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surname);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * 63 is the size of the bindings array: slot 0 for the root plus indices 1 through 62 used
     * below. Any new view needs a new slot and a larger count.
     */
    public ActivityTibikaRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the bindings array that mapBindings has filled and casts each slot to its widget type.
     */
    private ActivityTibikaRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order exactly. The 1 is the
        // number of observable objects watched, which is the single User registered at slot 0 by
        // setUser.
        super(bindingComponent, root, 1
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[25]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[35]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[41]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[48]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[60]
            , (android.widget.ImageButton) bindings[57]
            , (android.widget.ImageButton) bindings[56]
            , (android.widget.ImageButton) bindings[59]
            , (android.widget.ImageButton) bindings[58]
            , (android.widget.ImageButton) bindings[61]
            , (android.widget.ImageButton) bindings[62]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[8]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[52]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[54]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[55]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[39]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[24]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[34]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[40]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[47]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[7]
            , (android.widget.RadioButton) bindings[51]
            , (android.widget.ProgressBar) bindings[33]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[5]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[6]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.RadioGroup) bindings[49]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[38]
            , (android.widget.Spinner) bindings[22]
            , (android.widget.Spinner) bindings[45]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[11]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[16]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[26]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[36]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[43]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[53]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[9]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[37]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[44]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[21]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[32]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[12]
            );
        // Clears the tag on each bound view once mapBindings has located it, so the lookup marker
        // does not stay on the widget.
        this.caretakerNumber.setTag(null);
        this.dateOfBirth.setTag(null);
        this.firstName.setTag(null);
        this.idNumber.setTag(null);
        // The root CoordinatorLayout is kept only here, because the base class has no field for
        // it.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.nhifNumber.setTag(null);
        this.phoneNumber.setTag(null);
        this.poBox.setTag(null);
        this.submit.setTag(null);
        this.surname.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ke.co.carepay.mtibaagent.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x400 and requests a rebind, so the first executeBindings fills every field
        // and attaches all watchers and the click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x400 instead of OR-ing it in. This is enough because every mask tested in
     * executeBindings contains 0x400, so each view is rebuilt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced here. With 0x400 set, all eight getters are
                // re-read in any case.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it at once, so several changes in a row
        // fold into one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any flag bit is set, including 0x2 from a presenter change
     * that updates no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 34 goes to setPresenter and 50 goes to setUser. Any other id
     * returns false and leaves state untouched, and this lets callers probe whether this layout
     * accepts a given variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // presenter
        if (34 == variableId) {
            setPresenter((ke.co.carepay.mtibaagent.presenters.registration.TibikaPresenter) variable);
        }
        // user
        else if (50 == variableId) {
            setUser((ke.co.carepay.mtibaagent.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and sets flag 0x2. No read mask in executeBindings contains 0x2, so no
     * view changes; the click handler reads mPresenter only when a click happens.
     */
    public void setPresenter(@Nullable ke.co.carepay.mtibaagent.presenters.registration.TibikaPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 34 that setVariable uses for the
        // presenter.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Replaces the bound User and sets flag 0x1. Every read mask contains 0x1, so all eight fields
     * are re-read from the new object.
     */
    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.User User) {
        // Registers the new User at slot 0 for change callbacks before it is stored. This is the
        // slot that onFieldChange dispatches on, and passing null stops observation.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 50 that setVariable accepts for the user.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed object, the User, so any other slot returns false and no rebind
     * is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ke.co.carepay.mtibaagent.models.User) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a User property-change id into its dirty bit, for example id 33 (postalAddress)
     * becomes 0x80. On the next bind that bit matches only mask 0x481, so only poBox is refreshed.
     * Id 0 means the whole object changed. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeUser(ke.co.carepay.mtibaagent.models.User User, int fieldId) {
        // whole user
        if (fieldId == 0) {
            // Whole-object change sets 0x1, which is in every read mask, so all fields refresh.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // user.postalAddress
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // user.idNumber
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // user.phoneNumber
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // user.firstName
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // user.caretakerPhoneNumber
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // user.dateOfBirth
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // user.nhifNumber
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // user.lastName
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Property ids not listed above are ignored, because no view here depends on them.
        return false;
    }

    /**
     * Applies the pending changes: it reads only the getters whose bits are dirty, then writes
     * only the matching views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals so one consistent pair is used for the whole pass.
        ke.co.carepay.mtibaagent.presenters.registration.TibikaPresenter Presenter = mPresenter;
        ke.co.carepay.mtibaagent.models.User User = mUser;
        java.lang.String userPostalAddress = null;
        java.lang.String userCaretakerPhoneNumber = null;
        java.lang.String userDateOfBirth = null;
        java.lang.String userNhifNumber = null;
        java.lang.String userLastName = null;
        java.lang.String userIdNumber = null;
        java.lang.String userPhoneNumber = null;
        java.lang.String userFirstName = null;

        // 0x7fd is every bit from 0 to 10 except 0x2, the presenter bit. A pass caused only by
        // setPresenter therefore skips all User reads.
        if ((dirtyFlags & 0x7fdL) != 0) {

            // Each mask is the user bit 0x1, plus one property bit, plus 0x400. For example, 0x481
            // = 0x1 + 0x80 + 0x400, so postalAddress is re-read after setUser, after a
            // postalAddress change or after invalidateAll.
            if (((dirtyFlags & 0x481L) != 0) && (User != null)) {
                    // read user.postalAddress
                    userPostalAddress = User.getPostalAddress();
            }
            // 0x601 = 0x1 + 0x200 + 0x400, covering caretakerPhoneNumber.
            if (((dirtyFlags & 0x601L) != 0) && (User != null)) {
                    // read user.caretakerPhoneNumber
                    userCaretakerPhoneNumber = User.getCaretakerPhoneNumber();
            }
            if (((dirtyFlags & 0x409L) != 0) && (User != null)) {
                    // read user.dateOfBirth
                    userDateOfBirth = User.getDateOfBirth();
            }
            if (((dirtyFlags & 0x501L) != 0) && (User != null)) {
                    // read user.nhifNumber
                    userNhifNumber = User.getNhifNumber();
            }
            if (((dirtyFlags & 0x421L) != 0) && (User != null)) {
                    // read user.lastName
                    userLastName = User.getLastName();
            }
            if (((dirtyFlags & 0x405L) != 0) && (User != null)) {
                    // read user.idNumber
                    userIdNumber = User.getIdNumber();
            }
            if (((dirtyFlags & 0x441L) != 0) && (User != null)) {
                    // read user.phoneNumber
                    userPhoneNumber = User.getPhoneNumber();
            }
            if (((dirtyFlags & 0x411L) != 0) && (User != null)) {
                    // read user.firstName
                    userFirstName = User.getFirstName();
            }
        }
        // Uses the same mask as the read above, so a view is written only when its value was just
        // fetched. With a null User the value stays null and the field is given null text.
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caretakerNumber, userCaretakerPhoneNumber);
        }
        // Only invalidateAll sets 0x400, so watchers and the submit listener are attached on the
        // first bind and after later full invalidations, not on every field change.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.caretakerNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, caretakerNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nhifNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nhifNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, poBoxandroidTextAttrChanged);
            // mCallback1 routes the click to _internalCallbackOnClick with source id 1.
            this.submit.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
        }
        // The remaining writes mirror the reads: 0x409 dateOfBirth, 0x411 firstName, 0x405
        // idNumber, 0x501 nhifNumber, 0x441 phoneNumber, 0x481 poBox and 0x421 surname.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, userDateOfBirth);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, userFirstName);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumber, userIdNumber);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nhifNumber, userNhifNumber);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poBox, userPostalAddress);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, userLastName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Presenter
        ke.co.carepay.mtibaagent.presenters.registration.TibikaPresenter presenter = mPresenter;
        // user
        ke.co.carepay.mtibaagent.models.User user = mUser;

        // sourceId is not checked, because submit is the only view wired to this callback. When no
        // presenter is set the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            // Passes the User held at the moment of the click, which can be null if setUser was
            // never called or was given null.
            presenter.onSubmitUser(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): presenter
        flag 2 (0x4L): user.idNumber
        flag 3 (0x8L): user.dateOfBirth
        flag 4 (0x10L): user.firstName
        flag 5 (0x20L): user.lastName
        flag 6 (0x40L): user.phoneNumber
        flag 7 (0x80L): user.postalAddress
        flag 8 (0x100L): user.nhifNumber
        flag 9 (0x200L): user.caretakerPhoneNumber
        flag 10 (0x400L): null
    flag mapping end*/
}
