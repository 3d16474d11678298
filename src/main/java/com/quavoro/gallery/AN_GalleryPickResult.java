/*
 * Holds the media list sent back after a pick or capture; both constructors start it empty, the
 * error one also passing code and message to SA_Result.
 */
package com.quavoro.gallery;

import com.quavoro.core.templates.SA_Result;

import java.util.ArrayList;

public class AN_GalleryPickResult extends SA_Result {
	
	 public ArrayList<AN_Media> m_media;
	
	public AN_GalleryPickResult(){
		m_media = new ArrayList<AN_Media>();
	}
	
	public AN_GalleryPickResult(int code, String errorMessage) {
		super(code, errorMessage);
		m_media = new ArrayList<AN_Media>();
	}
	
	public void AddImage(AN_Media image) {
		m_media.add(image);
	}

}
