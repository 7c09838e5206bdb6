/*
 * Exposes the cancel text and the RecyclerView list of the dialog_devices_find layout as fields
 * fixed at construction. Two static inflate overloads create the binding: one takes a parent and
 * an attach choice, and the other inflates with no parent.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrario.probe.R;

public abstract class DialogDevicesFindBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancel;
    @NonNull
    public final RecyclerView list;

    protected DialogDevicesFindBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancel
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.list = list;
    }

    @NonNull
    public static DialogDevicesFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_devices_find, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDevicesFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like the three-argument form with a null parent and no attaching. The root view
        // gets no layout parameters from a parent until it is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_devices_find, null, false, DataBindingUtil.getDefaultComponent());
    }
}
