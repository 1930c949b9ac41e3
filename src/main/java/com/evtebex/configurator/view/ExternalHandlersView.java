/*
 * Internal frame for editing the external handlers table. No custom cell editors are set, so every
 * column uses JTable's default editor. A ValueField above the table follows the selected cell, and
 * the controller's row editor listens to row selection.
 */
package com.evtebex.configurator.view;

import com.evtebex.configurator.Configurator;
import com.evtebex.tablelisteners.SelectionModel;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public class ExternalHandlersView extends JInternalFrame {

    private JTable table;

    public ExternalHandlersView(Configurator configurator) {

        super("externalHandlers", true, true, true, true);

        table = new JTable(configurator.getModel().getExternalHandlers());
        // Set before the listeners are added so they register on this model rather than on the
        // default one.
        table.setSelectionModel(new SelectionModel(table));
        table.getSelectionModel().addListSelectionListener(configurator.getController().getRowEditor());

        Container panel = new JPanel();
        panel.setLayout(new BorderLayout());
        ValueField valueField = new ValueField(table);
        // Both listeners are needed for the field to follow the selected cell across columns.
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
