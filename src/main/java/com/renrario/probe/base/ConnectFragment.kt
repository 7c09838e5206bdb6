/*
 * Gives fragments lazy access to the host activity as MainActivity.
 */
package com.renrario.probe.base

import com.renrario.probe.MainActivity

open class ConnectFragment : BaseFragment() {
    protected val parent by lazy {
        activity as MainActivity
    }
}
