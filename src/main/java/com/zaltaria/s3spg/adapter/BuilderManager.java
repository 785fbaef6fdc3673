/*
 * Declares an empty public class that holds no fields or methods.
 */
package com.zaltaria.s3spg.adapter;

public class BuilderManager {
}
