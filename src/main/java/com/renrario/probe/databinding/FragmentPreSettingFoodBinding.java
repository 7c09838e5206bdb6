/*
 * Holds typed references to the four views of the fragment_pre_setting_food layout, so callers
 * reach them without looking them up by id. A concrete subclass finds the views in the inflated
 * tree and hands them to the constructor, which stores each one in a final field. inflate builds
 * the tree and returns that subclass through the data binding library.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrario.probe.R;

public abstract class FragmentPreSettingFoodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backNav;
    @NonNull
    public final RecyclerView cookeList;
    @NonNull
    public final ImageView food;
    @NonNull
    public final Button submitBtn;

    /**
     * Parameters come in alphabetical field order, not layout order, so a subclass must pass each
     * view in this order and not in the order its ids appear.
     */
    protected FragmentPreSettingFoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backNav
        , RecyclerView cookeList
        , ImageView food
        , Button submitBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backNav = backNav;
        this.cookeList = cookeList;
        this.food = food;
        this.submitBtn = submitBtn;
    }

    @NonNull
    public static FragmentPreSettingFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component set through DataBindingUtil, which may be null.
        // attachToRoot follows the LayoutInflater rule: when true, the new tree is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_setting_food, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
