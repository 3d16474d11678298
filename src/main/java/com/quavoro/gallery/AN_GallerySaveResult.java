/*
 * Result of a save: it holds the saved file's path, or an error code and message with m_path left
 * null.
 */
package com.quavoro.gallery;

import com.quavoro.core.templates.SA_Result;

public class AN_GallerySaveResult extends SA_Result {
	
	public String m_path;
	
	public AN_GallerySaveResult(String path){
		 m_path = path;
		 
	}
	
	public AN_GallerySaveResult(int code, String errorMessage) {
		super(code, errorMessage);
	}

}
