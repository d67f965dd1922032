/*
 * Base binding for a benefit list item. It holds the item's account-status and dates text views,
 * another text view, an image and a plain view, plus a Bindable UserProgram field named wallet.
 * setWallet is abstract, so a subclass supplies the change tracking. The static factories inflate
 * R.layout.list_item_benefit or bind to an existing root view of it, using the shared default
 * component unless one is passed.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.dtos.UserProgram;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

@SuppressWarnings("unchecked")
public abstract class ListItemBenefitBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView accountStatus;
    @NonNull
    public final CustomTextView dates;
    @NonNull
    public final ImageView textDrawable;
    @NonNull
    public final CustomTextView textView10;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view3;
    /**
     * Holds the latest wallet for a subclass's rebind. getWallet returns it as is, which is null
     * before any set.
     */
    @Bindable
    protected UserProgram mWallet;
    protected ListItemBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView accountStatus
        , CustomTextView dates
        , ImageView textDrawable
        , CustomTextView textView10
        , View view3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountStatus = accountStatus;
        this.dates = dates;
        this.textDrawable = textDrawable;
        this.textView10 = textView10;
        this.view3 = view3;
    }
    /**
     * Null is accepted.
     */
    public abstract void setWallet(@Nullable UserProgram wallet);
    @Nullable
    public UserProgram getWallet() {
        return mWallet;
    }
    @NonNull
    public static ListItemBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and becomes the parent only when attachToRoot is true.
        return ViewDataBinding.<ListItemBenefitBinding>inflateInternal(inflater, R.layout.list_item_benefit, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemBenefitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return the item detached, as a RecyclerView adapter would need
        // before adding it itself.
        return ViewDataBinding.<ListItemBenefitBinding>inflateInternal(inflater, R.layout.list_item_benefit, null, false, component);
    }
    public static ListItemBenefitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemBenefitBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of list_item_benefit.
        return (ListItemBenefitBinding)bind(component, view, R.layout.list_item_benefit);
    }
}
