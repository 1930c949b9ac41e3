/*
 * Internal frame for editing the expanded table, bound directly to the model table. Column 0
 * chooses among entry keys, and column 1 chooses among internal handler keys followed by external
 * ones. A ValueField above the table shows the selected cell, while the controller's row editor
 * listens to row selection.
 */
package com.evtebex.configurator.view;

import com.evtebex.configurator.Configurator;
import com.evtebex.tablelisteners.SelectionModel;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ExpandedView extends JInternalFrame {

    private JTable table;

    public ExpandedView(Configurator configurator) {

        super("expanded", true, true, true, true);

        table = new JTable(configurator.getModel().getExpanded());
        // Set before the listeners are registered so they attach to this model rather than to the
        // default one it replaces.
        table.setSelectionModel(new SelectionModel(table));
        table.getSelectionModel().addListSelectionListener(configurator.getController().getRowEditor());

        // The entry choices are read from the entries keys once, when the frame is built.
        JComboBox<String> entries = new JComboBox<String>(configurator.getModel().getEntries().DBGetKeys());
        table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(entries));

        Vector<String> handlerVector = configurator.getModel().getInternalHandlers().DBGetKeys();
        // External keys are appended after the internal ones; nothing removes duplicates, so a key
        // found in both tables is listed twice.
        Enumeration<String> e = configurator.getModel().getExternalHandlers().DBGetKeys().elements();
        while (e.hasMoreElements()) {
            handlerVector.addElement(e.nextElement());
        }
        JComboBox<String> handlers = new JComboBox<String>(handlerVector);
        table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(handlers));

        Container panel = new JPanel();
        panel.setLayout(new BorderLayout());
        ValueField valueField = new ValueField(table);
        // The field listens to both row and column selection so it follows the selected cell
        // across columns.
        table.getSelectionModel().addListSelectionListener(valueField);
        table.getColumnModel().getSelectionModel().addListSelectionListener(valueField);
        panel.add(valueField, BorderLayout.CENTER);

        JScrollPane scrollPane = new JScrollPane(table);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(panel, BorderLayout.NORTH);
        getContentPane().add(scrollPane, BorderLayout.CENTER);

        pack();
        show();
    }

}
