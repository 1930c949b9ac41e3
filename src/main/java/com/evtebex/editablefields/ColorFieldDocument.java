/*
 * Accepts only hex digits, upper-cases them and caps the content at six characters. A rejected
 * insert beeps and inserts nothing, not even part of the string.
 */
package com.evtebex.editablefields;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 *   Description: Document
 */
 
class ColorFieldDocument extends PlainDocument
{
	final String allowedChars="01234567890ABCDEF";
	
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		String upper = str.toUpperCase(); 
		// One bad character rejects the whole string, so pasting "12G4" inserts nothing.
		for (int i=0; i<upper.length(); i++)
		{
			if (allowedChars.indexOf(upper.charAt(i))==-1) 
			{
				Toolkit.getDefaultToolkit().beep();
				return;	
			}
		}
		// Four characters already present plus a three-character paste makes seven, so the paste
		// is rejected whole rather than cut short.
		if (getLength() + upper.length() <= 6) 
		{
			     super.insertString(offs, upper, a);
		}
		else Toolkit.getDefaultToolkit().beep();
	}

}
