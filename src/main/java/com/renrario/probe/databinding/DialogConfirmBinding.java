/*
 * Holds typed references to the cancel button, the content text and the submit button of the
 * dialog_confirm layout, each set once by a subclass constructor. The static inflate is how
 * callers get an instance, and it returns the concrete subclass matched to that layout.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Button cancel;
    @NonNull
    public final TextView content;
    @NonNull
    public final Button submit;

    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button cancel
        , TextView content
        , Button submit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.content = content;
        this.submit = submit;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent passes on whatever component was set as the default, which is null
        // if none was set. With attachToRoot false, the parent only lends layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
