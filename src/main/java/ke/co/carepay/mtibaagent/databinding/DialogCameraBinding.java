/*
 * Abstract binding base for the camera dialog layout, exposing nothing beyond what ViewDataBinding
 * provides.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogCameraBinding extends ViewDataBinding {
    protected DialogCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
