package com.renrario.probe.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renrario.probe.databinding.DialogTipErrBinding

/**
 * Shown while Bluetooth is off; MainActivity dismisses it when Bluetooth comes back.
 */
class TipErrDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogTipErrBinding.inflate(inflater, container, false).root
}
