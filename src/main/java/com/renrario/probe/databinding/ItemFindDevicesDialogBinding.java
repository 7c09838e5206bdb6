/*
 * Holds the three views of one item_find_devices_dialog row: a connect image and two text views,
 * number and textView2. A subclass passes them, found in the inflated tree, to the constructor,
 * which stores them in final fields. inflate builds the row from
 * R.layout.item_find_devices_dialog.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public abstract class ItemFindDevicesDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView connectImg;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView textView2;

    /**
     * Parameters follow alphabetical field order, connectImg, number, textView2, rather than their
     * positions in the row.
     */
    protected ItemFindDevicesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView connectImg
        , TextView number
        , TextView textView2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.connectImg = connectImg;
        this.number = number;
        this.textView2 = textView2;
    }

    @NonNull
    public static ItemFindDevicesDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, possibly null. With attachToRoot false, the
        // row is inflated against root but not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_find_devices_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
