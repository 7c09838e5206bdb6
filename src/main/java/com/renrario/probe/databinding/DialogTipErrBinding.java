/*
 * Binds the dialog_tip_err layout without exposing any child view. The class only supplies the
 * static inflate entry point and passes construction through to ViewDataBinding.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public abstract class DialogTipErrBinding extends ViewDataBinding {
    protected DialogTipErrBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static DialogTipErrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete subclass for R.layout.dialog_tip_err. The view is attached to root
        // only when root is non-null and attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip_err, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
