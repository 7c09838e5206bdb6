/*
 * Exposes the four views of the fragment_pre_temp layout, a back image, a SeekBar, a submit button
 * and a text view, as final fields. A subclass locates them in the inflated tree and passes them
 * to the constructor. inflate is the entry point that builds the tree from
 * R.layout.fragment_pre_temp.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public abstract class FragmentPreTempBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView textView4;

    /**
     * Arguments follow the alphabetical order of the field names, so a caller must match views to
     * this order exactly.
     */
    protected FragmentPreTempBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , SeekBar seekBar
        , Button submitBtn
        , TextView textView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.seekBar = seekBar;
        this.submitBtn = submitBtn;
        this.textView4 = textView4;
    }

    @NonNull
    public static FragmentPreTempBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null, and adds
        // the new tree to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_temp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
