package com.quavoro.core.templates;

/**
 * Base of every result sent to Unity. m_code is 0 on success, m_message is set only on errors.
 */
public class SA_Result {
	
	public int m_code;
	public String m_message;
	
	public SA_Result() {
	}
	
	public SA_Result(int code, String errorMessage) {
		m_code = code;
		m_message = errorMessage;
	}

}
