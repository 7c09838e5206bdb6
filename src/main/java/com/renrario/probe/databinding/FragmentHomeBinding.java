/*
 * Exposes the probeList RecyclerView of the fragment_home layout and holds one HomeFragment
 * variable. The subclass stores the variable in mView through setView, and getView reads it back.
 * inflate creates the concrete binding.
 */
package com.renrario.probe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrario.probe.R;
import com.renrario.probe.fragment.HomeFragment;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView probeList;

    /**
     * Holds the last value passed to setView. It is null before any call, or after a null is
     * passed.
     */
    @Nullable
    protected HomeFragment mView;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView probeList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.probeList = probeList;
    }

    /**
     * The subclass stores the value in mView, marks it dirty and schedules a rebind.
     */
    public abstract void setView(@Nullable HomeFragment view);

    @Nullable
    public HomeFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
