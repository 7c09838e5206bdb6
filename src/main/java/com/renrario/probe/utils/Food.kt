/*
 * Each food or mode constant carries a fixed integer code from 0 to 10.
 */
package com.renrario.probe.utils

enum class Food(val value: Int) {
    LittleCattle(0), Cattle(1), Pig(2), Deer(3), Sheep(4), Chicken(5), Fish(6), Duck(7), Hamburg(8), Timer(9), Temperature(10)
}
