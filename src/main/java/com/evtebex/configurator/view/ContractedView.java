/*
 * Internal frame for editing the contracted table, with the JTable working on the model table
 * directly. Column 0 picks from entry keys, and column 1 picks from internal and then external
 * handler keys. A ValueField above the table tracks the selected cell, and the controller's row
 * editor listens to row selection beside it.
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

public class ContractedView extends JInternalFrame {

    private JTable table;

    public ContractedView(Configurator configurator) {

        super("contracted", true, true, true, true);

        table = new JTable(configurator.getModel().getContracted());
        // The custom selection model is installed before any listener is added, so the listeners
        // attach to it and not to the default model it replaces.
        table.setSelectionModel(new SelectionModel(table));
        table.getSelectionModel().addListSelectionListener(configurator.getController().getRowEditor());

        // The choices are taken from the entries keys when the frame is built.
        JComboBox<String> entries = new JComboBox<String>(configurator.getModel().getEntries().DBGetKeys());
        table.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(entries));

        Vector<String> handlerVector = configurator.getModel().getInternalHandlers().DBGetKeys();
        // Appends external handler keys after the internal ones, so internal handlers are listed
        // first; a key present in both tables appears twice.
        Enumeration<String> e = configurator.getModel().getExternalHandlers().DBGetKeys().elements();
        while (e.hasMoreElements()) {
            handlerVector.addElement(e.nextElement());
        }
        JComboBox<String> handlers = new JComboBox<String>(handlerVector);
        table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(handlers));

        Container panel = new JPanel();
        panel.setLayout(new BorderLayout());
        ValueField valueField = new ValueField(table);
        // Registering on both row and column selection lets the field follow the selected cell,
        // not just the row.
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
