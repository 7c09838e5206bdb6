/*
 * Holds typed references to the four identified views of the item_pre_setting_cooke_type row: a
 * LinearLayout, an icon and two text views. Callers reach them without findViewById. inflate
 * builds the row through ViewDataBinding.inflateInternal with the default binding component, and a
 * subclass that maps the views by id supplies them to the protected constructor.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;

public abstract class ItemPreSettingCookeTypeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final TextView temp;
    @NonNull
    public final TextView tempName;

    /**
     * The views arrive in this parameter order and are stored once in final fields, so each field
     * always refers to the view found at inflation.
     */
    protected ItemPreSettingCookeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ll
        , ImageView selectIcon
        , TextView temp
        , TextView tempName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ll = ll;
        this.selectIcon = selectIcon;
        this.temp = temp;
        this.tempName = tempName;
    }

    @NonNull
    public static ItemPreSettingCookeTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_pre_setting_cooke_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
