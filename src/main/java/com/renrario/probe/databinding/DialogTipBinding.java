/*
 * Holds the index text, the submit button and the tip text of the dialog_tip layout, each assigned
 * once in the constructor from views the subclass found. Callers get an instance through inflate,
 * which returns the subclass that matches the layout.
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

public abstract class DialogTipBinding extends ViewDataBinding {
    @NonNull
    public final TextView index;
    @NonNull
    public final Button submit;
    @NonNull
    public final TextView tipContent;

    protected DialogTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView index
        , Button submit
        , TextView tipContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.index = index;
        this.submit = submit;
        this.tipContent = tipContent;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is passed on as is, and it is null when none was set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
