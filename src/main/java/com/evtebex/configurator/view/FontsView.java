/*
 * Internal frame for editing the fonts table: column 2 picks from the model's font types, and the
 * other columns keep JTable's default editors. A ValueField above the table follows the selected
 * cell, and the controller's row editor listens to row selection.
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

public class FontsView extends JInternalFrame {

    private JTable table;

    public FontsView(Configurator configurator) {

        super("fonts", true, true, true, true);

        table = new JTable(configurator.getModel().getFonts());
        // Installed before the listeners are added so they attach to this model rather than to the
        // replaced default.
        table.setSelectionModel(new SelectionModel(table));
        table.getSelectionModel().addListSelectionListener(configurator.getController().getRowEditor());

        // The type list comes from the model, not from another table's keys.
        JComboBox<String> types = new JComboBox<String>(configurator.getModel().getFontsTypes());
        table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(types));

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
