/*
 * Fills a dependant's card with a full name, date of birth, gender text and relationship text,
 * taken from a BenAccount and a Context. Each setter stores its input, raises one dirty bit and
 * requests a rebind. The account's beneficiary User is also observed through slot 0, so
 * onFieldChange turns changes to its fields into further bits. executeBindings swaps the bit set
 * out under this object's lock, reads only the values whose masks overlap it and writes only the
 * views whose masks overlap it. Bit 0x80 marks a full refresh.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

public class ListItemDependantBumpedBindingImpl extends ListItemDependantBumpedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the photo (slot 5) and the image button (slot 6) are found by id; slots 0 to 4 come
        // from binding tags.
        sViewsWithIds.put(R.id.ivUserProfilePhoto, 5);
        sViewsWithIds.put(R.id.imageButton4, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final ke.co.carepay.mtibaagent.ui.widgets.CustomTextView mboundView4;

    public ListItemDependantBumpedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the card, four text views and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemDependantBumpedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the beneficiary User registered in executeBindings.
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
        // Slot 4 is a text view the parent class does not expose, so it is kept here; it shows the
        // relationship.
        this.mboundView4 = (ke.co.carepay.mtibaagent.ui.widgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask tested in executeBindings, so this bit alone rewrites
                // all four texts.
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
        // Accepts id 2 for the account and id 5 for the context; any other id returns false and
        // stores nothing.
        if (2 == variableId) {
            setBeneficiaryAccount((ke.co.carepay.mtibaagent.models.dtos.BenAccount) variable);
        }
        else if (5 == variableId) {
            setContext((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeneficiaryAccount(@Nullable ke.co.carepay.mtibaagent.models.dtos.BenAccount BeneficiaryAccount) {
        this.mBeneficiaryAccount = BeneficiaryAccount;
        synchronized(this) {
            // Bit 0x2 is in all four view masks, so a new account rewrites every text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContext(@Nullable android.content.Context Context) {
        this.mContext = Context;
        synchronized(this) {
            // Example: flags 0x4 overlap 0x86 and 0xc7 but not 0x9b or 0xa3, so only the
            // relationship and gender texts are recomputed and written.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the beneficiary registered by updateRegistration, and its field changes
            // are routed below.
            return onChangeBeneficiaryAccountBeneficiary((ke.co.carepay.mtibaagent.models.User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeneficiaryAccountBeneficiary(ke.co.carepay.mtibaagent.models.User BeneficiaryAccountBeneficiary, int fieldId) {
        // Field id 0 marks the whole User as changed and raises 0x1, which is in the name, date
        // and gender masks but not the relationship mask 0x86, because the relationship is read
        // from the account.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Other field ids on the User are ignored and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter racing with this pass
        // raises bits for a later pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // beneficiaryAccount
        ke.co.carepay.mtibaagent.models.dtos.BenAccount beneficiaryAccount = mBeneficiaryAccount;
        // beneficiaryAccount.relationship
        java.lang.String beneficiaryAccountRelationship = null;
        // context
        android.content.Context context = mContext;
        // beneficiaryAccount.beneficiary
        ke.co.carepay.mtibaagent.models.User beneficiaryAccountBeneficiary = null;
        // beneficiaryAccount.beneficiary.gender
        java.lang.String beneficiaryAccountBeneficiaryGender = null;
        // beneficiaryAccount.beneficiary.dateOfBirth
        java.lang.String beneficiaryAccountBeneficiaryDateOfBirth = null;
        // beneficiaryAccount.beneficiary != null
        boolean beneficiaryAccountBeneficiaryJavaLangObjectNull = false;
        // beneficiaryAccount.beneficiary.lastName
        java.lang.String beneficiaryAccountBeneficiaryLastName = null;
        // beneficiaryAccount.beneficiary.firstName
        java.lang.String beneficiaryAccountBeneficiaryFirstName = null;
        // beneficiaryAccount.beneficiary.firstName + " "
        java.lang.String beneficiaryAccountBeneficiaryFirstNameJavaLangString = null;
        // (beneficiaryAccount.beneficiary.firstName + " ") + beneficiaryAccount.beneficiary.lastName
        java.lang.String beneficiaryAccountBeneficiaryFirstNameLastName = null;

        java.lang.String beneficiaryAccountRelationshipContextUtilitiesGetRelationshipBeneficiaryAccountRelationship = null;
        java.lang.String contextUtilitiesGetGenderBeneficiaryAccountBeneficiaryGender = null;

        // 0xff covers all eight bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // The relationship is read only when the account, the context or a full refresh is
            // pending; a null account leaves it null.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (beneficiaryAccount != null) {
                        // read beneficiaryAccount.relationship
                        beneficiaryAccountRelationship = beneficiaryAccount.getRelationship();
                    }
            }

            // The beneficiary is read on every dirty pass, and updateRegistration then points slot
            // 0 at it, so the User being observed is the current account's.
            if (beneficiaryAccount != null) {
                // read beneficiaryAccount.beneficiary
                beneficiaryAccountBeneficiary = beneficiaryAccount.getBeneficiary();
            }
            // observe the beneficiary for field changes
            updateRegistration(0, beneficiaryAccountBeneficiary);
            // A null beneficiary leaves gender and date of birth null in the blocks below.
            beneficiaryAccountBeneficiaryJavaLangObjectNull = (beneficiaryAccountBeneficiary) != (null);

            // Gender is re-read for the account, the context, the whole User, a gender change or a
            // full refresh; the context bit is included because the gender text is derived with
            // it.
            if ((dirtyFlags & 0xc7L) != 0) {

                    if (beneficiaryAccountBeneficiaryJavaLangObjectNull) {
                        // read beneficiaryAccount.beneficiary.gender
                        beneficiaryAccountBeneficiaryGender = beneficiaryAccountBeneficiary.getGender();
                    }
            }
            // Date of birth is re-read for the User, the account, a date change or a full refresh.
            if ((dirtyFlags & 0xa3L) != 0) {

                    if (beneficiaryAccountBeneficiaryJavaLangObjectNull) {
                        // read beneficiaryAccount.beneficiary.dateOfBirth
                        beneficiaryAccountBeneficiaryDateOfBirth = beneficiaryAccountBeneficiary.getDateOfBirth();
                    }
            }
            // Name parts are re-read for the User, the account, a first-name or last-name change,
            // or a full refresh.
            if ((dirtyFlags & 0x9bL) != 0) {


                    // Example: first name "A" and last name "B" give "A B"; with a null
                    // beneficiary both parts stay null and Java concatenation yields "null null".
                    if (beneficiaryAccountBeneficiary != null) {
                        // read beneficiaryAccount.beneficiary.lastName
                        beneficiaryAccountBeneficiaryLastName = beneficiaryAccountBeneficiary.getLastName();
                        // read beneficiaryAccount.beneficiary.firstName
                        beneficiaryAccountBeneficiaryFirstName = beneficiaryAccountBeneficiary.getFirstName();
                    }


                    // read beneficiaryAccount.beneficiary.firstName + " "
                    beneficiaryAccountBeneficiaryFirstNameJavaLangString = beneficiaryAccountBeneficiaryFirstName + " ";


                    // read (beneficiaryAccount.beneficiary.firstName + " ") + beneficiaryAccount.beneficiary.lastName
                    beneficiaryAccountBeneficiaryFirstNameLastName = beneficiaryAccountBeneficiaryFirstNameJavaLangString + beneficiaryAccountBeneficiaryLastName;
            }
        }
        // Derived texts are computed after all reads so they see this pass's values; the
        // relationship call is further limited to 0x86 because a User change cannot alter it.
        if ((dirtyFlags & 0xc7L) != 0) {

                if ((dirtyFlags & 0x86L) != 0) {

                    beneficiaryAccountRelationshipContextUtilitiesGetRelationshipBeneficiaryAccountRelationship = ke.co.carepay.mtibaagent.utils.Utilities.getRelationship(context, beneficiaryAccountRelationship);
                }

                // Runs under 0xc7, so a context change alone (flags 0x4) re-derives the gender
                // text from the gender read in this pass.
                contextUtilitiesGetGenderBeneficiaryAccountBeneficiaryGender = ke.co.carepay.mtibaagent.utils.Utilities.getGender(context, beneficiaryAccountBeneficiaryGender);
        }

        // Each view is written only when its own mask overlaps the flags, so the other texts are
        // left as they are.
        if ((dirtyFlags & 0x9bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView4, beneficiaryAccountBeneficiaryFirstNameLastName);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView5, beneficiaryAccountBeneficiaryDateOfBirth);
        }
        if ((dirtyFlags & 0xc7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customTextView6, contextUtilitiesGetGenderBeneficiaryAccountBeneficiaryGender);
        }
        // Targets slot 4, the text view held privately in mboundView4.
        if ((dirtyFlags & 0x86L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beneficiaryAccountRelationshipContextUtilitiesGetRelationshipBeneficiaryAccountRelationship);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beneficiaryAccount.beneficiary
        flag 1 (0x2L): beneficiaryAccount
        flag 2 (0x4L): context
        flag 3 (0x8L): beneficiaryAccount.beneficiary.firstName
        flag 4 (0x10L): beneficiaryAccount.beneficiary.lastName
        flag 5 (0x20L): beneficiaryAccount.beneficiary.dateOfBirth
        flag 6 (0x40L): beneficiaryAccount.beneficiary.gender
        flag 7 (0x80L): null
    flag mapping end*/
}
