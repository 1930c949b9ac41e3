package com.evtebex.editablefields;

/**
 * Field that edits one element of a record Vector.
 */
public interface EditableField 
{
	/**
	 * Writes the shown value into the record.
	 */
	public void commit();
	
	/**
	 * Whether the current value may be stored.
	 */
	public boolean isValid();
}
