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
	 * Whether the current value may be stored. A field is a component, so this is also
	 * Component.isValid, and it is false while the field's layout is out of date.
	 */
	public boolean isValid();
}
