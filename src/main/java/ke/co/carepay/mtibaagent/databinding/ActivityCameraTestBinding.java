/*
 * Base binding for the camera test layout. It exposes the camera view, the preview image and the
 * capture, undo and done buttons as final fields, each set once by the constructor from views the
 * subclass looks up.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraTestBinding extends ViewDataBinding {
    @NonNull
    public final CameraView camera;
    @NonNull
    public final Button capture;
    @NonNull
    public final Button done;
    @NonNull
    public final ImageView preview;
    @NonNull
    public final Button undo;
    /**
     * View arguments arrive in the same alphabetical order as the fields.
     */
    protected ActivityCameraTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CameraView camera
        , Button capture
        , Button done
        , ImageView preview
        , Button undo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.capture = capture;
        this.done = done;
        this.preview = preview;
        this.undo = undo;
    }
}
