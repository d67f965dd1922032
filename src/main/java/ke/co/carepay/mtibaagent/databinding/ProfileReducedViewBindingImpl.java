/*
 * Binds a user's display name into the name text view of a layout rooted in a ConstraintLayout,
 * and exposes the layout's other views through the parent class. The public constructor maps the
 * inflated view tree into seven slots, and the private one hands the typed views to the
 * superclass. setUser stores the user, registers it for change notices and marks it dirty;
 * onFieldChange sets more dirty bits when the user's fields change. Each pass of executeBindings
 * takes and clears the dirty bits under the object lock, then rebuilds and sets the name text.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ke.co.carepay.mtibaagent.R;

public class ProfileReducedViewBindingImpl extends ProfileReducedViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry here, since
     * the root and the name view fill them, and the constructor clears the tags of both.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activateBenefit, 5);
        sViewsWithIds.put(R.id.guideline13, 6);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.viewProfile, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ProfileReducedViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, the highest index used by the id map and by the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileReducedViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, the user, is tracked at local field 0.
        super(bindingComponent, root, 1
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the root and the name view removes the markers used while the view
        // tree was mapped.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first bind fills the name even before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll replaces the flags rather than ORing them, leaving only bit 3, which still
        // passes the 0xf test in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only variable id 50 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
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
        // Registration comes before the field is stored, so that later property changes of this
        // user reach onFieldChange as local field 0.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 50 that setVariable accepts, then schedules a
        // rebind.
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
    private boolean onChangeUser(ke.co.carepay.mtibaagent.models.User User, int fieldId) {
        // Field id 0 marks the whole user dirty (bit 0); ids 15 and 21 set bits 1 and 2, which the
        // flag mapping lists as firstName and lastName; any other id returns false and marks
        // nothing.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during the
        // rest of this pass sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFirstName = null;
        ke.co.carepay.mtibaagent.models.User user = mUser;
        java.lang.String userLastName = null;

        // Any of bits 0 to 3 means the name must be rebuilt; the bits are not told apart.
        if ((dirtyFlags & 0xfL) != 0) {



                    // read user != null
                    boolean userJavaLangObjectNull = false;



                    // With a null user both name parts stay null.
                    userJavaLangObjectNull = (user) != (null);
                    if (userJavaLangObjectNull) {


                        // read user.firstName
                        userFirstName = user.getFirstName();
                        // read user.lastName
                        userLastName = user.getLastName();
                    }


                    // read ("" + user.firstName) + (" ")
                    java.lang.String userFirstNameJavaLangObjectnullJavaLangStringuserFirstNamejavaLangStringnull = ("" + userFirstName) + (" ");
                    // read (("" + user.firstName) + (" ")) + (user.lastName)
                    java.lang.String userFirstNameJavaLangObjectnullJavaLangStringuserFirstNamejavaLangStringnullUserLastName = (userFirstNameJavaLangObjectnullJavaLangStringuserFirstNamejavaLangStringnull) + (userLastName);


                // String concatenation writes null as "null": first name Jane with a null last
                // name gives "Jane null", and a null user gives "null null". The variable is
                // reused to hold the full text.
                userFirstName = userFirstNameJavaLangObjectnullJavaLangStringuserFirstNamejavaLangStringnullUserLastName;
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userFirstName);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to bit 3;
     * hasPendingBindings reports true whenever any bit is set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): user.firstName
        flag 2 (0x4L): user.lastName
        flag 3 (0x8L): null
    flag mapping end*/
}
