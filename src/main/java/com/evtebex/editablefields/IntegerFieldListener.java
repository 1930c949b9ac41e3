/*
 * Commits the watched IntegerField each time its text field loses focus.
 */
package com.evtebex.editablefields;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 *   Description: Listener
 */
 
class IntegerFieldListener extends FocusAdapter
{
	private IntegerField field;
	
	public IntegerFieldListener(IntegerField field)
	{
		this.field = field;
	}	
	
	public void focusLost(FocusEvent e)
	{
		field.commit();
	}	
}
