/*
 * Declares an empty class with no fields or methods.
 */
package com.synodex.opportunity.adapter;

public class AllPostSAdapter {
}
