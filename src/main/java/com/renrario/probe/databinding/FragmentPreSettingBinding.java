/*
 * Exposes the backBtn image and the RecyclerView list of the fragment_pre_setting layout as fields
 * set once at construction. A static inflate creates the binding that fills them.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrario.probe.R;

public abstract class FragmentPreSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final RecyclerView list;

    protected FragmentPreSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.list = list;
    }

    @NonNull
    public static FragmentPreSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.fragment_pre_setting and returns the concrete binding. It passes the
        // default component, which is null when none was set.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
