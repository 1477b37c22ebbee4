package com.valrorio.winjigoteachermoe;

/**
 * Empty class used to trigger Data Binding to generate its classes.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
