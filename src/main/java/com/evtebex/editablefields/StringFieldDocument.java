/*
 * Passes every insert unchanged to PlainDocument, so the text takes any characters and any length.
 */
package com.evtebex.editablefields;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

class StringFieldDocument extends PlainDocument
{
	
	public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
	{
		    super.insertString(offs, str, a);
	}

}
