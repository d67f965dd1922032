/*
 * Binds the NHIF registration screen to a User model and an NhifMnchPresenter. Seven text fields
 * are filled from the user's getters. Through inverse listeners, each edit in those fields is
 * written back to the matching user setter, and a click on the validate button passes the current
 * user to the presenter's onValidate. The setters and the user's change notifications set bits in
 * mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and updates
 * only the views they cover. Bit 0x200 marks a full refresh, set by invalidateAll, which the
 * constructor calls; only that bit attaches the text watchers and the click listener.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ke.co.carepay.mtibaagent.R;

/**
 * Implements the callback Listener interface so the single click listener built in the constructor
 * routes clicks back into _internalCallbackOnClick.
 */
public class ActivityNhifRegistrationActivityBindingImpl extends ActivityNhifRegistrationActivityBinding implements ke.co.carepay.mtibaagent.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps plain view ids to their slots in the array that mapBindings fills. Slots 9 to 72
        // come from this table; slots 0 to 8 are not in it and hold the root and the eight views
        // that carry bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.stepper_0, 10);
        sViewsWithIds.put(R.id.layoutIdentification, 11);
        sViewsWithIds.put(R.id.layoutDateOfBirth, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
        sViewsWithIds.put(R.id.stepper_1, 14);
        sViewsWithIds.put(R.id.layoutFirstName, 15);
        sViewsWithIds.put(R.id.layoutSurname, 16);
        sViewsWithIds.put(R.id.guideline8, 17);
        sViewsWithIds.put(R.id.spinnerGender, 18);
        sViewsWithIds.put(R.id.textView33, 19);
        sViewsWithIds.put(R.id.spinnerMaritalStatus, 20);
        sViewsWithIds.put(R.id.textView34, 21);
        sViewsWithIds.put(R.id.next_1, 22);
        sViewsWithIds.put(R.id.back1, 23);
        sViewsWithIds.put(R.id.layoutExpectedDeliveryDate, 24);
        sViewsWithIds.put(R.id.stepper_2, 25);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 26);
        sViewsWithIds.put(R.id.guideline10, 27);
        sViewsWithIds.put(R.id.frameRegion, 28);
        sViewsWithIds.put(R.id.layoutRegion, 29);
        sViewsWithIds.put(R.id.userRegion, 30);
        sViewsWithIds.put(R.id.pb_loading_indicator, 31);
        sViewsWithIds.put(R.id.frameDistrict, 32);
        sViewsWithIds.put(R.id.layoutSubRegion, 33);
        sViewsWithIds.put(R.id.district, 34);
        sViewsWithIds.put(R.id.pb_loading_indicator_2, 35);
        sViewsWithIds.put(R.id.frameWard, 36);
        sViewsWithIds.put(R.id.layoutSubSubRegion, 37);
        sViewsWithIds.put(R.id.ward, 38);
        sViewsWithIds.put(R.id.pb_loading_indicator_3, 39);
        sViewsWithIds.put(R.id.frameVillage, 40);
        sViewsWithIds.put(R.id.layoutVillage, 41);
        sViewsWithIds.put(R.id.village, 42);
        sViewsWithIds.put(R.id.pb_loading_indicator_6, 43);
        sViewsWithIds.put(R.id.next_3, 44);
        sViewsWithIds.put(R.id.back2, 45);
        sViewsWithIds.put(R.id.stepper_3, 46);
        sViewsWithIds.put(R.id.textView26, 47);
        sViewsWithIds.put(R.id.spinnerIdentification, 48);
        sViewsWithIds.put(R.id.guideline14, 49);
        sViewsWithIds.put(R.id.next_4, 50);
        sViewsWithIds.put(R.id.back3, 51);
        sViewsWithIds.put(R.id.customTextView9, 52);
        sViewsWithIds.put(R.id.spinnerNHIFOffice, 53);
        sViewsWithIds.put(R.id.stepper_4, 54);
        sViewsWithIds.put(R.id.layoutOutPatient, 55);
        sViewsWithIds.put(R.id.layoutPrimaryFacility, 56);
        sViewsWithIds.put(R.id.primaryFacility, 57);
        sViewsWithIds.put(R.id.pb_loading_indicator_5, 58);
        sViewsWithIds.put(R.id.next5, 59);
        sViewsWithIds.put(R.id.back4, 60);
        sViewsWithIds.put(R.id.textInputLayout, 61);
        sViewsWithIds.put(R.id.stepper_5, 62);
        sViewsWithIds.put(R.id.customTextView7, 63);
        sViewsWithIds.put(R.id.customTextView8, 64);
        sViewsWithIds.put(R.id.btnAttachPassport, 65);
        sViewsWithIds.put(R.id.btnAttachIdentification, 66);
        sViewsWithIds.put(R.id.btnClearPassport, 67);
        sViewsWithIds.put(R.id.btnClearId, 68);
        sViewsWithIds.put(R.id.submit, 69);
        sViewsWithIds.put(R.id.back5, 70);
        sViewsWithIds.put(R.id.btnViewHeadshot, 71);
        sViewsWithIds.put(R.id.btnViewId, 72);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 8 of the bindings array; it shows and edits user.referredBy and is kept here because
     * only this class reads it.
     */
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the date-of-birth text changes and copies the view's text into the user; the
        // edit is dropped when no user is set.
        @Override
        public void onChange() {
            // Inverse of user.dateOfBirth
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateOfBirth);
            // mUser is read once into a local so the null check and the setter call see the same
            // object even if setUser runs in between.
            ke.co.carepay.mtibaagent.models.User user = mUser;
            if (user != null) {
                user.setDateOfBirth(textString);
            }
        }
    };
    /**
     * Same write-back pattern, from the expected-delivery-date field to setExpectedDeliveryDate.
     */
    private androidx.databinding.InverseBindingListener expectedDeliveryDateandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.expectedDeliveryDate
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expectedDeliveryDate);
            ke.co.carepay.mtibaagent.models.User user = mUser;
            if (user != null) {
                user.setExpectedDeliveryDate(textString);
            }
        }
    };
    /**
     * Same write-back pattern, from the first-name field to setFirstName.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.firstName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            ke.co.carepay.mtibaagent.models.User user = mUser;
            if (user != null) {
                user.setFirstName(textString);
            }
        }
    };
    /**
     * Same write-back pattern, from the ID number field to setIdNumber.
     */
    private androidx.databinding.InverseBindingListener idNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.idNumber
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumber);
            ke.co.carepay.mtibaagent.models.User user = mUser;
            if (user != null) {
                user.setIdNumber(textString);
            }
        }
    };
    /**
     * Writes the slot-8 field's text to setReferredBy.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.referredBy
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            ke.co.carepay.mtibaagent.models.User user = mUser;
            if (user != null) {
                user.setReferredBy(textString);
            }
        }
    };
    /**
     * Same write-back pattern, from the phone number field to setPhoneNumber.
     */
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.phoneNumber
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            ke.co.carepay.mtibaagent.models.User user = mUser;
            if (user != null) {
                user.setPhoneNumber(textString);
            }
        }
    };
    /**
     * The surname view feeds setLastName, matching the lastName read in executeBindings.
     */
    private androidx.databinding.InverseBindingListener surnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastName
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surname);
            ke.co.carepay.mtibaagent.models.User user = mUser;
            if (user != null) {
                user.setLastName(textString);
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 73-slot array, indices 0 to 72, using
     * sViewsWithIds for id-only views; the private constructor then hands the slots out.
     */
    public ActivityNhifRegistrationActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private ActivityNhifRegistrationActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the user is observed, at local field 0
        // (see setUser and onFieldChange). Each later argument casts one slot to its view type, so
        // a slot number here must agree with sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[23]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[45]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[51]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[60]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[70]
            , (android.widget.ImageButton) bindings[66]
            , (android.widget.ImageButton) bindings[65]
            , (android.widget.ImageButton) bindings[68]
            , (android.widget.ImageButton) bindings[67]
            , (android.widget.ImageButton) bindings[71]
            , (android.widget.ImageButton) bindings[72]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[63]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[64]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[52]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[34]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[6]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[55]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[37]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[22]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[44]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[50]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[59]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ProgressBar) bindings[58]
            , (android.widget.ProgressBar) bindings[43]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[7]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[57]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[48]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[53]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[10]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[14]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[25]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[46]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[54]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[62]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[69]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[61]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[47]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[19]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[30]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[1]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[42]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[38]
            );
        // The bound views get a null tag once their slots are taken, and setRootTag then ties the
        // root view to this binding.
        this.dateOfBirth.setTag(null);
        this.expectedDeliveryDate.setTag(null);
        this.firstName.setTag(null);
        this.idNumber.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneNumber.setTag(null);
        this.surname.setTag(null);
        this.validate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ke.co.carepay.mtibaagent.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x200 so the first executeBindings fills every text field and attaches the
        // watchers and the click listener. This also replaces the all-ones start value of
        // mDirtyFlags, whose initializer runs before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x200 alone already selects every field, since
                // each per-field mask in executeBindings contains 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change since the last executeBindings is still unapplied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 34 and 50 are the presenter and the user; any other id returns false,
        // telling the caller this binding has no such variable.
        if (34 == variableId) { // presenter
            setPresenter((ke.co.carepay.mtibaagent.presenters.registration.NhifMnchPresenter) variable);
        }
        else if (50 == variableId) { // user
            setUser((ke.co.carepay.mtibaagent.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ke.co.carepay.mtibaagent.presenters.registration.NhifMnchPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x3fd mask in executeBindings, so a new presenter updates
            // no view; it is only read when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.User User) {
        // updateRegistration(0, ...) points local field 0 at the new user, so that user's property
        // changes reach onFieldChange with local id 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is part of every per-field mask, so all seven text fields are refreshed from
            // the new user, or given null when the user is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; a change from any other id is reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ke.co.carepay.mtibaagent.models.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(ke.co.carepay.mtibaagent.models.User User, int fieldId) {
        // Field id 0 means the whole user changed and sets the same bit as replacing the user.
        // Each id below sets one bit for one property, and an unknown id returns false.
        if (fieldId == 0) { // whole user
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) { // user.idNumber
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) { // user.dateOfBirth
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 15) { // user.firstName
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) { // user.lastName
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) { // user.expectedDeliveryDate
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) { // user.phoneNumber
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 38) { // user.referredBy
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, and a view is written only under the same mask that loaded its
        // value, so a value that was never read never blanks a field.
        java.lang.String userDateOfBirth = null;
        ke.co.carepay.mtibaagent.presenters.registration.NhifMnchPresenter presenter = mPresenter;
        java.lang.String userPhoneNumber = null;
        java.lang.String userExpectedDeliveryDate = null;
        java.lang.String userIdNumber = null;
        java.lang.String userFirstName = null;
        ke.co.carepay.mtibaagent.models.User user = mUser;
        java.lang.String userLastName = null;
        java.lang.String userReferredBy = null;

        // 0x3fd is every bit except the presenter's 0x2, so a pass triggered only by a new
        // presenter calls no getter.
        if ((dirtyFlags & 0x3fdL) != 0) {


                // With a null user every getter is skipped, and any text field selected by the
                // flags below is given null.
                if (user != null) {
                    // Each mask is 0x200 plus 0x1 plus one property bit: 0x209 matches a full
                    // refresh, a new user, or a dateOfBirth change (0x8).
                    if ((dirtyFlags & 0x209L) != 0) {
                        // read user.dateOfBirth
                        userDateOfBirth = user.getDateOfBirth();
                    }
                    if ((dirtyFlags & 0x281L) != 0) {
                        // read user.phoneNumber
                        userPhoneNumber = user.getPhoneNumber();
                    }
                    if ((dirtyFlags & 0x241L) != 0) {
                        // read user.expectedDeliveryDate
                        userExpectedDeliveryDate = user.getExpectedDeliveryDate();
                    }
                    if ((dirtyFlags & 0x205L) != 0) {
                        // read user.idNumber
                        userIdNumber = user.getIdNumber();
                    }
                    // Example: after a firstName notification only 0x10 is set. Both 0x10 & 0x3fd
                    // and 0x10 & 0x211 are non-zero, so getFirstName is read and only firstName is
                    // set, while 0x10 ANDed with every other mask gives 0 and those views stay as
                    // they are.
                    if ((dirtyFlags & 0x211L) != 0) {
                        // read user.firstName
                        userFirstName = user.getFirstName();
                    }
                    if ((dirtyFlags & 0x221L) != 0) {
                        // read user.lastName
                        userLastName = user.getLastName();
                    }
                    if ((dirtyFlags & 0x301L) != 0) {
                        // read user.referredBy
                        userReferredBy = user.getReferredBy();
                    }
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, userDateOfBirth);
        }
        // Only a full refresh attaches the watchers and the click listener. They read mUser when
        // an event fires, so replacing the user needs no reattaching.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the inverse listener is supplied and the three text-change callbacks are null,
            // so an edit does nothing beyond writing back to the user.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expectedDeliveryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expectedDeliveryDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);

            // The shared callback from the constructor; a click ends in _internalCallbackOnClick
            // with source id 1.
            this.validate.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectedDeliveryDate, userExpectedDeliveryDate);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, userFirstName);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumber, userIdNumber);
        }
        // 0x301 is the referredBy bit 0x100 plus the user and full-refresh bits.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, userReferredBy);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, userLastName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // user
        ke.co.carepay.mtibaagent.models.User user = mUser;
        // presenter
        ke.co.carepay.mtibaagent.presenters.registration.NhifMnchPresenter presenter = mPresenter;



        // sourceId is not checked because this binding has only one callback. The user and
        // presenter were read once into locals above, so a concurrent setter cannot swap them
        // between the check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        // A click with no presenter set does nothing; the user is passed on even when it is null.
        if (presenterJavaLangObjectNull) {




            presenter.onValidate(user);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
