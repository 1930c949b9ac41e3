/*
 * Commits the watched BooleanIntegerField each time its check box loses focus, so the record
 * updates without an explicit save.
 */
package com.evtebex.editablefields;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 *   Description: Listener
 */
 
class BooleanIntegerFieldListener extends FocusAdapter
{
	private BooleanIntegerField field;
	
	public BooleanIntegerFieldListener(BooleanIntegerField field)
	{
		this.field = field;
	}	
	
	public void focusLost(FocusEvent e)
	{
		field.commit();
	}	
}
