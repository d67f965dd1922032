/*
 * Base binding for a beneficiary list card. It exposes the card's three name, date and gender text
 * views, an action button and a profile photo, plus two Bindable inputs: the User to display and a
 * Context. Both setters are abstract, so a subclass decides how a change triggers a rebind, while
 * the getters return the stored fields directly. Static factories inflate
 * R.layout.list_item_beneficiary or bind an existing root view of it, defaulting to the shared
 * binding component.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.User;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ListItemBeneficiaryBinding extends ViewDataBinding {
    /**
     * These three text views are filled from the User by the subclass shown alongside: full name,
     * date of birth and gender text, in that order.
     */
    @NonNull
    public final CustomTextView customTextView4;
    @NonNull
    public final CustomTextView customTextView5;
    @NonNull
    public final CustomTextView customTextView6;
    @NonNull
    public final ImageButton imageButton4;
    @NonNull
    public final CircleImageView ivUserProfilePhoto;
    /**
     * Change it through setUser so the subclass can move its change listener and raise the right
     * dirty bit.
     */
    @Bindable
    protected User mUser;
    /**
     * Handed with the user's gender and relationship values to Utilities, which turns them into
     * display text.
     */
    @Bindable
    protected Context mContext;
    protected ListItemBeneficiaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView customTextView4
        , CustomTextView customTextView5
        , CustomTextView customTextView6
        , ImageButton imageButton4
        , CircleImageView ivUserProfilePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTextView4 = customTextView4;
        this.customTextView5 = customTextView5;
        this.customTextView6 = customTextView6;
        this.imageButton4 = imageButton4;
        this.ivUserProfilePhoto = ivUserProfilePhoto;
    }
    /**
     * Null is accepted.
     */
    public abstract void setUser(@Nullable User user);
    @Nullable
    public User getUser() {
        return mUser;
    }
    /**
     * A new Context makes only the gender and relationship texts recompute in the subclass.
     */
    public abstract void setContext(@Nullable Context context);
    @Nullable
    public Context getContext() {
        return mContext;
    }
    @NonNull
    public static ListItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout parameters and becomes the parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListItemBeneficiaryBinding>inflateInternal(inflater, R.layout.list_item_beneficiary, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBeneficiaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the card is returned detached.
        return ViewDataBinding.<ListItemBeneficiaryBinding>inflateInternal(inflater, R.layout.list_item_beneficiary, null, false, component);
    }
    public static ListItemBeneficiaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBeneficiaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of list_item_beneficiary.
        return (ListItemBeneficiaryBinding)bind(component, view, R.layout.list_item_beneficiary);
    }
}
