/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.synodex.register.mvp;

public interface RegisterInteractor {
}
