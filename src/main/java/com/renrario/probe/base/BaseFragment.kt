/*
 * Gives fragments a click timestamp field and a back action that pops the navigation back stack.
 */
package com.renrario.probe.base

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

open class BaseFragment : Fragment() {


    protected var onClickTime = 0L

    open val backNav: () -> Unit = {
        try {
            // Any exception, such as having no NavController, is ignored.
            findNavController().popBackStack()
        } catch (_: Exception) {
        }
    }
}
