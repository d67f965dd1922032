/*
 * Keeps five text properties of a User and five edit fields in step both ways: user values are
 * written into the fields, and typing in a field writes back through the matching setter. Pending
 * work is recorded as bits in mDirtyFlags under a lock; setUser, property-change callbacks
 * arriving through onFieldChange, and invalidateAll each set bits and request a rebind.
 * executeBindings later takes and clears the bits and updates only the fields whose bits were set.
 * The constructor maps the layout's views into an array, hands them to the parent class and calls
 * invalidateAll, so the first pass fills every field and attaches the text watchers.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

public class ActivityTibikaRevermpBindingImpl extends ActivityTibikaRevermpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped; sViewsWithIds gives each view with an id its slot in the
        // bindings array, from 6 to 33, while slots 0 to 5 hold the root and the five bound edit
        // fields.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.stepper_0, 7);
        sViewsWithIds.put(R.id.layoutFirstName, 8);
        sViewsWithIds.put(R.id.layoutSurname, 9);
        sViewsWithIds.put(R.id.guideline8, 10);
        sViewsWithIds.put(R.id.layoutDateOfBirth, 11);
        sViewsWithIds.put(R.id.next_1, 12);
        sViewsWithIds.put(R.id.stepper_1, 13);
        sViewsWithIds.put(R.id.textView22, 14);
        sViewsWithIds.put(R.id.textView23, 15);
        sViewsWithIds.put(R.id.spinnerGender, 16);
        sViewsWithIds.put(R.id.spinnerMaritalStatus, 17);
        sViewsWithIds.put(R.id.guideline9, 18);
        sViewsWithIds.put(R.id.next_2, 19);
        sViewsWithIds.put(R.id.back1, 20);
        sViewsWithIds.put(R.id.stepper_2, 21);
        sViewsWithIds.put(R.id.textView26, 22);
        sViewsWithIds.put(R.id.spinnerIdentification, 23);
        sViewsWithIds.put(R.id.guideline14, 24);
        sViewsWithIds.put(R.id.next_4, 25);
        sViewsWithIds.put(R.id.back3, 26);
        sViewsWithIds.put(R.id.layoutIdentification, 27);
        sViewsWithIds.put(R.id.stepper_4, 28);
        sViewsWithIds.put(R.id.textView31, 29);
        sViewsWithIds.put(R.id.spinnerPaymentMethod, 30);
        sViewsWithIds.put(R.id.textInputLayout5, 31);
        sViewsWithIds.put(R.id.done, 32);
        sViewsWithIds.put(R.id.back4, 33);
    }
    // views
    @Nullable
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The edit field bound to user.idNumber; the parent class has no public field for it, so it is
     * kept here from slot 4.
     */
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomEditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener caretakerNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to user.caretakerPhoneNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityTibikaRevermpBindingImpl.this.caretakerNumber);
            ke.co.carepay.mtibaagent.models.User user = ActivityTibikaRevermpBindingImpl.this.mUser;
            // With no user set the typed text is simply dropped and no model is written.
            if (user != null) {
                user.setCaretakerPhoneNumber(text);
            }
        }
    };
    /**
     * Each of these listeners is attached by executeBindings on a full rebind and runs when its
     * field's text changes, copying the field's text string into the matching User setter.
     */
    private androidx.databinding.InverseBindingListener dateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to user.dateOfBirth
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityTibikaRevermpBindingImpl.this.dateOfBirth);
            ke.co.carepay.mtibaagent.models.User user = ActivityTibikaRevermpBindingImpl.this.mUser;
            if (user != null) {
                user.setDateOfBirth(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to user.firstName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityTibikaRevermpBindingImpl.this.firstName);
            ke.co.carepay.mtibaagent.models.User user = ActivityTibikaRevermpBindingImpl.this.mUser;
            if (user != null) {
                user.setFirstName(text);
            }
        }
    };
    /**
     * Writes the identification field's text to idNumber, reaching that field through mboundView4.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to user.idNumber
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityTibikaRevermpBindingImpl.this.mboundView4);
            ke.co.carepay.mtibaagent.models.User user = ActivityTibikaRevermpBindingImpl.this.mUser;
            if (user != null) {
                user.setIdNumber(text);
            }
        }
    };
    private androidx.databinding.InverseBindingListener surnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write back to user.lastName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ActivityTibikaRevermpBindingImpl.this.surname);
            ke.co.carepay.mtibaagent.models.User user = ActivityTibikaRevermpBindingImpl.this.mUser;
            if (user != null) {
                user.setLastName(text);
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 34-slot array, placing the views listed in
     * sViewsWithIds at their mapped slots.
     */
    public ActivityTibikaRevermpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observed local fields: only the user, at local field
     * id 0. Each cast takes a view from its slot in the order the parent constructor's parameters
     * expect.
     */
    private ActivityTibikaRevermpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[20]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[26]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[33]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[5]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[32]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[12]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[19]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[25]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.Spinner) bindings[30]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[7]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[13]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[21]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[28]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[14]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[15]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[22]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Resets the tags of the bound views now that they are located, then setRootTag records
        // this binding on the root view.
        this.caretakerNumber.setTag(null);
        this.dateOfBirth.setTag(null);
        this.firstName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.surname.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every field and the text watchers marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x40, dropping any pending bits; nothing is lost because 0x40 is
        // part of every mask tested in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, so the initial all-ones value and the constructor's
        // 0x40 both report true until a pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 50, the user, is accepted; any other id returns false and changes
        // nothing, and a non-User value for id 50 fails the cast.
        boolean variableSet = true;
        // variable id of "user"
        if (50 == variableId) {
            setUser((ke.co.carepay.mtibaagent.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.User User) {
        // Registers the new user as observable local field 0, so its property changes reach
        // onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is in every text mask, so a new user refreshes all five fields, while the
            // watchers, tied to 0x40, are not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the new user before the rebind is requested.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the user registered in setUser; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ke.co.carepay.mtibaagent.models.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(ke.co.carepay.mtibaagent.models.User User, int fieldId) {
        // Turns the changed property into one dirty bit: fieldId 0 sets the same bit as a new
        // user, refreshing every field, while 15, 21, 7, 18 and 3 set the bits for firstName,
        // lastName, dateOfBirth, idNumber and caretakerPhoneNumber as in the flag mapping. Any
        // other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // fresh bits and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the user is null, and the fields are then given null text.
        java.lang.String userCaretakerPhoneNumber = null;
        java.lang.String userDateOfBirth = null;
        java.lang.String userIdNumber = null;
        ke.co.carepay.mtibaagent.models.User user = mUser;
        java.lang.String userLastName = null;
        java.lang.String userFirstName = null;

        // 0x7f covers all seven bits; with none set no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each getter runs only when its mask matches: 0x61 is 0x40 | 0x20 | 0x1, so
            // caretakerPhoneNumber is read on a full rebind, when that property changes or when
            // the user changes, and skipped when only firstName (0x2) changed.
            if (((dirtyFlags & 0x61L) != 0)) {

                    if (user != null) {
                        // read user.caretakerPhoneNumber
                        userCaretakerPhoneNumber = user.getCaretakerPhoneNumber();
                    }
            }
            if (((dirtyFlags & 0x49L) != 0)) {

                    if (user != null) {
                        // read user.dateOfBirth
                        userDateOfBirth = user.getDateOfBirth();
                    }
            }
            if (((dirtyFlags & 0x51L) != 0)) {

                    if (user != null) {
                        // read user.idNumber
                        userIdNumber = user.getIdNumber();
                    }
            }
            if (((dirtyFlags & 0x43L) != 0)) {

                    if (user != null) {
                        // read user.firstName
                        userFirstName = user.getFirstName();
                    }
            }
            if (((dirtyFlags & 0x45L) != 0)) {

                    if (user != null) {
                        // read user.lastName
                        userLastName = user.getLastName();
                    }
            }
        }
        // Each setText uses the same mask as the read above it, so a field is written only when
        // its value was just read.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caretakerNumber, userCaretakerPhoneNumber);
        }
        // Watchers are installed only on a full rebind, which the constructor triggers, so later
        // passes keep the listeners already attached.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.caretakerNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, caretakerNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, userDateOfBirth);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, userFirstName);
        }
        // The identification field is written through mboundView4 under mask 0x51: the user,
        // idNumber or a full rebind.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userIdNumber);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, userLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.firstName
        flag 2 (0x4L): user.lastName
        flag 3 (0x8L): user.dateOfBirth
        flag 4 (0x10L): user.idNumber
        flag 5 (0x20L): user.caretakerPhoneNumber
        flag 6 (0x40L): null
    flag mapping end*/
}
