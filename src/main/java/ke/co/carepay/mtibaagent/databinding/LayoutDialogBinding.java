/*
 * Holds typed references to the three views of the dialog layout and offers static factories that
 * either inflate that layout or attach to an existing root view of it. Each overload without a
 * component forwards to its component-taking form with the shared default component.
 * ViewDataBinding then builds the concrete binding for R.layout.layout_dialog.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

@SuppressWarnings("unchecked")
public abstract class LayoutDialogBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dialog;
    @NonNull
    public final TextView dialogText;
    @NonNull
    public final ImageView loader;
    protected LayoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout dialog
        , TextView dialogText
        , ImageView loader
    ) {
        // The local field count tells the parent how many observable objects this binding may
        // register listeners on.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialog = dialog;
        this.dialogText = dialogText;
        this.loader = loader;
    }
    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, the one set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and when attachToRoot is true it also becomes the
        // parent of the inflated view.
        return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view comes back detached, with no layout parameters
        // from a parent.
        return ViewDataBinding.<LayoutDialogBinding>inflateInternal(inflater, R.layout.layout_dialog, null, false, component);
    }
    public static LayoutDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of layout_dialog.
        return (LayoutDialogBinding)bind(component, view, R.layout.layout_dialog);
    }
}
