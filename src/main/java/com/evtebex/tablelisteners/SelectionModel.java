/*
 * Selection model that carries its JTable, so RowEditor, casting each settled selection event's
 * source to this class, can reach the table whose rows it cuts, copies or inserts.
 */
package com.evtebex.tablelisteners;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;

public class SelectionModel extends DefaultListSelectionModel {

	JTable table;

	public SelectionModel(JTable table) {
		super();
		this.table = table;
	}

	public JTable getTable() {
		return table;
	}
}
