/*
 * Fills a beneficiary card from a User and a Context. setUser registers a listener on the User as
 * local field 0, so later property changes reach onChangeUser, which turns each changed field id
 * into one dirty bit; setContext and invalidateAll set their own bits. executeBindings takes all
 * bits under the lock and reads from the User only the values whose bits are set. It maps gender
 * and relationship through Utilities with the Context and writes each text view whose mask
 * matches.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.utils.Utilities;

@SuppressWarnings("unchecked")
public class ListItemBeneficiaryBindingImpl extends ListItemBeneficiaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Photo and button sit in slots 5 and 6 by id only. Slots 0 to 4 hold the root card and
        // the four text views that carry expressions, giving seven slots.
        sViewsWithIds.put(R.id.ivUserProfilePhoto, 5);
        sViewsWithIds.put(R.id.imageButton4, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomTextView mboundView4;

    public ListItemBeneficiaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemBeneficiaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observable slot, which setUser uses for the User.
        super(bindingComponent, root, 1
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[1]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[2]
            , (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            );
        this.customTextView4.setTag(null);
        this.customTextView5.setTag(null);
        this.customTextView6.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // The relationship text has no public field, so this binding keeps it privately.
        this.mboundView4 = (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit and is part of every mask tested in executeBindings,
                // so on its own it refreshes all four texts.
                mDirtyFlags = 0x80L;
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
        // 50: variable id of user, 5: variable id of context
        if (50 == variableId) {
            setUser((User) variable);
        }
        else if (5 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // updateRegistration moves the change listener from the previous User to this one, or
        // drops it when the new value is null, before the field is replaced.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable Context Context) {
        // The context bit 0x2 appears only in the gender and relationship masks, because the name
        // and date texts do not use the Context.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered User, is observed, so every other id returns false
        // and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(User User, int fieldId) {
        // fieldId 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown field id returns false, so no rebind is requested for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userLastName = null;
        java.lang.String userFirstNameLastName = null;
        java.lang.String userFirstNameString = null;
        java.lang.String userDateOfBirth = null;
        User user = mUser;
        android.content.Context context = mContext;
        java.lang.String userGender = null;
        java.lang.String userFirstName = null;
        java.lang.String userRelationShip = null;
        java.lang.String relationshipString = null;
        java.lang.String genderString = null;

        // 0xff is the union of all eight bits. Each inner mask combines the full-rebind bit, the
        // user bit, and the field and context bits one text depends on.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is 0x80 | 0x10 | 0x1, so the date is reread on a full rebind, a date change or
            // a new user.
            if ((dirtyFlags & 0x91L) != 0) {
                    if (user != null) {
                        // read user.dateOfBirth
                        userDateOfBirth = user.getDateOfBirth();
                    }
            }
            // 0x8d is 0x80 | 0x8 | 0x4 | 0x1. If only firstName changes, the flags are 0x4, so the
            // name is rebuilt from both parts while 0x4 & 0x91 is 0 and the date stays untouched.
            // Java concatenation turns a null part into the text null, so a null user gives "null
            // null".
            if ((dirtyFlags & 0x8dL) != 0) {
                    if (user != null) {
                        // read user.firstName
                        userFirstName = user.getFirstName();
                        // read user.lastName
                        userLastName = user.getLastName();
                    }


                    // read user.firstName + " "
                    userFirstNameString = (userFirstName) + (" ");

                    // read (user.firstName + " ") + (user.lastName)
                    userFirstNameLastName = (userFirstNameString) + (userLastName);
            }
            // 0xe3 covers both inner masks, so the Utilities lookups are skipped when only name or
            // date bits are set.
            if ((dirtyFlags & 0xe3L) != 0) {


                    // 0xc3 is the full-rebind, relationShip, context and user bits.
                    // getRelationship is still called when user is null, with a null relationship.
                    if ((dirtyFlags & 0xc3L) != 0) {
                            if (user != null) {
                                // read user.relationShip
                                userRelationShip = user.getRelationShip();
                            }
                            // read Utilities.getRelationship(context, user.relationShip)
                            relationshipString = Utilities.getRelationship(context, userRelationShip);
                    }
                    // 0xa3 follows the same pattern with the gender bit 0x20 in place of 0x40.
                    if ((dirtyFlags & 0xa3L) != 0) {
                            if (user != null) {
                                // read user.gender
                                userGender = user.getGender();
                            }
                            // read Utilities.getGender(context, user.gender)
                            genderString = Utilities.getGender(context, userGender);
                    }
            }
        }
        // Each write repeats the mask that computed its value. Values left unread above stay null,
        // so a mismatched check here would write null over valid text.
        if ((dirtyFlags & 0x8dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView4, userFirstNameLastName);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView5, userDateOfBirth);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView6, genderString);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, relationshipString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): context
        flag 2 (0x4L): user.firstName
        flag 3 (0x8L): user.lastName
        flag 4 (0x10L): user.dateOfBirth
        flag 5 (0x20L): user.gender
        flag 6 (0x40L): user.relationShip
        flag 7 (0x80L): null
    flag mapping end*/
}
