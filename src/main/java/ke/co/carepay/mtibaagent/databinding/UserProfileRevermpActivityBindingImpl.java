/*
 * Binds a user profile screen's layout to a User model: it looks up the layout's views once,
 * records which inputs changed as bits in mDirtyFlags, and later copies the user's full name, date
 * of birth, gender and phone number into four views. Setters and observer callbacks (setUser,
 * setContext, onFieldChange) only set bits and request a rebind. executeBindings takes a snapshot
 * of the bits, clears them and refreshes only the views whose mask matches. The User is registered
 * as an observable under local id 1, so its property changes come back through onChangeUser.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.Profile;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.utils.Utilities;

public class UserProfileRevermpActivityBindingImpl extends UserProfileRevermpActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are only looked up, with no value bound to them, keyed by resource id with
        // the slot each takes in the bindings array. Slots 0 to 4 are taken by the root, the three
        // text views and btnFollow, which the constructor casts directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vRevealBackground, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.viewpager, 7);
        sViewsWithIds.put(R.id.appBarLayout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar, 9);
        sViewsWithIds.put(R.id.vUserProfileRoot, 10);
        sViewsWithIds.put(R.id.ivUserProfilePhoto, 11);
        sViewsWithIds.put(R.id.vUserDetails, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.tlUserProfileTabs, 14);
        sViewsWithIds.put(R.id.fab, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomTextView mboundView1;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomTextView mboundView2;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomTextView mboundView3;

    /**
     * Maps all 16 slots (0 to 15) from the inflated root in one pass and hands the array to the
     * private constructor.
     */
    public UserProfileRevermpActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserProfileRevermpActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The lookup-only views are passed to the superclass by slot. The 2 matches the two local
        // observable ids, 0 and 1, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomButton) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (ke.co.carepay.mtibaagent.ui.widgets.RevealBackgroundView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        // Bound views are found by their layout tags during mapping, and each tag is cleared once
        // its view has been cast into a field.
        this.btnFollow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask tested in executeBindings, so this bit alone forces every
                // view to refresh. It replaces any pending bits rather than ORing into them, and
                // it also overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 35, 5 and 50 return false, so the caller knows this binding holds no such
        // variable.
        if (35 == variableId) {
            setProfile((Profile) variable);
        }
        else if (5 == variableId) {
            setContext((Context) variable);
        }
        else if (50 == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfile(@Nullable Profile Profile) {
        // Unlike the other two setters, this one sets no dirty bit and requests no rebind, so a
        // new profile does not by itself trigger executeBindings.
        this.mProfile = Profile;
    }
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Bit 0x4 appears only in the gender mask 0x146, so a new context refreshes only the
            // gender text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setUser(@Nullable User User) {
        // Moves the property listener from any previous user to this one under local id 1 before
        // the field is replaced. Later changes on the new user therefore reach onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 is in all four masks, so a new user refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for a profile, 1 for the user.
        // Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfile((Profile) object, fieldId);
            case 1 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(Profile Profile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // Each recognised field id sets the one bit whose mask covers the view showing that
        // property. Unknown ids return false and leave the flags untouched. fieldId 0 sets the
        // general user bit 0x2 and so refreshes all four views.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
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
        // The snapshot and clear happen under the lock, so bits set by another thread during this
        // pass survive for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userPhoneNumber = null;
        android.content.Context context = mContext;
        java.lang.String userGender = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userFirstNameUserLastName = null;
        ke.co.carepay.mtibaagent.models.User user = mUser;
        java.lang.String userDateOfBirth = null;

        // 0x1fe covers bits 0x2 through 0x100, which is everything except the profile bit 0x1. If
        // none of them is set, nothing is read.
        if ((dirtyFlags & 0x1feL) != 0) {


            // 0x182 combines the user, phone number and catch-all bits. Example: a change reported
            // only for the phone number sets 0x80, which matches this mask but not 0x11a, 0x122 or
            // 0x146, so only btnFollow is updated.
            if (((dirtyFlags & 0x182L) != 0)) {
                    if (user != null) {
                        // read user.phoneNumber
                        userPhoneNumber = user.getPhoneNumber();
                    }
            }
            // 0x11a combines the user, first name, last name and catch-all bits, so a change to
            // either name rebuilds the whole string. Java concatenation turns a null name into the
            // text "null", so a null user yields "null null".
            if ((dirtyFlags & 0x11aL) != 0) {

                    if (user != null) {
                        // read user.firstName
                        userFirstName = user.getFirstName();
                        // read user.lastName
                        userLastName = user.getLastName();
                    }


                    // read (user.firstName) + (" ")
                    userFirstNameUserLastName = (userFirstName) + (" ");
                    // read ((user.firstName) + (" ")) + (user.lastName)
                    userFirstNameUserLastName = (userFirstNameUserLastName) + (userLastName);
            }
            if (((dirtyFlags & 0x122L) != 0)) {
                    if (user != null) {
                        // read user.dateOfBirth
                        userDateOfBirth = user.getDateOfBirth();
                    }
            }
            // Gender also depends on context (0x4), so a new context alone re-runs
            // Utilities.getGender. That call is made even when user is null, with a null gender.
            if ((dirtyFlags & 0x146L) != 0) {

                    if (user != null) {
                        // read user.gender
                        userGender = user.getGender();
                    }
                // read Utilities.getGender(context, user.gender)
                userGender = Utilities.getGender(context, userGender);
            }
        }
        // The write phase repeats the read-phase masks, so each view is set only when a value
        // feeding it was recomputed. btnFollow receives the phone number.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFollow, userPhoneNumber);
        }
        if ((dirtyFlags & 0x11aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userFirstNameUserLastName);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userDateOfBirth);
        }
        if ((dirtyFlags & 0x146L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userGender);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): user
        flag 2 (0x4L): context
        flag 3 (0x8L): user.firstName
        flag 4 (0x10L): user.lastName
        flag 5 (0x20L): user.dateOfBirth
        flag 6 (0x40L): user.gender
        flag 7 (0x80L): user.phoneNumber
        flag 8 (0x100L): null
    flag mapping end*/
}
