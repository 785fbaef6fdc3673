/*
 * Declares an empty public class with no fields or methods.
 */
package com.zaltaria.s3spg;

public class DataBindingTriggerClass {
}
