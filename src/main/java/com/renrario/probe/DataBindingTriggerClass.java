package com.renrario.probe;

/**
 * Empty marker class for data binding.
 */
public class DataBindingTriggerClass {
}
