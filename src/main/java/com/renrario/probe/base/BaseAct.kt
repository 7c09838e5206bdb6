/*
 * Makes activities draw edge to edge and pads the decor view only at the bottom, by the height of
 * the system bar inset.
 */
package com.renrario.probe.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

open class BaseAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置布局充满整个屏幕
        WindowCompat.setDecorFitsSystemWindows(window, false)

        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            if (windowInsets.hasInsets()) {
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // 只为导航栏设置底部 padding
                view.setPadding(0, 0, 0, insets.bottom)
            }
            // Returning CONSUMED stops the insets from reaching child views, so they add no
            // padding of their own.
            WindowInsetsCompat.CONSUMED
        }
    }
}
