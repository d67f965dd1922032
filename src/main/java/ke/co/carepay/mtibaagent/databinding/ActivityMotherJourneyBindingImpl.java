/*
 * Binds a User object to the six text fields of the mother registration screen in both directions.
 * Setting the user registers a change listener on it and sets a dirty bit. Later property changes
 * arrive through onFieldChange and onChangeUser, which set one bit per property. executeBindings
 * then takes and clears the bits under the object lock, calls only the affected getters and pushes
 * the values into the views. Text typed into the views flows back through the six
 * InverseBindingListener fields, which call the matching User setters. mDirtyFlags is the state
 * these paths share, and every access to it after field setup is synchronized on this.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;

/**
 * The user variable is the single observed object, held in registration slot 0. The bit layout
 * listed at the end of the class gives one bit to the whole user and one to each of six user
 * properties. Bit 7 (0x80) is set only by invalidateAll.
 */
public class ActivityMotherJourneyBindingImpl extends ActivityMotherJourneyBinding  {

    /**
     * Null because this layout pulls in no included bindings, so mapBindings has no nested layouts
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views with no bound expression to slots 7 to 21 of the bindings
        // array. Slots 0 to 6 hold the root and the six bound text fields, which are read from
        // those slots below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.layoutFirstName, 8);
        sViewsWithIds.put(R.id.layoutSurname, 9);
        sViewsWithIds.put(R.id.textInputLayout3, 10);
        sViewsWithIds.put(R.id.textInputLayout4, 11);
        sViewsWithIds.put(R.id.textInputLayout6, 12);
        sViewsWithIds.put(R.id.textInputLayout8, 13);
        sViewsWithIds.put(R.id.guideline11, 14);
        sViewsWithIds.put(R.id.imageView3, 15);
        sViewsWithIds.put(R.id.imageView4, 16);
        sViewsWithIds.put(R.id.imageView5, 17);
        sViewsWithIds.put(R.id.submit, 18);
        sViewsWithIds.put(R.id.gender, 19);
        sViewsWithIds.put(R.id.male, 20);
        sViewsWithIds.put(R.id.female, 21);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the root hierarchy and fills an array of 22 views, one per slot. 22 must
     * be the highest slot plus one, or slot 21 would fall outside the array.
     */
    public ActivityMotherJourneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMotherJourneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot 0 that setUser
        // registers. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.RadioButton) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.RadioGroup) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.RadioButton) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.Button) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // The bound views are located during mapping through their tags; each tag is cleared once
        // its view is held in a field.
        this.dateOfBirth.setTag(null);
        this.expectedDeliveryDate.setTag(null);
        this.firstName.setTag(null);
        this.idNumber.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumber.setTag(null);
        this.surname.setTag(null);
        // Stores this binding on the root view, so a later binding lookup from that view returns
        // this instance.
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled first pass finds all views in
        // place.
        invalidateAll();
    }

    /**
     * Assigns 0x80 outright instead of OR-ing it in. Bit 7 is in every mask in executeBindings, so
     * the next pass rewrites all six text views and attaches the watchers. For example, with no
     * user set, every field gets null text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own bits; with no included layouts there are no child bindings to
     * ask.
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
     * Returns true only for variable id 50, the id setUser also notifies with. Any other id
     * changes nothing and returns false. A non-User object passed with id 50 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the old user to the new one in slot 0
     * before the field is replaced. Bit 0 then marks every user-derived text as stale, observers
     * are notified, and a rebind is requested. Passing null drops the registration, and the next
     * pass sets all six fields to null text, because bit 0 is in every mask.
     */
    public void setUser(@Nullable User User) {
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Only slot 0 exists, so any other slot
     * returns false and no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the user's property id into one dirty bit and returns true so the caller schedules a
     * rebind. fieldId 0 means the whole user changed; it sets bit 0, which every mask in
     * executeBindings includes. An unknown property id returns false and leaves the flags as they
     * were.
     */
    private boolean onChangeUser(User User, int fieldId) {
        // whole user
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // user.firstName
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // user.lastName
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // user.phoneNumber
        else if (fieldId == 32) {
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
        // user.idNumber
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // user.expectedDeliveryDate
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives during this pass
        // therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhoneNumber = null;
        java.lang.String userExpectedDeliveryDate = null;
        java.lang.String userIdNumber = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userDateOfBirth = null;
        // Reads mUser once, so the whole pass works from one user. A setUser that runs meanwhile
        // has set bit 0 and requested another pass.
        User user = mUser;

        // 0xff covers all eight bits; when none is set, no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each getter runs only when its own bit, bit 0 or bit 7 is set. Example: a
            // phone-number change leaves 0x8; 0x8 & 0x89 is nonzero, but 0x8 & 0x83 is zero. So
            // only the phone number is read, and the first-name local stays null and unused.
            if (((dirtyFlags & 0x89L) != 0)) {
                    if (user != null) {
                        // read user.phoneNumber
                        userPhoneNumber = user.getPhoneNumber();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {
                    if (user != null) {
                        // read user.expectedDeliveryDate
                        userExpectedDeliveryDate = user.getExpectedDeliveryDate();
                    }
            }
            if (((dirtyFlags & 0xa1L) != 0)) {
                    if (user != null) {
                        // read user.idNumber
                        userIdNumber = user.getIdNumber();
                    }
            }
            if (((dirtyFlags & 0x83L) != 0)) {
                    if (user != null) {
                        // read user.firstName
                        userFirstName = user.getFirstName();
                    }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                    if (user != null) {
                        // read user.lastName
                        userLastName = user.getLastName();
                    }
            }
            if (((dirtyFlags & 0x91L) != 0)) {
                    if (user != null) {
                        // read user.dateOfBirth
                        userDateOfBirth = user.getDateOfBirth();
                    }
            }
        }
        // Each view's mask repeats the mask of its read above, so a view is written only in a pass
        // where its value was read. A null user writes null text.
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, userDateOfBirth);
        }
        // Watchers are attached only on a bit-7 pass, so changes to the user alone never re-attach
        // them. Each watcher routes edits to the matching inverse listener.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expectedDeliveryDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expectedDeliveryDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expectedDeliveryDate, userExpectedDeliveryDate);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, userFirstName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumber, userIdNumber);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
        }
        // The surname view shows the user's last name; the surnameandroidTextAttrChanged listener
        // uses the same pairing for writes.
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, userLastName);
        }
    }
    // Inverse binding listeners: copy edited text back into the user
    private InverseBindingListener dateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the date-of-birth view reports a text change. It reads the current text as a
        // String and writes it into the current user.
        @Override
        public void onChange() {
            // Inverse of user.dateOfBirth
            //         is user.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateOfBirth);
            // localize variables for thread safety
            // user
            User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            // With no user set, the typed text stays only in the view and is stored nowhere.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setDateOfBirth(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern as the date-of-birth listener, for the expected delivery date view and setter.
     */
    private InverseBindingListener expectedDeliveryDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.expectedDeliveryDate
            //         is user.setExpectedDeliveryDate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expectedDeliveryDate);
            // localize variables for thread safety
            // user
            User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setExpectedDeliveryDate(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the first-name view's text through setFirstName.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.firstName
            //         is user.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // user
            User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the id-number view's text through setIdNumber.
     */
    private InverseBindingListener idNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.idNumber
            //         is user.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumber);
            // localize variables for thread safety
            // user
            User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setIdNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern, writing the phone-number view's text through setPhoneNumber.
     */
    private InverseBindingListener phoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.phoneNumber
            //         is user.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // user
            User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the surname view's text to the user's last name. The view and the property have
     * different names, and the 0x85 mask and this listener pair them in both directions.
     */
    private InverseBindingListener surnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastName
            //         is user.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surname);
            // localize variables for thread safety
            // user
            User user = mUser;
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
        flag 1 (0x2L): user.firstName
        flag 2 (0x4L): user.lastName
        flag 3 (0x8L): user.phoneNumber
        flag 4 (0x10L): user.dateOfBirth
        flag 5 (0x20L): user.idNumber
        flag 6 (0x40L): user.expectedDeliveryDate
        flag 7 (0x80L): null
    flag mapping end*/
}
