/*
 * Gives typed access to the views of the dialog_signature layout: a drawing pad for a signature, a
 * description label, and clear and save buttons inside their containers. Every static inflate and
 * bind method passes the layout id to the ViewDataBinding base class. The base class builds the
 * view tree, or finds the binding for one already built, and returns a concrete subclass whose
 * constructor fills these fields. Callers then reach each view through its field instead of
 * looking it up by id. The layout declares no binding variables, so nothing has to be set before
 * use.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gcacace.signaturepad.views.SignaturePad;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.ui.widgets.CustomButton;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

public abstract class DialogSignatureBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final CustomButton clearButton;

    @NonNull
    public final CustomButton saveButton;

    @NonNull
    public final SignaturePad signaturePad;

    @NonNull
    public final RelativeLayout signaturePadContainer;

    @NonNull
    public final CustomTextView signaturePadDescription;

    /**
     * Called by the concrete subclass, which passes the views it found in the inflated tree; each
     * final field is set once here.
     */
    protected DialogSignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout buttonsContainer, CustomButton clearButton, CustomButton saveButton,
        SignaturePad signaturePad, RelativeLayout signaturePadContainer,
        CustomTextView signaturePadDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonsContainer = buttonsContainer;
        this.clearButton = clearButton;
        this.saveButton = saveButton;
        this.signaturePad = signaturePad;
        this.signaturePadContainer = signaturePadContainer;
        this.signaturePadDescription = signaturePadDescription;
    }

    @NonNull
    public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component as the fourth argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.dialog_signature, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The base class inflates R.layout.dialog_signature and attaches the result to root only
        // when attachToRoot is true; root may be null.
        return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(layoutInflater, R.layout.dialog_signature, null, false, component)
     */
    @NonNull
    @Deprecated
    public static DialogSignatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root view to a dialog or
        // container.
        return ViewDataBinding.<DialogSignatureBinding>inflateInternal(inflater, R.layout.dialog_signature, null, false, component);
    }

    public static DialogSignatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static DialogSignatureBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated; the cast assumes that view came from
        // dialog_signature.
        return (DialogSignatureBinding)bind(component, view, R.layout.dialog_signature);
    }
}
