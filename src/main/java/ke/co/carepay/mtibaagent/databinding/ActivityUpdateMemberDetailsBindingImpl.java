/*
 * Binds a seven-field member form to a User model in both directions: each User getter fills a
 * text view, and each text view's edits go back through the matching setter. A bit mask of pending
 * changes ties the parts together. setUser and onChangeUser set bits, and invalidateAll sets the
 * full-refresh bit. executeBindings takes and clears the mask under the object lock, then updates
 * only the views whose bits are set. The constructor maps 59 view slots from the inflated layout,
 * hands them to the parent binding and starts a first full binding, which also installs the text
 * watchers.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

public class ActivityUpdateMemberDetailsBindingImpl extends ActivityUpdateMemberDetailsBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array mapBindings fills. Slot 0 is the root.
        // Slots 1 to 7 are absent here because those seven bound text views are found through
        // their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.stepper_0, 9);
        sViewsWithIds.put(R.id.validate, 10);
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
        sViewsWithIds.put(R.id.frmLytRegion, 28);
        sViewsWithIds.put(R.id.layoutCounty, 29);
        sViewsWithIds.put(R.id.pb_loading_indicator, 30);
        sViewsWithIds.put(R.id.next_3, 31);
        sViewsWithIds.put(R.id.back2, 32);
        sViewsWithIds.put(R.id.stepper_3, 33);
        sViewsWithIds.put(R.id.layoutDistrict, 34);
        sViewsWithIds.put(R.id.layoutPrimaryFacility, 35);
        sViewsWithIds.put(R.id.primaryFacility, 36);
        sViewsWithIds.put(R.id.pb_loading_indicator_2, 37);
        sViewsWithIds.put(R.id.next5, 38);
        sViewsWithIds.put(R.id.back4, 39);
        sViewsWithIds.put(R.id.stepper_4, 40);
        sViewsWithIds.put(R.id.labelHS, 41);
        sViewsWithIds.put(R.id.labelID, 42);
        sViewsWithIds.put(R.id.btnAttachPassport, 43);
        sViewsWithIds.put(R.id.btnAttachIdentification, 44);
        sViewsWithIds.put(R.id.btnClearPassport, 45);
        sViewsWithIds.put(R.id.btnClearId, 46);
        sViewsWithIds.put(R.id.submit, 47);
        sViewsWithIds.put(R.id.back3, 48);
        sViewsWithIds.put(R.id.btnViewHeadshot, 49);
        sViewsWithIds.put(R.id.btnViewId, 50);
        sViewsWithIds.put(R.id.labelBC, 51);
        sViewsWithIds.put(R.id.labelDP, 52);
        sViewsWithIds.put(R.id.attachBirthCertificate, 53);
        sViewsWithIds.put(R.id.viewBirthCertificate, 54);
        sViewsWithIds.put(R.id.clearBirthCertificate, 55);
        sViewsWithIds.put(R.id.attachDependancy, 56);
        sViewsWithIds.put(R.id.viewDependancy, 57);
        sViewsWithIds.put(R.id.clearDependancy, 58);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private InverseBindingListener dateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the date-of-birth text changes: reads the current text as a String and stores
        // it in the user bound at that moment. With no user set, the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of mUser.dateOfBirth
            //         is mUser.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateOfBirth);
            ke.co.carepay.mtibaagent.models.User mUser = ActivityUpdateMemberDetailsBindingImpl.this.mUser;
            // mUser != null
            boolean mUserJavaLangObjectNull;
            mUserJavaLangObjectNull = (mUser) != (null);
            // mUser.setDateOfBirth(callbackArg_0)
            if (mUserJavaLangObjectNull) {


                mUser.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the expected delivery date view, written through
     * setExpectedDeliveryDate.
     */
    private InverseBindingListener expectedDeliveryDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.expectedDeliveryDate
            //         is mUser.setExpectedDeliveryDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expectedDeliveryDate);
            ke.co.carepay.mtibaagent.models.User mUser = ActivityUpdateMemberDetailsBindingImpl.this.mUser;
            // mUser != null
            boolean mUserJavaLangObjectNull;
            mUserJavaLangObjectNull = (mUser) != (null);
            // mUser.setExpectedDeliveryDate(callbackArg_0)
            if (mUserJavaLangObjectNull) {


                mUser.setExpectedDeliveryDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the first name view; the user is read from the outer binding at event
     * time, so a user replaced by setUser receives later edits.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.firstName
            //         is mUser.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            ke.co.carepay.mtibaagent.models.User mUser = ActivityUpdateMemberDetailsBindingImpl.this.mUser;
            // mUser != null
            boolean mUserJavaLangObjectNull;
            mUserJavaLangObjectNull = (mUser) != (null);
            // mUser.setFirstName(callbackArg_0)
            if (mUserJavaLangObjectNull) {


                mUser.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the identification number view into setIdNumber.
     */
    private InverseBindingListener idNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.idNumber
            //         is mUser.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumber);
            ke.co.carepay.mtibaagent.models.User mUser = ActivityUpdateMemberDetailsBindingImpl.this.mUser;
            // mUser != null
            boolean mUserJavaLangObjectNull;
            mUserJavaLangObjectNull = (mUser) != (null);
            // mUser.setIdNumber(callbackArg_0)
            if (mUserJavaLangObjectNull) {


                mUser.setIdNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the phone number view into setPhoneNumber.
     */
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.phoneNumber
            //         is mUser.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            ke.co.carepay.mtibaagent.models.User mUser = ActivityUpdateMemberDetailsBindingImpl.this.mUser;
            // mUser != null
            boolean mUserJavaLangObjectNull;
            mUserJavaLangObjectNull = (mUser) != (null);
            // mUser.setPhoneNumber(callbackArg_0)
            if (mUserJavaLangObjectNull) {


                mUser.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The view named surname writes into the user's lastName property.
     */
    private InverseBindingListener surnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.lastName
            //         is mUser.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surname);
            ke.co.carepay.mtibaagent.models.User mUser = ActivityUpdateMemberDetailsBindingImpl.this.mUser;
            // mUser != null
            boolean mUserJavaLangObjectNull;
            mUserJavaLangObjectNull = (mUser) != (null);
            // mUser.setLastName(callbackArg_0)
            if (mUserJavaLangObjectNull) {


                mUser.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the region view into setRegion.
     */
    private InverseBindingListener userRegionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mUser.region
            //         is mUser.setRegion((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userRegion);
            ke.co.carepay.mtibaagent.models.User mUser = ActivityUpdateMemberDetailsBindingImpl.this.mUser;
            // mUser != null
            boolean mUserJavaLangObjectNull;
            mUserJavaLangObjectNull = (mUser) != (null);
            // mUser.setRegion(callbackArg_0)
            if (mUserJavaLangObjectNull) {


                mUser.setRegion(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Field dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 59-slot array (slot 0 the root, 1 to 7 by binding tag, 8
     * to 58 by id) before the private constructor unpacks it.
     */
    public ActivityUpdateMemberDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private ActivityUpdateMemberDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; its only slot, 0, holds the user
        // registered in setUser. Each argument casts one array slot to the widget type of the
        // matching parent field, in the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.ImageButton) bindings[56]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[23]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[32]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[48]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[39]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.ImageButton) bindings[55]
            , (android.widget.ImageButton) bindings[58]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[5]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
            , (android.widget.FrameLayout) bindings[28]
            , (androidx.constraintlayout.widget.Guideline) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[1]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[51]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[52]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[41]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[22]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[31]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[38]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ProgressBar) bindings[37]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[6]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[36]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.Spinner) bindings[20]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[9]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[14]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[25]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[33]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[40]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[47]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[4]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[19]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[7]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[10]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.ImageButton) bindings[57]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that the views
        // are held in fields.
        this.dateOfBirth.setTag(null);
        this.expectedDeliveryDate.setTag(null);
        this.firstName.setTag(null);
        this.idNumber.setTag(null);
        // The root is kept here and not passed to the parent, since the parent takes only the
        // id-bearing and bound views.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        this.surname.setTag(null);
        this.userRegion.setTag(null);
        // Links the root view to this binding so a later lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings installs the text watchers and
        // fills every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone selects every view update and the watcher
                // setup, because every mask tested in executeBindings contains 0x100.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several changes can be handled
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value held before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the presenter id and 50 the user id. Any other id returns false, so the caller
        // learns that the variable is not part of this layout.
        if (34 == variableId) {
            setPresenter((ke.co.carepay.mtibaagent.presenters.UpdateMemberDetailsPresenter) variable);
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
    public void setPresenter(@Nullable ke.co.carepay.mtibaagent.presenters.UpdateMemberDetailsPresenter Presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, because
        // executeBindings reads no presenter value.
        this.mPresenter = Presenter;
    }
    @Override
    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.User User) {
        // Registering under local field 0 moves change listening to the new user, so its property
        // notifications arrive in onFieldChange. A null user only ends listening to the old one.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so all seven fields are re-read from the new user.
            // The watchers are left as installed because 0x100 stays clear.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself that variable 50, the user, changed.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the user, is observed. Returning true makes the base class request a
        // rebind; false drops the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ke.co.carepay.mtibaagent.models.User) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a user property change into its dirty bit. fieldId 0 sets 0x1, the same bit as a new
     * user, so it refreshes every field. 18 idNumber sets 0x4, 7 dateOfBirth 0x8, 15 firstName
     * 0x10, 21 lastName 0x20, 9 expectedDeliveryDate 0x40 and 32 phoneNumber 0x80. Region has no
     * bit of its own, so it refreshes only on 0x1 or 0x100. Other ids return false and cause no
     * rebind.
     */
    private boolean onChangeUser(ke.co.carepay.mtibaagent.models.User User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 18) {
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
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so bits set while the views are being updated
        // stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateOfBirthIdUser = null;
        java.lang.String expectedDeliveryDateIdUser = null;
        java.lang.String firstNameIdUser = null;
        java.lang.String idNumberIdUser = null;
        java.lang.String phoneNumberIdUser = null;
        java.lang.String surnameIdUser = null;
        java.lang.String userRegionIdUser = null;
        // Read once into a local so every getter below sees the same user, even if setUser runs
        // during this pass.
        ke.co.carepay.mtibaagent.models.User mUser = this.mUser;
        // 0x1fd is the OR of every read mask; when none of those bits is set, no getter runs.
        // Example: a firstName change sets 0x10. 0x10 & 0x1fd is nonzero, and 0x10 & 0x111 is
        // nonzero, so getFirstName runs. 0x10 & 0x109 is zero, so dateOfBirth is neither read nor
        // set.
        if ((dirtyFlags & 0x1fdL) != 0) {
            // Each read mask is 0x100 plus 0x1 plus the property's own bit. With a null user the
            // value stays null and the field is given null.
            if ((dirtyFlags & 0x109L) != 0) {
                // read (User) ? User.dateOfBirth : null
                dateOfBirthIdUser = ((mUser) != (null)) ? mUser.getDateOfBirth() : null;
            }
            if ((dirtyFlags & 0x141L) != 0) {
                // read (User) ? User.expectedDeliveryDate : null
                expectedDeliveryDateIdUser = ((mUser) != (null)) ? mUser.getExpectedDeliveryDate() : null;
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // read (User) ? User.firstName : null
                firstNameIdUser = ((mUser) != (null)) ? mUser.getFirstName() : null;
            }
            if ((dirtyFlags & 0x105L) != 0) {
                // read (User) ? User.idNumber : null
                idNumberIdUser = ((mUser) != (null)) ? mUser.getIdNumber() : null;
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // read (User) ? User.phoneNumber : null
                phoneNumberIdUser = ((mUser) != (null)) ? mUser.getPhoneNumber() : null;
            }
            if ((dirtyFlags & 0x121L) != 0) {
                // read (User) ? User.lastName : null
                surnameIdUser = ((mUser) != (null)) ? mUser.getLastName() : null;
            }
            // Region's mask holds only the full-refresh and user bits, so region notifications
            // from the user alone never reach this read.
            if ((dirtyFlags & 0x101L) != 0) {
                // read (User) ? User.region : null
                userRegionIdUser = ((mUser) != (null)) ? mUser.getRegion() : null;
            }
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so a value echoed back through an inverse listener is not set a second
            // time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, dateOfBirthIdUser);
        }
        // Watchers are attached only on a full refresh, so replacing the user reuses the same
        // listeners rather than stacking new ones. On that pass the dateOfBirth text is set before
        // its watcher is attached.
        if ((dirtyFlags & 0x100L) != 0) {
            // two-way binding: push edits back into the user
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthandroidTextAttrChanged);
            // These six views get their watcher before their setText below. So on a full refresh,
            // a text change made there reaches the inverse listener and is written into the user
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expectedDeliveryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expectedDeliveryDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userRegion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userRegionandroidTextAttrChanged);
        }
        // Each setText uses the same mask as its read above, so a view is only touched when its
        // value was freshly read in this pass.
        if ((dirtyFlags & 0x141L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectedDeliveryDate, expectedDeliveryDateIdUser);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, firstNameIdUser);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumber, idNumberIdUser);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, phoneNumberIdUser);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, surnameIdUser);
        }
        // Region is written on a full refresh or a new user, following the 0x101 mask used for its
        // read.
        if ((dirtyFlags & 0x101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRegion, userRegionIdUser);
        }
    }
}
