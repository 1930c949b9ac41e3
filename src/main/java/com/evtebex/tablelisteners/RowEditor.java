package com.evtebex.tablelisteners;

import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class RowEditor extends AbstractAction implements ListSelectionListener {
	Vector clipBoard = new Vector();

	// -1: no row selected
	int min = -1, max = -1;

	JTable table;

	public void actionPerformed(ActionEvent ae) {
		String s = ae.getActionCommand();
		if (s.equals("cut")) {
			rowsToClipBoard();
			rowsRemove();
			// Every command clears min, max and the selection, so a second cut or copy does
			// nothing until rows are selected again.
			reset();
		}

		if (s.equals("copy")) {
			rowsToClipBoard();
			reset();
		}

		if (s.equals("insert")) {
			clipBoardToRows();
			reset();
		}

	}

	void clipBoardToRows() {
		// With no selection, pasted rows go to the top of the table.
		if (min == -1)
			min = 0;
		// inserted back to front so the rows keep their clipboard order
		for (int i = clipBoard.size() - 1; i >=0; i--) {
			Vector vector = (Vector) clipBoard.elementAt(i);
			// a copy each time, so rows inserted twice don't share one Vector
			((DefaultTableModel) table.getModel()).insertRow(min, new Vector(vector));
		}

	}

	void reset() {
		min = max = -1;
		if (table != null)
			table.clearSelection();
	}

	void rowsRemove() {

		if (min == -1 || max == -1)
			return;
		// each removal shifts the following rows up to index first, and its selection event
		// changes min and max, so they are read once
		int first = min, last = max;
		for (int i = first; i <= last; i++) {
			((DefaultTableModel) table.getModel()).removeRow(first);
		}

	}

	/**
	 * Copies rows min to max inclusive into a fresh clipboard; with no selection the previous
	 * clipboard is kept.
	 */
	void rowsToClipBoard() {

		if (min == -1 || max == -1)
			return;

		clipBoard = new Vector();
		for (int i = min; i <= max; i++) {
			Vector vector = new Vector();
			for (int j = 0; j < table.getColumnCount(); j++) {
				// the stored value, not the word the table model shows for it
				vector.addElement(((Vector) ((DefaultTableModel) table.getModel()).getDataVector().elementAt(i)).elementAt(j));
			}
			clipBoard.addElement(vector);
		}

	}

	/**
	 * Only settled selections are recorded; the source must be a SelectionModel, so the table
	 * comes from it rather than being set up front.
	 */
	public void valueChanged(ListSelectionEvent e) {
		if (!e.getValueIsAdjusting()) {
			SelectionModel selectionModel = (SelectionModel) e.getSource();
			min = selectionModel.getMinSelectionIndex();
			max = selectionModel.getMaxSelectionIndex();
			table = selectionModel.getTable();
		}
	}
}
