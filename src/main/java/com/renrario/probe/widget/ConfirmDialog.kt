package com.renrario.probe.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.renrario.probe.databinding.DialogConfirmBinding

/**
 * Shows text with cancel and confirm; confirm closes the dialog, then runs onConfirm. Android
 * recreates the dialog without them (the no-argument form), so a recreated one closes at once.
 */
class ConfirmDialog(private val text: String = "", private val onConfirm: () -> Unit = {}) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogConfirmBinding.inflate(inflater, container, false)
        binding.content.text = text
        binding.cancel.setOnClickListener { dismiss() }
        binding.submit.setOnClickListener {
            // Dismissed first, so an onConfirm that recreates the activity does not restore it.
            dismiss()
            onConfirm()
        }
        return binding.root
    }
}
