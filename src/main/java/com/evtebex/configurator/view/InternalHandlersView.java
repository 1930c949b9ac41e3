/*
 * Internal frame for editing the internal handlers table: column 1 picks from the model's internal
 * types, column 2 from its table types, and column 0 keeps the default editor. A ValueField above
 * the table follows the selected cell, and the controller's row editor listens to row selection.
 */
package com.evtebex.configurator.view;

import com.evtebex.configurator.Configurator;
import com.evtebex.tablelisteners.SelectionModel;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class InternalHandlersView extends JInternalFrame {

    private JTable table;

    public InternalHandlersView(Configurator configurator) {

        super("internalHandlers", true, true, true, true);

        table = new JTable(configurator.getModel().getInternalHandlers());
        // Installed before the listeners are added so they attach to this model and not to the
        // replaced default.
        table.setSelectionModel(new SelectionModel(table));
        table.getSelectionModel().addListSelectionListener(configurator.getController().getRowEditor());

        // Both lists come from fixed values the model supplies rather than from another table's
        // keys.
        JComboBox<String> types = new JComboBox<String>(configurator.getModel().getInternalTypes());
        table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(types));

        JComboBox<String> tables = new JComboBox<String>(configurator.getModel().getTableTypes());
        table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(tables));

        Container panel = new JPanel();
        panel.setLayout(new BorderLayout());
        ValueField valueField = new ValueField(table);
        // Row and column listeners together let the field track the selected cell.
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
