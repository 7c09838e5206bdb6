package com.renrario.probe.utils

/**
 * Declares no members. The shared helpers are top-level functions in ContactKt.kt.
 */
object Contact
