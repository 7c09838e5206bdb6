/*
 * Gives typed access to the fragment_pre_timer layout: three NumberPickers for hours, minutes and
 * seconds, three text views beside them, a back image and a submit button. A subclass supplies the
 * views, already found in the inflated tree, to the constructor, which stores them in final
 * fields. inflate creates the tree and returns that subclass.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public abstract class FragmentPreTimerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final NumberPicker pickHours;
    @NonNull
    public final NumberPicker pickMin;
    @NonNull
    public final NumberPicker pickSeconds;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextView tvH;
    @NonNull
    public final TextView tvM;
    @NonNull
    public final TextView tvS;

    /**
     * Parameters are in alphabetical field order, so the three pickers come before submitBtn and
     * the three labels come after it, whatever their layout positions.
     */
    protected FragmentPreTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , NumberPicker pickHours
        , NumberPicker pickMin
        , NumberPicker pickSeconds
        , Button submitBtn
        , TextView tvH
        , TextView tvM
        , TextView tvS
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.pickHours = pickHours;
        this.pickMin = pickMin;
        this.pickSeconds = pickSeconds;
        this.submitBtn = submitBtn;
        this.tvH = tvH;
        this.tvM = tvM;
        this.tvS = tvS;
    }

    @NonNull
    public static FragmentPreTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Relies on DataBindingUtil's default component, which may be null. The result is attached
        // to root only if attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_timer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
