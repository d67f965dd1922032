/*
 * Exposes a photo list row's attach button and its name and status TextViews as final fields. A
 * static inflate creates the row binding from R.layout.list_item_photo.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ke.co.carepay.mtibaagent.R;

public abstract class ListItemPhotoBinding extends ViewDataBinding {
    @NonNull
    public final Button attach;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView status;
    protected ListItemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button attach
        , TextView name
        , TextView status
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attach = attach;
        this.name = name;
        this.status = status;
    }
    /**
     * Passing the list as root with attachToRoot false gives the row the parent's layout params
     * without adding it. RecyclerView needs this because it attaches rows itself.
     */
    @NonNull
    public static ListItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListItemPhotoBinding>inflateInternal(inflater, R.layout.list_item_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
