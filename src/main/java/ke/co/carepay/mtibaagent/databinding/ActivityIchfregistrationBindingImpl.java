/*
 * Binds a multi-step registration screen's views to a User model and a presenter, keeping seven
 * text fields in sync both ways with the User's first name, last name, birth date, middle name, ID
 * number, phone number and physical address. The setters and observed User changes OR bits into a
 * shared dirty mask under a lock and ask for a rebind. executeBindings later snapshots and clears
 * that mask, reads only the User getters whose bits are set, and writes those values into the
 * views. Edits flow back through one InverseBindingListener per field, each writing the text into
 * the current User, and the submit button's click reaches the presenter's basic-details
 * validation. The text watchers and the click listener are attached only in a pass carrying the
 * full-rebind bit 0x100, which the constructor sets through invalidateAll.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.generated.callback.OnClickListener;
import ke.co.carepay.mtibaagent.models.User;

/**
 * The class is also the target of the single click callback it builds, which calls back into
 * _internalCallbackOnClick with the source id it was created with.
 */
public class ActivityIchfregistrationBindingImpl extends ActivityIchfregistrationBinding implements ke.co.carepay.mtibaagent.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array,
        // filling slots 9 to 74. Slots 0 to 8 hold the root and the nine views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.stepper_0, 10);
        sViewsWithIds.put(R.id.layoutFirstName, 11);
        sViewsWithIds.put(R.id.layoutSurname, 12);
        sViewsWithIds.put(R.id.guideline8, 13);
        sViewsWithIds.put(R.id.layoutDateOfBirth, 14);
        sViewsWithIds.put(R.id.layoutMiddleName, 15);
        sViewsWithIds.put(R.id.next_1, 16);
        sViewsWithIds.put(R.id.stepper_1, 17);
        sViewsWithIds.put(R.id.textView22, 18);
        sViewsWithIds.put(R.id.textView23, 19);
        sViewsWithIds.put(R.id.spinnerGender, 20);
        sViewsWithIds.put(R.id.spinnerMaritalStatus, 21);
        sViewsWithIds.put(R.id.guideline9, 22);
        sViewsWithIds.put(R.id.next_2, 23);
        sViewsWithIds.put(R.id.back1, 24);
        sViewsWithIds.put(R.id.stepper_2, 25);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 26);
        sViewsWithIds.put(R.id.layoutPostOffice, 27);
        sViewsWithIds.put(R.id.guideline10, 28);
        sViewsWithIds.put(R.id.frameDistrict, 29);
        sViewsWithIds.put(R.id.layoutDistrict, 30);
        sViewsWithIds.put(R.id.district, 31);
        sViewsWithIds.put(R.id.pb_loading_indicator_2, 32);
        sViewsWithIds.put(R.id.frameRegion, 33);
        sViewsWithIds.put(R.id.layoutRegion, 34);
        sViewsWithIds.put(R.id.userRegion, 35);
        sViewsWithIds.put(R.id.pb_loading_indicator, 36);
        sViewsWithIds.put(R.id.frameWard, 37);
        sViewsWithIds.put(R.id.layoutWard, 38);
        sViewsWithIds.put(R.id.ward, 39);
        sViewsWithIds.put(R.id.pb_loading_indicator_3, 40);
        sViewsWithIds.put(R.id.next_3, 41);
        sViewsWithIds.put(R.id.back2, 42);
        sViewsWithIds.put(R.id.frameVillage, 43);
        sViewsWithIds.put(R.id.layoutVillage, 44);
        sViewsWithIds.put(R.id.village, 45);
        sViewsWithIds.put(R.id.pb_loading_indicator_6, 46);
        sViewsWithIds.put(R.id.stepper_3, 47);
        sViewsWithIds.put(R.id.textView26, 48);
        sViewsWithIds.put(R.id.spinnerIdentification, 49);
        sViewsWithIds.put(R.id.guideline14, 50);
        sViewsWithIds.put(R.id.next_4, 51);
        sViewsWithIds.put(R.id.back3, 52);
        sViewsWithIds.put(R.id.layoutIdentification, 53);
        sViewsWithIds.put(R.id.stepper_4, 54);
        sViewsWithIds.put(R.id.fmLayout, 55);
        sViewsWithIds.put(R.id.layoutPrimaryFacility, 56);
        sViewsWithIds.put(R.id.primaryFacility, 57);
        sViewsWithIds.put(R.id.pb_loading_indicator_4, 58);
        sViewsWithIds.put(R.id.frameLayout, 59);
        sViewsWithIds.put(R.id.textInputLayout9, 60);
        sViewsWithIds.put(R.id.secondaryFacility, 61);
        sViewsWithIds.put(R.id.pb_loading_indicator_5, 62);
        sViewsWithIds.put(R.id.next5, 63);
        sViewsWithIds.put(R.id.back4, 64);
        sViewsWithIds.put(R.id.stepper_5, 65);
        sViewsWithIds.put(R.id.customTextView7, 66);
        sViewsWithIds.put(R.id.btnAttachPassport, 67);
        sViewsWithIds.put(R.id.btnClearPassport, 68);
        sViewsWithIds.put(R.id.back5, 69);
        sViewsWithIds.put(R.id.btnViewHeadshot, 70);
        sViewsWithIds.put(R.id.customTextView11, 71);
        sViewsWithIds.put(R.id.attachSignature, 72);
        sViewsWithIds.put(R.id.clearSignature, 73);
        sViewsWithIds.put(R.id.viewSignature, 74);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomEditText mboundView4;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomEditText mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityIchfregistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 75 is the size of the bindings array, one slot for each index from 0 through 74, so
        // every cast in the private constructor reads an in-range slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private ActivityIchfregistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields this binding keeps; only the User uses one,
        // as slot 0 in setUser and onFieldChange. Each slot is cast to the type of the matching
        // superclass field, so a slot index here must agree with the id table above, or the cast
        // throws ClassCastException at runtime.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[72]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[24]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[42]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[52]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[64]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[69]
            , (android.widget.ImageButton) bindings[67]
            , (android.widget.ImageButton) bindings[68]
            , (android.widget.ImageButton) bindings[70]
            , (android.widget.ImageButton) bindings[73]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[71]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[66]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[31]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[37]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[56]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[16]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[23]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[41]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[51]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[63]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ProgressBar) bindings[58]
            , (android.widget.ProgressBar) bindings[62]
            , (android.widget.ProgressBar) bindings[46]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[5]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[6]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[57]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[61]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Spinner) bindings[49]
            , (android.widget.Spinner) bindings[21]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[10]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[17]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[25]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[47]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[54]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[65]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[8]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[60]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[18]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[19]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[48]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[35]
            , (android.widget.ImageButton) bindings[74]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[45]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[39]
            );
        // The nine views located by tag have their tags cleared once they are stored in fields, so
        // the tags no longer hold binding markers.
        this.dateOfBirth.setTag(null);
        this.firstName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.phoneNumber.setTag(null);
        this.poBox.setTag(null);
        this.submit.setTag(null);
        this.surname.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer sets every bit of mDirtyFlags, and invalidateAll narrows that to
        // the full-rebind bit, so the first pass reads all User fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x100 is part of every mask that
                // executeBindings checks. For example, 0x100 & 0x121 is non-zero even with no
                // field bit set.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now; hasPendingBindings reports true
        // until that pass clears the mask.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the presenter bit 0x2, which no view depends
        // on.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34 and 50 route to the presenter and user setters. Any other id touches neither and
        // returns false, so the caller knows the variable is not part of this layout. An object of
        // the wrong type throws ClassCastException from the cast.
        if (34 == variableId) {
            setPresenter((ke.co.carepay.mtibaagent.presenters.registration.ICHFPresenter) variable);
        }
        else if (50 == variableId) {
            setUser((ke.co.carepay.mtibaagent.models.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ke.co.carepay.mtibaagent.presenters.registration.ICHFPresenter Presenter) {
        // No view reads the presenter in executeBindings. The click handler reads mPresenter at
        // click time, so a new presenter takes effect on the next click even before the rebind
        // runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object that variable 34 changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable User User) {
        // Moves the change listener in local slot 0 from the previous User to this one, so
        // property notifications from the new User reach onFieldChange.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 stands for the whole User and is included in every User mask below, so
            // replacing the User refreshes all seven text fields, the address field included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot. A notification from any other slot returns
        // false, which tells the base class not to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the User into its dirty bit, and returns true so the base
     * class schedules a rebind. Unlisted ids return false. No branch raises a bit for
     * physicalAddress, so the poBox view only refreshes when the whole User is flagged or on a
     * full rebind.
     */
    private boolean onChangeUser(User User, int fieldId) {
        // user
        if (fieldId == 0) {
            // Id 0 means the whole object changed, so the same bit as replacing the User is raised
            // and every field is read again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // user.firstName
        else if (fieldId == 15) {
            // Each property bit is paired with 0x1 and 0x100 in one mask below. For example, the
            // firstName bit 0x4 matches only 0x105, so a firstName change rewrites only the
            // firstName view.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // user.lastName
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // user.dateOfBirth
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // user.middleName
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // user.idNumber
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step. A setter or field change that arrives
        // while views are being written sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userMiddleName = null;
        java.lang.String userPhoneNumber = null;
        java.lang.String userIdNumber = null;
        java.lang.String userFirstName = null;
        java.lang.String userDateOfBirth = null;
        java.lang.String userPhysicalAddress = null;
        // The presenter and User are copied into locals once, so the whole pass works on one User
        // even if setUser swaps it mid-pass.
        ke.co.carepay.mtibaagent.presenters.registration.ICHFPresenter presenter = mPresenter;
        java.lang.String userLastName = null;
        ke.co.carepay.mtibaagent.models.User user = mUser;

        // 0x1fd is every bit except the presenter bit: 0x1 + 0x4 + 0x8 + 0x10 + 0x20 + 0x40 + 0x80
        // + 0x100. A pass triggered only by setPresenter therefore reads no getters and writes no
        // views.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // With a null User each value stays null, and the matching setText call below then
            // empties that field instead of leaving the old user's text.
            if (((dirtyFlags & 0x121L) != 0) && (user != null)) {
                    // read user.middleName
                    userMiddleName = user.getMiddleName();
            }
            if (((dirtyFlags & 0x141L) != 0) && (user != null)) {
                    // read user.phoneNumber
                    userPhoneNumber = user.getPhoneNumber();
            }
            if (((dirtyFlags & 0x181L) != 0) && (user != null)) {
                    // read user.idNumber
                    userIdNumber = user.getIdNumber();
            }
            if (((dirtyFlags & 0x105L) != 0) && (user != null)) {
                    // read user.firstName
                    userFirstName = user.getFirstName();
            }
            if (((dirtyFlags & 0x111L) != 0) && (user != null)) {
                    // read user.dateOfBirth
                    userDateOfBirth = user.getDateOfBirth();
            }
            // physicalAddress has no bit of its own. Its mask 0x101 is just the User and
            // full-rebind bits, so it is read only when the User is replaced, reported changed as
            // a whole, or fully rebound.
            if (((dirtyFlags & 0x101L) != 0) && (user != null)) {
                    // read user.physicalAddress
                    userPhysicalAddress = user.getPhysicalAddress();
            }
            if (((dirtyFlags & 0x109L) != 0) && (user != null)) {
                    // read user.lastName
                    userLastName = user.getLastName();
            }
        }
        // Each write mask repeats the matching read mask, so a view is only written in a pass that
        // read its value; otherwise the null default would be pushed into it.
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, userDateOfBirth);
        }
        // Attaching on the full-rebind bit alone keeps ordinary field changes from re-adding
        // watchers, and the adapter replaces a watcher it added earlier, so a later invalidateAll
        // does not stack them.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.poBox, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, poBoxandroidTextAttrChanged);

            // Only the submit button gets a bound click here; none of the next or back buttons has
            // a listener set in this class.
            this.submit.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
        }
        // When typing sets a User property and the User reports it, this pass writes the same
        // string back. The adapter's setText skips text equal to what the view already shows,
        // which keeps that round trip from looping.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, userFirstName);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userMiddleName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // mboundView7 shows idNumber and mboundView4 shows middleName. Neither is passed to
            // the superclass constructor, so both are held only in this class's private fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userIdNumber);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // The view named poBox shows, and edits, physicalAddress.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poBox, userPhysicalAddress);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, userLastName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ke.co.carepay.mtibaagent.presenters.registration.ICHFPresenter presenter = mPresenter;
        // user
        ke.co.carepay.mtibaagent.models.User user = mUser;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click before any presenter is set does nothing. The User is passed as it is, possibly
        // null, with whatever the inverse listeners have written into it, which can be newer than
        // the last rebind.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onValidateBasicDetails(user);
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener dateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in dateOfBirth and copies the whole current text into the
        // User. With no User set, the edit stays only in the view and never reaches a model.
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




                // The setter receives the full string each time, not just the typed change, so the
                // User tracks the field's latest text.
                user.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        // Mirrors the date listener for firstName; the User read here is whichever setUser stored
        // last, not the one present when the watcher was attached.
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
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView4's text into middleName, the property that the same view displays in
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of user.middleName
            //         is user.setMiddleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setMiddleName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView7's text into idNumber, keeping that view and property paired both
        // ways.
        @Override
        public void onChange() {
            // Inverse of user.idNumber
            //         is user.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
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
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the phoneNumber text into the User's phoneNumber. If the User reports the change,
        // its 0x40 bit leads to a rebind that writes back identical text.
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
    private InverseBindingListener poBoxandroidTextAttrChanged = new InverseBindingListener() {
        // Sends poBox text to physicalAddress. Because onChangeUser raises no bit for that
        // property, this write never triggers a rebind through a property notification.
        @Override
        public void onChange() {
            // Inverse of user.physicalAddress
            //         is user.setPhysicalAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(poBox);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setPhysicalAddress(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener surnameandroidTextAttrChanged = new InverseBindingListener() {
        // Writes the surname view's text into lastName, the property whose bit 0x8 refreshes that
        // same view.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): presenter
        flag 2 (0x4L): user.firstName
        flag 3 (0x8L): user.lastName
        flag 4 (0x10L): user.dateOfBirth
        flag 5 (0x20L): user.middleName
        flag 6 (0x40L): user.phoneNumber
        flag 7 (0x80L): user.idNumber
        flag 8 (0x100L): null
    flag mapping end*/
}
