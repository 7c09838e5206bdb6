/*
 * Shows the DialogTipErrNoBle layout as a dialog fragment. Its submit button only dismisses it and
 * passes no result back. The view is inflated without attaching, because the dialog fragment
 * places it.
 */
package com.renrario.probe.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renrario.probe.databinding.DialogTipErrNoBleBinding

class TipErrNoBleDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogTipErrNoBleBinding.inflate(inflater, container, false)
        binding.submit.setOnClickListener { dismiss() }
        return binding.root
    }
}
