package com.quavoro.gallery;

/**
 * One picked or captured item as sent to Unity: m_type is AN_Gallery.IMAGE_TYPE or the video type,
 * m_path the file, m_base64String the image (for videos, the thumbnail).
 */
public class AN_Media {
	public int m_type;
	public String m_path;
	public String m_base64String;
}
