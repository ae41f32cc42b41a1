package org.solrilin.node.android;

/**
 * Expose this declaration to trigger use of the data binding annotation processor.
 */
public class DataBindingTriggerClass {
}
