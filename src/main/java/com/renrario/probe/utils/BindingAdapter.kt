/*
 * Adds a viewSelected layout attribute that sets a view's selected state.
 */
package com.renrario.probe.utils

import android.view.View
import androidx.databinding.BindingAdapter

@BindingAdapter("viewSelected")
fun bindTextViewSelected(view: View, value: Boolean) {
    view.isSelected = value
}
