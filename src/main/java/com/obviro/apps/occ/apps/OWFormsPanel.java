/*
 * Keeps an ordered list of forms in a Swing list model and lets the user edit it. The add button
 * opens a popup whose two items pick either a form through an entity dialog or a class name
 * through a Java object dialog. The other buttons delete the selection or move it up or down, and
 * dropped FORM_FLAVOR data is inserted at the drop point. setForms loads names, storing an OWForm
 * when the factory resolves a name and the bare String when it does not, and getForms turns both
 * kinds back into names. Each edit goes through the model and fires a "Dirty" property change;
 * both dialogs are built once in init and reused.
 */
package com.obviro.apps.occ.apps;

import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.entitymgr.OWSelectJavaObjectDialog;
import com.obviro.apps.occ.forms.OWFormFactory;
import com.obviro.apps.occ.packages.OWSelectEntityDialog;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metamodel.base.OWForm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

/** Panel listing forms, with buttons to add, remove and reorder them. */

public class OWFormsPanel extends JPanel implements DropTargetListener, ActionListener
{
/*  GUI Components  */
    private JPopupMenu addPopup;
    private JMenuItem addEvbelixFormMI;
    private JMenuItem addSubClassFormMI;
    private OWSelectEntityDialog selectEntityDialog;
    private OWSelectJavaObjectDialog selectSubClassDialog;
    private JButton addBtn;
    private JButton delBtn;
    private JButton moveUpBtn;
    private JButton moveDownBtn;
    private JList formsList;
    /**
     * Holds OWForm objects for names the factory could resolve, and plain String names for the
     * rest and for chosen subclass names; the renderer and getForms both handle the two kinds.
     */
    private DefaultListModel model;

    public OWFormsPanel()
    {
        init();
    }

    private void init()
    {
        setLayout(new BorderLayout());
        JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        ImageIcon icon = new ImageIcon(getClass().getResource("images/add.gif"));
        addBtn = new JButton(icon);
        addBtn.setMargin(new Insets(0,0,0,0));
        btnPanel.add(addBtn);
        icon = new ImageIcon(getClass().getResource("images/delete.gif"));
        delBtn = new JButton(icon);
        delBtn.setMargin(new Insets(0,0,0,0));
        btnPanel.add(delBtn);
        ImageIcon moveUpIcon = new ImageIcon(getClass().getResource("images/move_up.gif"));
        ImageIcon moveDownIcon = new ImageIcon(getClass().getResource("images/move_dwn.gif"));
        moveUpBtn = new JButton(moveUpIcon);
        moveUpBtn.setMargin(new Insets(0,0,0,0));
        moveDownBtn = new JButton(moveDownIcon);
        moveDownBtn.setMargin(new Insets(0,0,0,0));
        btnPanel.add(moveUpBtn);
        btnPanel.add(moveDownBtn);
        addPopup = new JPopupMenu();
        addEvbelixFormMI = new JMenuItem("Add Evbelix Form");
        addEvbelixFormMI.addActionListener(this);
        addSubClassFormMI = new JMenuItem("Add Subclassed Form");
        addSubClassFormMI.addActionListener(this);
        addPopup.add(addEvbelixFormMI);
        addPopup.add(addSubClassFormMI);
        HashSet entityTypes = new HashSet();
        entityTypes.add("Form");
        selectEntityDialog = new OWSelectEntityDialog(OWWorkSpace.getWorkSpace().getMainFrame(),
            entityTypes, "Select Form");
        selectEntityDialog.setEntityLabel("Form:");
        selectSubClassDialog = new OWSelectJavaObjectDialog(OWWorkSpace.getWorkSpace().getMainFrame(),
            "Select Subclassed Form","Subclass:");
        model = new DefaultListModel();
        formsList = new JList(model);
        formsList.setCellRenderer(new MyCellRenderer());
        // The DropTarget attaches itself to formsList when constructed, so the local variable is
        // not kept; drag events for the list arrive at this panel's listener methods.
        DropTarget dropTarget = new DropTarget(formsList,DnDConstants.ACTION_COPY_OR_MOVE, this);
        add(btnPanel, BorderLayout.NORTH);
        add(new JScrollPane(formsList), BorderLayout.CENTER);
        addBtn.addActionListener(this);
        delBtn.addActionListener(this);
        moveUpBtn.addActionListener(this);
        moveDownBtn.addActionListener(this);
    }

    public void actionPerformed(ActionEvent evt)
    {
        if (evt.getSource() == addBtn)
        {
            // Shows the popup at the right edge of the add button, with its top aligned to the
            // button's top.
            addPopup.show(addBtn, addBtn.getWidth(), 0);
        }
        else if (evt.getSource() == delBtn)
        {
            deleteSelectedForms();
        }
        else if (evt.getSource() == moveDownBtn)
        {
            moveFormDown();
        }
        else if (evt.getSource() == moveUpBtn)
        {
            moveFormUp();
        }
        else if (evt.getSource() == addEvbelixFormMI)
        {
            addEvbelixForm();
        }
        else if (evt.getSource() == addSubClassFormMI)
        {
            addSubClassForm();
        }
    }

    /**
     * Clears the list and rebuilds it from formsVector, whose elements are cast to String. A name
     * the factory cannot resolve is kept as a String rather than dropped, so getForms still
     * returns it. Loading fires no "Dirty" event.
     */
    public void setForms(Vector formsVector)
    {
        model.clear();
        OWFormFactory formFactory = OWFormFactory.getFactory();
        for(Iterator iter = formsVector.iterator(); iter.hasNext(); )
        {
            String name = (String) iter.next();
            try
            {
                OWForm form = formFactory.getForm(name);
                model.addElement(form);
            }
            catch(OWEntityNotFoundException e)
            {
                model.addElement(name);
            }
        }
    }

    /**
     * Returns names in list order: the full class name for an OWForm entry and the string itself
     * for a String entry; entries of any other type are skipped.
     */
    public Vector getForms()
    {
        Vector formsVector = new Vector();
        Object[] objs = new Object[model.size()];
        model.copyInto(objs);
        for(int i = 0; i < objs.length; i++)
        {
            Object object = objs[i];
            if (object instanceof OWForm)
            {
                formsVector.add( ((OWForm) object).getFullClassName());
            }
            else if (object instanceof String)
            {
                formsVector.add( (String) object);
            }
        }
        return formsVector;
    }

    protected void addEvbelixForm()
    {
        OWWorkSpace.getWorkSpace().centerWindow(selectEntityDialog);
        selectEntityDialog.show();
        // A result of 2 ends the method with nothing added and no event fired.
        if (selectEntityDialog.getResult() == 2)
            return;
        String selectedForm = selectEntityDialog.getSelectedEntityName();
        try
        {
            // A position of -1 makes addForm append the form at the end of the list.
            addForm(OWFormFactory.getFactory().getForm(selectedForm), -1);
        }
        catch (OWEntityNotFoundException e)
        {
            OWAlertManager.getCurrentAlertManager().showError(null, "Error Finding Form", "Form: " + selectedForm + " not found.", e);
            e.printStackTrace();
            return;
        }
        firePropertyChange("Dirty", false, true);
    }

    protected void addSubClassForm()
    {
        OWWorkSpace.getWorkSpace().centerWindow(selectSubClassDialog);
        selectSubClassDialog.show();
        if (selectSubClassDialog.getResult() == 2)
            return;
        String selectedClass = selectSubClassDialog.getSelectedClassName();
        addForm(selectedClass, -1);
        firePropertyChange("Dirty", false, true);
    }

    /**
     * Removes an existing equal entry first, so a form is listed once and adding it again moves
     * it. A position of -1 or past the last index appends; otherwise the entry is inserted there.
     * Example: with 3 other entries, position 5 is greater than 2 and appends at index 3, while
     * position 1 inserts before the old second entry.
     */
    protected void addForm(Object formToAdd, int position)
    {
        model.removeElement(formToAdd);
        if (position == -1 || position > model.size() -1)
            model.addElement(formToAdd);
        else
            model.add(position, formToAdd);
        firePropertyChange("Dirty", false, true);
    }

    protected void deleteSelectedForms()
    {
        // The selected elements are copied out before any are removed, because removing by index
        // would shift every later index; removeElement then drops the first equal occurrence of
        // each.
        int[] selected = formsList.getSelectedIndices();
        if (selected.length == 0)
            return;
        Object[] objectsToRemove = new Object[selected.length];
        for(int numRemoved = 0; numRemoved < objectsToRemove.length; numRemoved++)
            objectsToRemove[numRemoved] = model.get(selected[numRemoved]);
        for(int x = 0; x < objectsToRemove.length; x++)
            model.removeElement(objectsToRemove[x]);
        firePropertyChange("Dirty", false, true);
    }

    protected void moveFormUp()
    {
        int idx = formsList.getSelectedIndex();
        if (idx < 0)
            return;
        Object selectedForm = model.get(idx);
        model.remove(idx);
        // Example: idx 2 is removed and re-inserted at 1, above its old neighbour. The first entry
        // clamps to 0 and stays in place, and the selection follows the moved entry.
        if (--idx < 0)
            idx = 0;
        model.add(idx, selectedForm);
        formsList.setSelectedIndex(idx);
        firePropertyChange("Dirty", false, true);
    }

    protected void moveFormDown()
    {
        int idx = formsList.getSelectedIndex();
        if (idx < 0 || idx > model.size() -1)
            return;
        Object selectedForm = model.get(idx);
        model.remove(idx);
        // After the removal the list is one shorter. Example with 4 entries: idx 1 is removed,
        // leaving size 3, and idx 2 < 3 inserts it at 2; idx 2 is removed, and idx 3 >= 3 appends
        // it.
        if (++idx >= model.size())
            model.addElement(selectedForm);
        else
            model.add(idx, selectedForm);
        formsList.setSelectedIndex(idx);
        firePropertyChange("Dirty", false, true);
    }

    public void dragEnter(DropTargetDragEvent dtde)
    {
    }

    public void dragExit(DropTargetEvent dte)
    {
    }

    public void dragOver(DropTargetDragEvent dtde)
    {
        dtde.getDropTargetContext().getComponent();

        if ( dtde.isDataFlavorSupported(OWFormFactory.FORM_FLAVOR) )
        {
            // While a form is dragged, the row under the pointer is selected to show where the
            // form will land.
            formsList.setSelectedIndex(formsList.locationToIndex(dtde.getLocation()));
            dtde.acceptDrag( DnDConstants.ACTION_MOVE | DnDConstants.ACTION_COPY );
        }
        else
        {
            dtde.rejectDrag();
        }
    }

    public void drop(DropTargetDropEvent dtde)
    {
        dtde.getDropTargetContext().getComponent();

        if (dtde.isDataFlavorSupported(OWFormFactory.FORM_FLAVOR))
        {
            try
            {
                OWForm formToAdd = (OWForm) dtde.getTransferable().getTransferData(OWFormFactory.FORM_FLAVOR);
                if (formToAdd == null)
                    dtde.rejectDrop();
                else
                {
                    // locationToIndex gives the nearest row, or -1 on an empty list, which addForm
                    // treats as append; a form already listed is moved to that row.
                    addForm(formToAdd, formsList.locationToIndex(dtde.getLocation()));
                    dtde.dropComplete(true);
                }
            }
            catch (Exception e)
            {
                // Any failure reading the transfer data ends the drop as unsuccessful instead of
                // propagating; a null form is rejected above.
                dtde.dropComplete(false);
            }
        }
        else
            dtde.rejectDrop();
    }

    public void dropActionChanged(DropTargetDragEvent dtde)
    {
    }

    class MyCellRenderer extends DefaultListCellRenderer
    {
        /**
         * One small form icon from the factory, shared by every row.
         */
        Icon icon = OWFormFactory.getFactory().getSmallIcon();

        public Component getListCellRendererComponent
                           (JList list, Object value, int index,
                            boolean isSelected, boolean cellHasFocus)
        {
            JLabel label;

            // Lets the default renderer set colours and selection, then replaces the text. An
            // OWForm shows its type, other non-null values show toString, and each row gets the
            // same icon.
            super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            label = (JLabel) this;
            if (value instanceof OWForm)
            {
                label.setText( ((OWForm)value).getType());
            }
            else if (value != null)
            {
                label.setText(value.toString());
            }
            label.setIcon(this.icon);

            return label;
        }
    }
}
