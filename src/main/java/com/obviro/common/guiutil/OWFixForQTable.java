package com.obviro.common.guiutil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.text.Keymap;

/**
 * A JTable that forwards certain typed characters to the cell editor, starting an edit at the
 * anchor cell when none is active.
 */
public class OWFixForQTable extends JTable {

    /* The ctor calls the ctor in the parent class JTable
        then it goes about patching the keyboard actions */
    public OWFixForQTable() {
        super();
        // Each constructor patches the bindings only after the JTable is fully built.
        patchKeyboardActions();
    }

    public OWFixForQTable(int numRows, int numColumns) {
        super(numRows, numColumns);
        patchKeyboardActions();
    }

    public OWFixForQTable(Object[][] rowData, Object[] columnNames) {
        super(rowData, columnNames);
        patchKeyboardActions();
    }

    public OWFixForQTable(TableModel dm) {
        super(dm);
        patchKeyboardActions();
    }

    public OWFixForQTable(TableModel dm, TableColumnModel cm) {
        super(dm, cm);
        patchKeyboardActions();
    }

    public OWFixForQTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
        super(dm, cm, sm);
        patchKeyboardActions();
    }

    public OWFixForQTable(Vector rowData, Vector columnNames) {
        super(rowData, columnNames);
        patchKeyboardActions();
    }

    /* Registers a handler for the given key stroke that passes
        the character on to the cell editor. */
    private void registerKeyboardAction (KeyStroke key, char ch) {
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT fires when the table or any child, such as the
        // editor, has focus, which is why the handler checks editor focus first.
        this.registerKeyboardAction(new KeyboardAction(key, ch), key,
                javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }

    private void registerKeyboardAction (char ch) {
        // getKeyStroke(char) gives a key-typed stroke for exactly that character.
        KeyStroke key = KeyStroke.getKeyStroke(ch);
        this.registerKeyboardAction(new KeyboardAction(key, ch), key,
                javax.swing.JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
    }


    private void patchKeyboardActions() {
       // Register a handler for each character that has to reach the cell editor.
       KeyStroke key = KeyStroke.getKeyStroke('q');
       // Key-typed strokes for 'q' and 'Q' forward the character exactly as typed.
       registerKeyboardAction(key, 'q');

       registerKeyboardAction('Q');

       registerKeyboardAction('"');

       registerKeyboardAction('(');

       registerKeyboardAction('$');

       registerKeyboardAction('!');

       registerKeyboardAction('%');

       registerKeyboardAction('&');

       registerKeyboardAction('#');

       registerKeyboardAction('\'');
    }

    private class KeyboardAction implements ActionListener {
        char ch;
        KeyStroke ks;
        public KeyboardAction(KeyStroke ks, char ch){
             this.ch=ch;
             this.ks = ks;
        }

        public void actionPerformed(ActionEvent e) {
           Component editor = getEditorComponent();

           // The focused editor receives the key itself.
           if (isEditing() && editor != null && editor.isVisible() &&
              SwingUtilities.findFocusOwner(OWFixForQTable.this) == editor) {
              // The editor already received the key itself; handling it here would insert the
              // character twice.
              return;
           }

           // Determine anchor selection index
           int anchorSelectionIndex = getSelectionModel().getAnchorSelectionIndex();

           // Determine column anchor selection index
           int colAnchorSelectionIndex = getColumnModel().getSelectionModel().getAnchorSelectionIndex();

           // Attempt to edit cell
           if (anchorSelectionIndex != -1 && colAnchorSelectionIndex != -1 && !isEditing()) {
              if (!editCellAt(anchorSelectionIndex, colAnchorSelectionIndex)) {
                 return;
              }

              // Reobtain component information
              editor = getEditorComponent();
           }

           // Only JTextField editors receive the character; other editors ignore it.
           if (!isEditing() || editor == null || !(editor instanceof JTextField))
              return;

           JTextField textField = (JTextField)editor;
           Keymap map = textField.getKeymap();
           Action action = map.getAction(ks);
           if (action == null) {
              // With no binding for the stroke, the keymap's default action runs, receiving ch as
              // its command string.
              action = map.getDefaultAction();
           }
           if (action != null) {
              action.actionPerformed(new ActionEvent(textField, ActionEvent.ACTION_PERFORMED, String.valueOf(ch)));
           }
        }
    }
}
