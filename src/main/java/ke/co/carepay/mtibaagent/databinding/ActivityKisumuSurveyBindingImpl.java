/*
 * Implements the survey binding with a bit mask of pending changes: on each rebind it copies only
 * the affected User fields into six text views, while text watchers copy edits back into the same
 * User. Setters and field-change callbacks only set bits and request a rebind; executeBindings
 * then takes and clears the mask under the object lock and applies it. Two click listeners route
 * the validate and submit buttons to whatever presenter is stored at click time. Bit 0x100 means a
 * full refresh; it is the only bit that attaches the watchers and click listeners, and
 * invalidateAll sets it from the constructor.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

/**
 * Implements the callback Listener interface so the two click listeners built in the constructor
 * can hand their source id back to _internalCallbackOnClick.
 */
public class ActivityKisumuSurveyBindingImpl extends ActivityKisumuSurveyBinding implements ke.co.carepay.mtibaagent.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 to 42 of the bindings array; slots 0 to 8 hold the views that carry
     * binding expressions, which mapBindings finds through their layout tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
        sViewsWithIds.put(R.id.layoutMiddleName, 18);
        sViewsWithIds.put(R.id.next_1, 19);
        sViewsWithIds.put(R.id.spinnerGender, 20);
        sViewsWithIds.put(R.id.textView33, 21);
        sViewsWithIds.put(R.id.back1, 22);
        sViewsWithIds.put(R.id.stepper_2, 23);
        sViewsWithIds.put(R.id.guideline10, 24);
        sViewsWithIds.put(R.id.frameRegion, 25);
        sViewsWithIds.put(R.id.layoutRegion, 26);
        sViewsWithIds.put(R.id.userRegion, 27);
        sViewsWithIds.put(R.id.pb_loading_indicator, 28);
        sViewsWithIds.put(R.id.frameDistrict, 29);
        sViewsWithIds.put(R.id.layoutSubRegion, 30);
        sViewsWithIds.put(R.id.district, 31);
        sViewsWithIds.put(R.id.pb_loading_indicator_2, 32);
        sViewsWithIds.put(R.id.frameWard, 33);
        sViewsWithIds.put(R.id.layoutSubSubRegion, 34);
        sViewsWithIds.put(R.id.ward, 35);
        sViewsWithIds.put(R.id.pb_loading_indicator_3, 36);
        sViewsWithIds.put(R.id.frameVillage, 37);
        sViewsWithIds.put(R.id.layoutVillage, 38);
        sViewsWithIds.put(R.id.village, 39);
        sViewsWithIds.put(R.id.pb_loading_indicator_6, 40);
        sViewsWithIds.put(R.id.textInputLayout, 41);
        sViewsWithIds.put(R.id.back2, 42);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Edit text in slot 6, bound two-way to user.middleName; it has no public field in the base
     * type.
     */
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomEditText mboundView6;
    /**
     * Auto-complete view in slot 7, bound two-way to user.referredBy; it is passed to the TextView
     * adapter, so it is handled as a TextView.
     */
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Click listener with source id 1, attached to validate; it ends in presenter.onValidateUser.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityKisumuSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the size of the bindings array, one slot for each index 0 to 42 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityKisumuSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; setUser registers the User as field 0,
        // which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[22]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[42]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[3]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[31]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[4]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[19]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.Spinner) bindings[20]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[10]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[14]
            , (moe.feng.common.stepperview.VerticalStepperItemView) bindings[23]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[8]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[41]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[27]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[1]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[39]
            , (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[35]
            );
        // Clears the tags by which mapBindings located the expression-bound views in slots 0 to 8;
        // setRootTag then attaches this binding to the root so later lookups from that view find
        // it.
        this.dateOfBirth.setTag(null);
        this.firstName.setTag(null);
        this.idNumber.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ke.co.carepay.mtibaagent.ui.widgets.CustomEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ke.co.carepay.mtibaagent.ui.widgets.DelayAutoCompleteTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.submit.setTag(null);
        this.surname.setTag(null);
        this.validate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ke.co.carepay.mtibaagent.generated.callback.OnClickListener(this, 2);
        mCallback4 = new ke.co.carepay.mtibaagent.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings reads every User field and
        // attaches all watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        if (34 == variableId) {
            setPresenter((ke.co.carepay.mtibaagent.presenters.registration.SurveyBioDataPresenter) variable);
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
    public void setPresenter(@Nullable ke.co.carepay.mtibaagent.presenters.registration.SurveyBioDataPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable ke.co.carepay.mtibaagent.models.User User) {
        // Registers the new user as observed field 0 before storing it, so its property changes
        // reach onFieldChange. Bit 0x1 is in all six text masks, so every bound text view is
        // refreshed from the new user.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((ke.co.carepay.mtibaagent.models.User) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, the same bit setUser uses, and refreshes all six fields. Each other id
     * sets one bit that only one text view reads: 18 sets 0x4 (idNumber), 7 sets 0x8
     * (dateOfBirth), 15 sets 0x10 (firstName), 21 sets 0x20 (lastName), 23 sets 0x40 (middleName)
     * and 38 sets 0x80 (referredBy). Any other id returns false, and no rebind is requested.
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
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 38) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ke.co.carepay.mtibaagent.presenters.registration.SurveyBioDataPresenter presenter = mPresenter;
        ke.co.carepay.mtibaagent.models.User user = mUser;
        java.lang.String userDateOfBirth = null;
        java.lang.String userMiddleName = null;
        java.lang.String userIdNumber = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userReferredBy = null;

        // 0x1fd covers every bit except the presenter's 0x2, so when only the presenter changed no
        // User getter is called.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // Each mask is 0x100 (full refresh), 0x1 (new user) and that field's own bit, so 0x109
            // = 0x100 | 0x8 | 0x1 for dateOfBirth. Example: a fieldId 15 change sets only 0x10,
            // which matches only 0x111, so firstName is the only field read. With a null user the
            // local stays null.
            if (((dirtyFlags & 0x109L) != 0)) {
                    if (user != null) {
                        // read user.dateOfBirth
                        userDateOfBirth = user.getDateOfBirth();
                    }
            }
            if (((dirtyFlags & 0x141L) != 0)) {
                    if (user != null) {
                        // read user.middleName
                        userMiddleName = user.getMiddleName();
                    }
            }
            if (((dirtyFlags & 0x105L) != 0)) {
                    if (user != null) {
                        // read user.idNumber
                        userIdNumber = user.getIdNumber();
                    }
            }
            if (((dirtyFlags & 0x111L) != 0)) {
                    if (user != null) {
                        // read user.firstName
                        userFirstName = user.getFirstName();
                    }
            }
            if (((dirtyFlags & 0x121L) != 0)) {
                    if (user != null) {
                        // read user.lastName
                        userLastName = user.getLastName();
                    }
            }
            if (((dirtyFlags & 0x181L) != 0)) {
                    if (user != null) {
                        // read user.referredBy
                        userReferredBy = user.getReferredBy();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x109L) != 0) {

            // A null value clears the view, and TextViewBindingAdapter.setText leaves the view
            // alone when the text is unchanged, so writing back a value the user just typed does
            // not fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateOfBirth, userDateOfBirth);
        }
        // Only a full refresh reaches this block, so watchers and click listeners are attached
        // once and later rebinds leave them in place.
        if ((dirtyFlags & 0x100L) != 0) {

            // The last argument is the InverseBindingListener that the adapter calls after each
            // text change; it copies the view's text into the matching User setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dateOfBirth, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dateOfBirthandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.idNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, idNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)mboundView7androidTextAttrChanged);
            // Submit is tied to source id 2 and validate to source id 1.
            this.submit.setOnClickListener(mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.surname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, surnameandroidTextAttrChanged);
            this.validate.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, userFirstName);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumber, userIdNumber);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userMiddleName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Bit 0x80, set for fieldId 38, lands here through mask 0x181, together with a new
            // user or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, userReferredBy);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.surname, userLastName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ke.co.carepay.mtibaagent.presenters.registration.SurveyBioDataPresenter presenter = mPresenter;
        // user
        ke.co.carepay.mtibaagent.models.User user = mUser;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Reads mPresenter and mUser at click time, so values set after binding are used. With no
        // presenter the click does nothing, while a null user is still passed to the presenter.
        // Ids other than 1 and 2 are ignored.
        switch(sourceId) {
            case 2: {
                // presenter.onSubmitUser(user)
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSubmitUser(user);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter.onValidateUser(user)
                if (presenterJavaLangObjectNull) {


                    presenter.onValidateUser(user);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener dateOfBirthandroidTextAttrChanged = new InverseBindingListener() {
        // These listeners are field initializers, so they exist before the constructor body calls
        // invalidateAll, and executeBindings attaches them only on a full refresh. This one stores
        // the dateOfBirth text on the current user; with no user the edit stays only in the view.
        @Override
        public void onChange() {
            // Inverse of user.dateOfBirth
            //         is user.setDateOfBirth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(dateOfBirth);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setDateOfBirth(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Stores the firstName text through setFirstName. If that setter reports property 15,
     * onChangeUser sets 0x10 and the next pass writes the same text back, which setText skips.
     */
    private InverseBindingListener firstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.firstName
            //         is user.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setFirstName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Stores the idNumber text through setIdNumber on the User held when the edit happens, not on
     * the one present at attach time.
     */
    private InverseBindingListener idNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.idNumber
            //         is user.setIdNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idNumber);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setIdNumber(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Stores the text of mboundView6 through setMiddleName; a notified fieldId 23 maps back to
     * this view through bit 0x40.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.middleName
            //         is user.setMiddleName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setMiddleName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Stores the text of mboundView7 through setReferredBy; bit 0x80 (fieldId 38) is the one that
     * refreshes it in the other direction.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.referredBy
            //         is user.setReferredBy((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setReferredBy(((java.lang.String) (callbackArg0)));
            }
        }
    };
    /**
     * Stores the surname text through setLastName, so the view named surname and the lastName
     * property are the two ends of one two-way link, refreshed through bit 0x20.
     */
    private InverseBindingListener surnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastName
            //         is user.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(surname);
            // localize variables for thread safety
            // user
            ke.co.carepay.mtibaagent.models.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setLastName(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
