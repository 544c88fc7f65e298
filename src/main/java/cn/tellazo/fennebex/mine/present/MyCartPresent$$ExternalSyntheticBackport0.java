/*
 * Declares an empty final class with no fields or methods.
 */
package cn.tellazo.fennebex.mine.present;

public final class MyCartPresent$$ExternalSyntheticBackport0 {
}
