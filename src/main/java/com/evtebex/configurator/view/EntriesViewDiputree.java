/*
 * Internal frame for editing the entries table, with dropdown editors on columns 2 through 9. The
 * choices come from other model tables and from fixed lists the model supplies, while columns 0
 * and 1 keep JTable's default editors. A ValueField above the table follows the selected cell, and
 * the controller's row editor listens to row selection.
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

public class EntriesViewDiputree extends JInternalFrame {

    private JTable table;

    public EntriesViewDiputree(Configurator configurator) {

        super("entries", true, true, true, true);

        table = new JTable(configurator.getModel().getEntries());
        // Installed before the listeners so they attach to this model rather than to the default
        // one.
        table.setSelectionModel(new SelectionModel(table));
        table.getSelectionModel().addListSelectionListener(configurator.getController().getRowEditor());

        // Column 2 offers the keys of this same entries table, so a row can name another entry;
        // the list is read when the frame is built.
        JComboBox<String> handlers = new JComboBox<String>(configurator.getModel().getEntries().DBGetKeys());
        table.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(handlers));
        // Types, states and alignments come from the model as ready lists, not from table keys.
        JComboBox<String> types = new JComboBox<String>(configurator.getModel().getEntriesTypes());
        table.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(types));
        JComboBox<String> states = new JComboBox<String>(configurator.getModel().getEntriesStates());
        table.getColumnModel().getColumn(4).setCellEditor(new DefaultCellEditor(states));
        JComboBox<String> links = new JComboBox<String>(configurator.getModel().getLinks().DBGetKeys());
        table.getColumnModel().getColumn(5).setCellEditor(new DefaultCellEditor(links));
        // Columns 6 and 7 share one image combo box.
        JComboBox<String> images = new JComboBox<String>(configurator.getModel().getImages().DBGetKeys());
        table.getColumnModel().getColumn(6).setCellEditor(new DefaultCellEditor(images));
        table.getColumnModel().getColumn(7).setCellEditor(new DefaultCellEditor(images));
        JComboBox<String> fonts = new JComboBox<String>(configurator.getModel().getFonts().DBGetKeys());
        table.getColumnModel().getColumn(8).setCellEditor(new DefaultCellEditor(fonts));
        JComboBox<String> fontsAlignments = new JComboBox<String>(configurator.getModel().getFontsAlignments());
        table.getColumnModel().getColumn(9).setCellEditor(new DefaultCellEditor(fontsAlignments));

        Container panel = new JPanel();
        panel.setLayout(new BorderLayout());
        ValueField valueField = new ValueField(table);
        // The row and column listeners together let the field track the selected cell.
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
