/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package co.evredor;

public class DataBindingTriggerClass {
}
