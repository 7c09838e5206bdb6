/*
 * Exposes the 25 views of the fragment_setting layout as final fields, along with one layout
 * variable of type SettingFragment. A subclass finds the views in the inflated tree and passes
 * them to the constructor in alphabetical field order. The variable lives in mView: setView is
 * left to the subclass, and getView reads the field back. inflate builds the tree from
 * R.layout.fragment_setting and returns the concrete subclass.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrario.probe.R;
import com.renrario.probe.fragment.SettingFragment;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final TextView deyu;
    @NonNull
    public final TextView fayu;
    @NonNull
    public final TextView hanyu;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView refresh;
    @NonNull
    public final TextView resetBtn;
    /**
     * ring0 through ring7 are eight separate fields, not an array, so code that handles them as a
     * group has to name each one.
     */
    @NonNull
    public final TextView ring0;
    @NonNull
    public final TextView ring1;
    @NonNull
    public final TextView ring2;
    @NonNull
    public final TextView ring3;
    @NonNull
    public final TextView ring4;
    @NonNull
    public final TextView ring5;
    @NonNull
    public final TextView ring6;
    @NonNull
    public final TextView ring7;
    @NonNull
    public final TextView riyu;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final LinearLayout topLl;
    @NonNull
    public final TextView warn1;
    @NonNull
    public final TextView warn2;
    @NonNull
    public final TextView warn3;
    @NonNull
    public final TextView wendu1;
    @NonNull
    public final TextView wendu2;
    @NonNull
    public final TextView yingyu;
    @NonNull
    public final TextView zhongwen;

    /**
     * Backs the layout's SettingFragment variable. It stays null unless a subclass assigns it, so
     * readers of getView must handle null.
     */
    @Nullable
    protected SettingFragment mView;

    /**
     * Twenty-five views arrive here in alphabetical name order, for example linearLayout2 between
     * hanyu and refresh, and ring0 to ring7 between resetBtn and riyu. A subclass must keep to
     * that order, because several neighbours share the TextView type and a swap would still
     * compile.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backBtn
        , TextView deyu
        , TextView fayu
        , TextView hanyu
        , LinearLayout linearLayout2
        , TextView refresh
        , TextView resetBtn
        , TextView ring0
        , TextView ring1
        , TextView ring2
        , TextView ring3
        , TextView ring4
        , TextView ring5
        , TextView ring6
        , TextView ring7
        , TextView riyu
        , Button submitBtn
        , LinearLayout topLl
        , TextView warn1
        , TextView warn2
        , TextView warn3
        , TextView wendu1
        , TextView wendu2
        , TextView yingyu
        , TextView zhongwen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.deyu = deyu;
        this.fayu = fayu;
        this.hanyu = hanyu;
        this.linearLayout2 = linearLayout2;
        this.refresh = refresh;
        this.resetBtn = resetBtn;
        this.ring0 = ring0;
        this.ring1 = ring1;
        this.ring2 = ring2;
        this.ring3 = ring3;
        this.ring4 = ring4;
        this.ring5 = ring5;
        this.ring6 = ring6;
        this.ring7 = ring7;
        this.riyu = riyu;
        this.submitBtn = submitBtn;
        this.topLl = topLl;
        this.warn1 = warn1;
        this.warn2 = warn2;
        this.warn3 = warn3;
        this.wendu1 = wendu1;
        this.wendu2 = wendu2;
        this.yingyu = yingyu;
        this.zhongwen = zhongwen;
    }

    /**
     * Abstract, so storing the fragment and any rebinding that follows are decided by the
     * subclass. The base class only declares the contract and the nullable parameter.
     */
    public abstract void setView(@Nullable SettingFragment view);

    @Nullable
    public SettingFragment getView() {
        // Returns the field as stored, with no copy and no null check.
        return mView;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null, and attaches to root only
        // when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
