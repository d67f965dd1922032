/*
 * Keeps the add-dependant form's text fields and a User object in step in both directions, and
 * routes two button clicks to a presenter. Setting a user registers it in observable slot 0. Its
 * property changes then arrive in onChangeUser, which turns each one into a bit of mDirtyFlags and
 * asks for a rebind. executeBindings takes and clears those bits under the lock and copies only
 * the affected User values into the views. In the other direction, one InverseBindingListener per
 * edit field reads the view's text and passes it to the matching User setter when a user is set.
 * Clicks on validate and submit reach _internalCallbackOnClick through two callback objects, and
 * it reads the current presenter and user at click time.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ke.co.carepay.mtibaagent.R;

public class ActivityAddDependantRevermpBindingImpl extends ActivityAddDependantRevermpBinding implements ke.co.carepay.mtibaagent.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that take part in no expression to their slot in the bindings
     * array. These are slots 12 to 59, which leaves slots 0 to 11 for the root and the bound
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    /**
     * Kept in this class like rootLayout, at bindings index 9; it is bound both ways to
     * user.idNumber, together with idNumber.
     */
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomEditText idNumberInput;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Attached to validate and created with source id 1, so its clicks arrive in
     * _internalCallbackOnClick as case 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.guidelinex, 13);
        sViewsWithIds.put(R.id.textView23, 14);
        sViewsWithIds.put(R.id.spinnerDependantType, 15);
        sViewsWithIds.put(R.id.stepper_0, 16);
        sViewsWithIds.put(R.id.layoutIdentification, 17);
        sViewsWithIds.put(R.id.layoutDateOfBirth, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
        sViewsWithIds.put(R.id.layoutPhoneNumber2, 20);
        sViewsWithIds.put(R.id.stepper_1, 21);
        sViewsWithIds.put(R.id.layoutFirstName, 22);
        sViewsWithIds.put(R.id.layoutSurname, 23);
        sViewsWithIds.put(R.id.guideline8, 24);
        sViewsWithIds.put(R.id.layoutMiddleName, 25);
        sViewsWithIds.put(R.id.next_1, 26);
        sViewsWithIds.put(R.id.stepper_2, 27);
        sViewsWithIds.put(R.id.textView22, 28);
        sViewsWithIds.put(R.id.spinnerGender, 29);
        sViewsWithIds.put(R.id.guideline9, 30);
        sViewsWithIds.put(R.id.layoutPhoneNumber, 31);
        sViewsWithIds.put(R.id.textView26, 32);
        sViewsWithIds.put(R.id.spinnerIdentification, 33);
        sViewsWithIds.put(R.id.layoutId, 34);
        sViewsWithIds.put(R.id.next_2, 35);
        sViewsWithIds.put(R.id.back1, 36);
        sViewsWithIds.put(R.id.layoutdateOfBirth22, 37);
        sViewsWithIds.put(R.id.layoutOutPatient, 38);
        sViewsWithIds.put(R.id.layoutPrimaryFacility, 39);
        sViewsWithIds.put(R.id.primaryFacility, 40);
        sViewsWithIds.put(R.id.pb_loading_indicator_5, 41);
        sViewsWithIds.put(R.id.stepper_3, 42);
        sViewsWithIds.put(R.id.labelHS, 43);
        sViewsWithIds.put(R.id.labelID, 44);
        sViewsWithIds.put(R.id.btnAttachPassport, 45);
        sViewsWithIds.put(R.id.btnAttachIdentification, 46);
        sViewsWithIds.put(R.id.btnClearPassport, 47);
        sViewsWithIds.put(R.id.btnClearId, 48);
        sViewsWithIds.put(R.id.back2, 49);
        sViewsWithIds.put(R.id.btnViewHeadshot, 50);
        sViewsWithIds.put(R.id.btnViewId, 51);
        sViewsWithIds.put(R.id.labelBC, 52);
        sViewsWithIds.put(R.id.labelDP, 53);
        sViewsWithIds.put(R.id.attachBirthCertificate, 54);
        sViewsWithIds.put(R.id.viewBirthCertificate, 55);
        sViewsWithIds.put(R.id.clearBirthCertificate, 56);
        sViewsWithIds.put(R.id.attachDependancy, 57);
        sViewsWithIds.put(R.id.viewDependancy, 58);
        sViewsWithIds.put(R.id.clearDependancy, 59);
    }
    /**
     * Bitmask of what has changed since the last executeBindings, always read and written under
     * synchronized(this). The constructor's invalidateAll replaces the initial -1 with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddDependantRevermpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 60 is the length of the bindings array, one slot for each index from 0 to 59 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    private ActivityAddDependantRevermpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; only slot 0 is used, for the user. The array
        // entries are passed in the base class's parameter order, so any change to the layout's
        // indices must be made in both this list and sViewsWithIds.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[54]
                , (android.widget.ImageButton) bindings[57]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[36]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[49]
                , (android.widget.ImageButton) bindings[46]
                , (android.widget.ImageButton) bindings[45]
                , (android.widget.ImageButton) bindings[48]
                , (android.widget.ImageButton) bindings[47]
                , (android.widget.ImageButton) bindings[50]
                , (android.widget.ImageButton) bindings[51]
                , (android.widget.ImageButton) bindings[56]
                , (android.widget.ImageButton) bindings[59]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[10]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[30]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[52]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[53]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[43]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[44]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputLayout) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[34]
                , (com.google.android.material.textfield.TextInputLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputLayout) bindings[25]
                , (android.widget.FrameLayout) bindings[38]
                , (com.google.android.material.textfield.TextInputLayout) bindings[31]
                , (com.google.android.material.textfield.TextInputLayout) bindings[20]
                , (com.google.android.material.textfield.TextInputLayout) bindings[39]
                , (com.google.android.material.textfield.TextInputLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputLayout) bindings[37]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[7]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[26]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[35]
                , (android.widget.ProgressBar) bindings[41]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[8]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[4]
                , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[40]
                , (android.widget.ProgressBar) bindings[19]
                , (android.widget.Spinner) bindings[15]
                , (android.widget.Spinner) bindings[29]
                , (android.widget.Spinner) bindings[33]
                , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[16]
                , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[21]
                , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[27]
                , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[42]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[11]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[6]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[28]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[14]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[32]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[1]
                , (android.widget.ImageButton) bindings[55]
                , (android.widget.ImageButton) bindings[58]
                );
        // mapBindings has already placed these bound views in the array, so their tags are reset
        // to null and View tags stay free for other code.
        this.dateOfBirth.setTag(null);
        this.dateOfBirth2.setTag(null);
        this.firstName.setTag(null);
        this.idNumber.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.idNumberInput = (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[9];
        this.idNumberInput.setTag(null);
        this.middleName.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneNumber2.setTag(null);
        this.submit.setTag(null);
        this.surname.setTag(null);
        this.validate.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback9 = new ke.co.carepay.mtibaagent.generated.callback.OnClickListener(this, 2);
        mCallback8 = new ke.co.carepay.mtibaagent.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every text field and installs the
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x100 is part of every mask in executeBindings, so this bit
            // alone forces every section to run.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the presenter bit 0x2, although that bit
            // updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id leaves the binding unchanged and returns false, so a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 34: presenter, 50: user
        if (34 == variableId) {
            setPresenter((ke.co.carepay.mtibaagent.presenters.AddDependantPresenter) variable);
        } else if (50 == variableId) {
            setUser((ke.co.carepay.mtibaagent.models.User) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ke.co.carepay.mtibaagent.presenters.AddDependantPresenter Presenter) {
        // The presenter is not observed, so nothing is registered for it. Its 0x2 bit lies outside
        // every mask in executeBindings, so the rebind it triggers updates no view; the presenter
        // is only read when a button is clicked.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.User User) {
        // Registering before storing moves slot 0 from the previous user to the new one, so later
        // property changes of the new user reach onFieldChange. Passing null only drops the old
        // registration.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized (this) {
            // 0x1 is part of all six per-property masks, so replacing the user refreshes every
            // text field.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding object itself, separately from the view rebind
        // requested next.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the count of 1 given to the base constructor. Any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeUser((ke.co.carepay.mtibaagent.models.User) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUser(ke.co.carepay.mtibaagent.models.User User, int fieldId) {
        // fieldId is the id of the changed property. 0 means the whole object reported a change
        // and is treated like a new user: 0x1 refreshes every field. Returning true marks the
        // binding dirty, while ids not used by this layout fall through to false.
        if (fieldId == 0) {
            // user
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 18) {
            // user.idNumber
            synchronized (this) {
                // Example: an idNumber change sets only 0x4. That bit matches only mask 0x105 in
                // executeBindings, so idNumber and idNumberInput are the only views that get new
                // text.
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 7) {
            // user.dateOfBirth
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 32) {
            // user.phoneNumber
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 15) {
            // user.firstName
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 21) {
            // user.lastName
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 23) {
            // user.middleName
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhoneNumber = null;
        java.lang.String userDateOfBirth = null;
        java.lang.String userFirstName = null;
        java.lang.String userIdNumber = null;
        ke.co.carepay.mtibaagent.presenters.AddDependantPresenter presenter = mPresenter;
        java.lang.String userMiddleName = null;
        java.lang.String userLastName = null;
        // The user is read once into a local, so the whole pass works on one user even if setUser
        // runs meanwhile.
        ke.co.carepay.mtibaagent.models.User user = mUser;

        // 0x1fd is the union of the six per-property masks and leaves out 0x2, so a presenter-only
        // change skips every read.
        if ((dirtyFlags & 0x1fdL) != 0) {


                // Each mask is 0x100, plus the property's own bit, plus 0x1. Example: 0x109 =
                // 0x100 | 0x8 | 0x1, so the date of birth is read on a full rebind, on a
                // dateOfBirth change, or when the user is replaced.
                if ((dirtyFlags & 0x109L) != 0) {
                        // When the user is null the local stays null, and that null is what the
                        // matching views receive below.
                        if (user != null) {
                            // read user.dateOfBirth
                            userDateOfBirth = user.getDateOfBirth();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {
                        if (user != null) {
                            // read user.firstName
                            userFirstName = user.getFirstName();
                        }
                }
                if ((dirtyFlags & 0x105L) != 0) {
                        if (user != null) {
                            // read user.idNumber
                            userIdNumber = user.getIdNumber();
                        }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                        if (user != null) {
                            // read user.middleName
                            userMiddleName = user.getMiddleName();
                        }
                }
                if ((dirtyFlags & 0x111L) != 0) {
                        if (user != null) {
                            // read user.phoneNumber
                            userPhoneNumber = user.getPhoneNumber();
                        }
                }
                if ((dirtyFlags & 0x141L) != 0) {
                        if (user != null) {
                            // read user.lastName
                            userLastName = user.getLastName();
                        }
                }
        }
        // The same masks choose which views get text. Each read mask and its write mask must stay
        // equal; otherwise a view could be given a value that was never read.
        if ((dirtyFlags & 0x109L) != 0) {

            // Both date views show user.dateOfBirth, and both watchers write back to it, so the
            // two share one value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, userDateOfBirth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth2, userDateOfBirth);
        }
        // Watchers and click listeners never change, so they are installed only on the 0x100 pass
        // that invalidateAll starts, not on every property change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirth2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirth2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.middleName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, middleNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumber2androidTextAttrChanged);
            // Source 2 here leads to onAddDependantV2, and validate's source 1 leads to
            // onValidateDependant.
            this.submit.setOnClickListener(mCallback9);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
            this.validate.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, userFirstName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumber, userIdNumber);
            // idNumber and idNumberInput both show user.idNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberInput, userIdNumber);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleName, userMiddleName);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, userPhoneNumber);
            // phoneNumber and phoneNumber2 both show user.phoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber2, userPhoneNumber);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The surname view shows user.lastName, and its watcher writes back through
            // setLastName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, userLastName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ke.co.carepay.mtibaagent.presenters.AddDependantPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // user
        ke.co.carepay.mtibaagent.models.User user = mUser;



        // sourceId is the id each callback was created with: 2 for submit, 1 for validate. The
        // presenter and user are read at click time, so they are the latest values set. A click
        // with no presenter does nothing, and the user is passed on even when it is null.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.onAddDependantV2(user)
                if (presenterJavaLangObjectNull) {


                    presenter.onAddDependantV2(user);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.onValidateDependant(user)
                if (presenterJavaLangObjectNull) {


                    presenter.onValidateDependant(user);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener dateOfBirthandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the text of dateOfBirth changes, through the watcher installed on the
        // 0x100 pass, and copies that text into the user. With no user set, the edit is dropped.
        // Field initializers like this one run right after the base constructor returns, so all
        // these listeners exist before the constructor calls invalidateAll.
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
     * Writes the same property as the dateOfBirth listener. If User reports the change, it comes
     * back through onChangeUser as bit 0x8 and is shown in both date views.
     */
    private androidx.databinding.InverseBindingListener dateOfBirth2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.dateOfBirth
            //         is user.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateOfBirth2);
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
     * Copies the firstName text into the user. If the user reports the change, bit 0x20 refreshes
     * only the firstName view.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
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
     * One of two listeners that write into setIdNumber; the other belongs to idNumberInput.
     */
    private androidx.databinding.InverseBindingListener idNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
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
     * Uses the same setter as the idNumber listener, so editing either view changes the one
     * idNumber property.
     */
    private androidx.databinding.InverseBindingListener idNumberInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.idNumber
            //         is user.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumberInput);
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
     * Copies the middleName text into the user; the matching change bit is 0x80.
     */
    private androidx.databinding.InverseBindingListener middleNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.middleName
            //         is user.setMiddleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(middleName);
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
    /**
     * One of two listeners that write into setPhoneNumber; the other belongs to phoneNumber2.
     */
    private androidx.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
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
     * Uses the same setter as the phoneNumber listener, so both views feed the one phoneNumber
     * property.
     */
    private androidx.databinding.InverseBindingListener phoneNumber2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.phoneNumber
            //         is user.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber2);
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
     * The view is named surname but writes to lastName; the matching change bit is 0x40.
     */
    private androidx.databinding.InverseBindingListener surnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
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
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): presenter
        flag 2 (0x4L): user.idNumber
        flag 3 (0x8L): user.dateOfBirth
        flag 4 (0x10L): user.phoneNumber
        flag 5 (0x20L): user.firstName
        flag 6 (0x40L): user.lastName
        flag 7 (0x80L): user.middleName
        flag 8 (0x100L): null
    flag mapping end*/
}
