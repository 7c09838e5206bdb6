/*
 * Holds the 20 views of one item_home_probe row as final fields. These include a KTempView, a
 * ProgressBar, several labels and values, and image views. A subclass locates each view in the
 * inflated tree and passes them to the constructor in alphabetical field order, where each one is
 * stored once. inflate builds the row from R.layout.item_home_probe and returns the concrete
 * subclass. The binding declares no variables, so any content is written straight into these
 * fields by callers.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;
import com.renrario.probe.widget.KTempView;

public abstract class ItemHomeProbeBinding extends ViewDataBinding {
    /**
     * Typed as the app's own KTempView, so the layout's arc_progress view must be that widget for
     * the subclass's cast to succeed.
     */
    @NonNull
    public final KTempView arcProgress;
    /**
     * backGround is a LinearLayout inside the row, separate from the row's root view.
     */
    @NonNull
    public final LinearLayout backGround;
    @NonNull
    public final TextView betty;
    @NonNull
    public final ProgressBar bettyProgress;
    @NonNull
    public final TextView foodCurrentTmp;
    @NonNull
    public final ImageView foodImg;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView probeIndex;
    @NonNull
    public final ImageView probeSetting;
    @NonNull
    public final TextView startBtn;
    @NonNull
    public final TextView stove;
    @NonNull
    public final TextView stoveLab;
    @NonNull
    public final TextView temLab;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final TextView temperatureLab;
    @NonNull
    public final LinearLayout temperatureLl;
    @NonNull
    public final TextView timer;
    @NonNull
    public final TextView timerLab;
    @NonNull
    public final LinearLayout timerLl;
    @NonNull
    public final ImageView warnImg;

    /**
     * Parameter order is alphabetical by field name, from arcProgress through warnImg, not layout
     * order. Many neighbours are TextViews or ImageViews, so a swapped argument would still
     * compile and would silently attach a field to the wrong view.
     */
    protected ItemHomeProbeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , KTempView arcProgress
        , LinearLayout backGround
        , TextView betty
        , ProgressBar bettyProgress
        , TextView foodCurrentTmp
        , ImageView foodImg
        , ImageView imageView2
        , TextView probeIndex
        , ImageView probeSetting
        , TextView startBtn
        , TextView stove
        , TextView stoveLab
        , TextView temLab
        , TextView temperature
        , TextView temperatureLab
        , LinearLayout temperatureLl
        , TextView timer
        , TextView timerLab
        , LinearLayout timerLl
        , ImageView warnImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcProgress = arcProgress;
        this.backGround = backGround;
        this.betty = betty;
        this.bettyProgress = bettyProgress;
        this.foodCurrentTmp = foodCurrentTmp;
        this.foodImg = foodImg;
        this.imageView2 = imageView2;
        this.probeIndex = probeIndex;
        this.probeSetting = probeSetting;
        this.startBtn = startBtn;
        this.stove = stove;
        this.stoveLab = stoveLab;
        this.temLab = temLab;
        this.temperature = temperature;
        this.temperatureLab = temperatureLab;
        this.temperatureLl = temperatureLl;
        this.timer = timer;
        this.timerLab = timerLab;
        this.timerLl = timerLl;
        this.warnImg = warnImg;
    }

    @NonNull
    public static ItemHomeProbeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null. With attachToRoot false,
        // the row is inflated against root but not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_home_probe, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
