/*
 * Holds typed references to the ten views of the Bluetooth devices layout and offers static ways
 * to inflate or bind that layout into an instance. Each inflate or bind overload that takes no
 * component passes DataBindingUtil's default component on to the overload that takes one. That
 * overload hands R.layout.activity_bluetooth_devices to the ViewDataBinding helpers.
 */
package ke.co.carepay.mtibaagent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ke.co.carepay.mtibaagent.R;
import ke.co.carepay.mtibaagent.ui.widgets.CustomTextView;

/**
 * The class is abstract, so instances come from a subclass; this type only stores the views and
 * exposes the factory methods.
 */
public abstract class ActivityBluetoothDevicesBinding extends ViewDataBinding {

    @NonNull
    public final CustomTextView customTextView14;

    @NonNull
    public final CustomTextView customTextView15;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final RecyclerView foundDevices;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final CustomTextView noDevices;

    @NonNull
    public final CustomTextView noPairedDevices;

    @NonNull
    public final RecyclerView pairedDevices;

    @NonNull
    public final ProgressBar progressBar2;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each given view in its final field. _localFieldCount goes to the base class as the
     * number of observable slots.
     */
    protected ActivityBluetoothDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView customTextView14, CustomTextView customTextView15, FloatingActionButton fab,
        RecyclerView foundDevices, Guideline guideline4, CustomTextView noDevices,
        CustomTextView noPairedDevices, RecyclerView pairedDevices, ProgressBar progressBar2,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTextView14 = customTextView14;
        this.customTextView15 = customTextView15;
        this.fab = fab;
        this.foundDevices = foundDevices;
        this.guideline4 = guideline4;
        this.noDevices = noDevices;
        this.noPairedDevices = noPairedDevices;
        this.pairedDevices = pairedDevices;
        this.progressBar2 = progressBar2;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding built for it.
        return ViewDataBinding.<ActivityBluetoothDevicesBinding>inflateInternal(inflater, R.layout.activity_bluetooth_devices, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBluetoothDevicesBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the view is inflated without being attached anywhere.
        return ViewDataBinding.<ActivityBluetoothDevicesBinding>inflateInternal(inflater, R.layout.activity_bluetooth_devices, null, false, component);
    }

    public static ActivityBluetoothDevicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBluetoothDevicesBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind checks the view against the layout id, and the cast assumes the result is
        // this binding type.
        return (ActivityBluetoothDevicesBinding)bind(component, view, R.layout.activity_bluetooth_devices);
    }
}
