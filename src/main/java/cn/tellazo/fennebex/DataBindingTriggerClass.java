/*
 * An empty public class that declares no fields, constructors or methods.
 */
package cn.tellazo.fennebex;

public class DataBindingTriggerClass {
}
