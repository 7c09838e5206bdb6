/*
 * Gives typed access to the progress bar of the dialog_loading layout. The subclass constructor
 * stores it once, and inflate is the way to create an instance.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingProgressBar;

    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar loadingProgressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingProgressBar = loadingProgressBar;
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.dialog_loading and returns the subclass bound to it. With a null root,
        // nothing is attached whatever attachToRoot says.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
