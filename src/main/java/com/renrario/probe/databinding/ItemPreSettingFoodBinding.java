/*
 * Holds typed references to the image and name views of the item_pre_setting_food row, so callers
 * reach them directly. inflate builds that layout through ViewDataBinding.inflateInternal with the
 * default binding component. A subclass then passes the two views to the protected constructor,
 * image first, then name.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public abstract class ItemPreSettingFoodBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView name;

    protected ItemPreSettingFoodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView img
        , TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.name = name;
    }

    @NonNull
    public static ItemPreSettingFoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pre_setting_food, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
