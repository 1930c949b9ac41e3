/*
 * Commits the watched StringField each time its text field loses focus.
 */
package com.evtebex.editablefields;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 *   Description: Listener
 */
 
class StringFieldListener extends FocusAdapter
{
	private StringField field;
	
	public StringFieldListener(StringField field)
	{
		this.field = field;
	}	
	
	public void focusLost(FocusEvent e)
	{
		field.commit();
	}	
}
