/*
 * Exposes the submit button of the dialog_tip_err_no_ble layout as a field fixed at construction.
 * A static inflate creates the binding.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public abstract class DialogTipErrNoBleBinding extends ViewDataBinding {
    @NonNull
    public final Button submit;

    protected DialogTipErrNoBleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submit = submit;
    }

    @NonNull
    public static DialogTipErrNoBleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal picks the binding class registered for this layout id and inflates it
        // with the default component and the caller's root and attach choice.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_err_no_ble, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
