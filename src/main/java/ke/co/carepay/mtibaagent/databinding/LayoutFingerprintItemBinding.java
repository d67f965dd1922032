/*
 * Base binding for a fingerprint list item that shows one FingerEnum value in a text view. It
 * exposes that text view and keeps the selected value in a Bindable field whose setter a subclass
 * must supply. It also offers the same inflate and bind factories as the other layout bindings,
 * all tied to R.layout.layout_fingerprint_item.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.models.FingerEnum;

@SuppressWarnings("unchecked")
public abstract class LayoutFingerprintItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView textFingername;
    /**
     * Read by the subclass's rebind pass. Change it through setSelectedfinger so the dirty flag,
     * the change notice and the rebind request follow.
     */
    @Bindable
    protected FingerEnum mSelectedfinger;
    protected LayoutFingerprintItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textFingername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFingername = textFingername;
    }
    /**
     * The implementation stores the value, raises its dirty bit, notifies listeners and schedules
     * a rebind. Null is accepted.
     */
    public abstract void setSelectedfinger(@Nullable FingerEnum selectedfinger);
    @Nullable
    public FingerEnum getSelectedfinger() {
        // Returns the stored field as is, so it is null until a value has been set.
        return mSelectedfinger;
    }
    @NonNull
    public static LayoutFingerprintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the shared default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFingerprintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutFingerprintItemBinding>inflateInternal(inflater, R.layout.layout_fingerprint_item, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFingerprintItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFingerprintItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the inflated view comes back detached from any ViewGroup.
        return ViewDataBinding.<LayoutFingerprintItemBinding>inflateInternal(inflater, R.layout.layout_fingerprint_item, null, false, component);
    }
    public static LayoutFingerprintItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutFingerprintItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view that is the root of layout_fingerprint_item, since the result is
        // cast to this type.
        return (LayoutFingerprintItemBinding)bind(component, view, R.layout.layout_fingerprint_item);
    }
}
