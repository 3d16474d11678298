package com.quavoro.core.interfaces;

/**
 * Handed in by the Unity scripts; receives each result as JSON text.
 */
public interface AN_CallbackJsonHandler {
	void OnResult(String json);
}
