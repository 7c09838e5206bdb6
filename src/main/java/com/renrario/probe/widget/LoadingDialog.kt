/*
 * Shows the loading layout as a dialog fragment. It sets no listeners of its own, so it closes
 * only when its owner dismisses it or through the dialog's default cancelling.
 */
package com.renrario.probe.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renrario.probe.databinding.DialogLoadingBinding

class LoadingDialog : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogLoadingBinding.inflate(inflater, container, false).root
}
