/*
 * Receives the newly created activity; AN_ProxyActivity calls it from onCreate.
 */
package com.quavoro.core.interfaces;

public interface AN_ActivityCreateCallback<T> {
	void OnCreate(T activity);
}
