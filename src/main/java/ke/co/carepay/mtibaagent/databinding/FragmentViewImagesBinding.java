/*
 * Exposes the view-images fragment's progress bar, RecyclerView, textView13 and the viewList
 * ConstraintLayout as final fields. A static inflate builds the binding straight from the layout
 * resource. The constructor is protected for subclasses, so outside code obtains an instance
 * through inflate.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ke.co.carepay.mtibaagent.R;

public abstract class FragmentViewImagesBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final ConstraintLayout viewList;
    protected FragmentViewImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , TextView textView13
        , ConstraintLayout viewList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView13 = textView13;
        this.viewList = viewList;
    }
    /**
     * Inflates R.layout.fragment_view_images with the default DataBindingComponent. As with
     * LayoutInflater.inflate, root supplies layout params, and when attachToRoot is true it also
     * receives the new view.
     */
    @NonNull
    public static FragmentViewImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentViewImagesBinding>inflateInternal(inflater, R.layout.fragment_view_images, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
