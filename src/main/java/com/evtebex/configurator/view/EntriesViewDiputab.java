/*
 * Internal frame for editing the entries table, with dropdown editors that link columns to other
 * tables: column 2 to links, 3 and 4 to images, 5 to fonts. Columns 0 and 1 keep JTable's default
 * editors. A ValueField above the table follows the selected cell, and the controller's row editor
 * listens to row selection.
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

public class EntriesViewDiputab extends JInternalFrame {

    private JTable table;

    public EntriesViewDiputab(Configurator configurator) {

        super("entries", true, true, true, true);

        table = new JTable(configurator.getModel().getEntries());
        // Installed before the listeners are added, so they attach to this model and not to the
        // one it replaces.
        table.setSelectionModel(new SelectionModel(table));
        table.getSelectionModel().addListSelectionListener(configurator.getController().getRowEditor());

        // Each list is filled from the keys of its source table at the time the frame is built.
        JComboBox<String> links = new JComboBox<String>(configurator.getModel().getLinks().DBGetKeys());
        table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(links));
        JComboBox<String> images = new JComboBox<String>(configurator.getModel().getImages().DBGetKeys());
        // Both image columns share one JComboBox, so the same key list serves each of them.
        table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(images));
        table.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(images));
        JComboBox<String> fonts = new JComboBox<String>(configurator.getModel().getFonts().DBGetKeys());
        table.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(fonts));

        Container panel = new JPanel();
        panel.setLayout(new BorderLayout());
        ValueField valueField = new ValueField(table);
        // Listening to row and column selection lets the field track the selected cell.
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
