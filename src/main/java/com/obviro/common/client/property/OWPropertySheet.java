/*
 * Shows a Swing editor panel for any JavaBean found by introspection. setBean either hosts the
 * bean's own Customizer or builds a split pane with a label column and an editor column, choosing
 * editors through PropertyEditorManager, which the static block fills with the OW editors. Each
 * editor's change events go through MyPropertyChangeListener into setValue, which calls the
 * property's setter by reflection. Values read when the bean is set are kept so
 * resetOriginalValues can write them back later.
 */
package com.obviro.common.client.property;

import com.obviro.common.client.property.editor.OWBooleanEditor;
import com.obviro.common.client.property.editor.OWClassAttribCollectionType;
import com.obviro.common.client.property.editor.OWClassAttribCollectionTypeEditor;
import com.obviro.common.client.property.editor.OWDoubleEditor;
import com.obviro.common.client.property.editor.OWEditorSupport;
import com.obviro.common.client.property.editor.OWFloatEditor;
import com.obviro.common.client.property.editor.OWIntegerEditor;
import com.obviro.common.client.property.editor.OWObjectEditor;
import com.obviro.common.client.property.editor.OWStringEditor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.Customizer;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.beans.beancontext.BeanContext;
import java.beans.beancontext.BeanContextChild;
import java.beans.beancontext.BeanContextProxy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Stack;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class OWPropertySheet extends JPanel
{
    private Object bean;
    private Stack beanStack;

    private HashSet changedProps = new HashSet();
    /**
     * Maps each property name to the value its getter returned when the bean was set; rebuilt by
     * storeOriginals.
     */
    private HashMap originalValues = new HashMap();
    /**
     * Maps each property name to its descriptor; getValue, setValue and isSettable look properties
     * up here, so it must be filled before any of them run.
     */
    private HashMap beanProperties = new HashMap();

    private BeanInfo beanInfo;
    private BeanDescriptor beanDesc;
    private PropertyDescriptor[] descriptors;

    private BeanContext beanContext;

    private JLabel nameLabel;
    private JComboBox viewCombo;
    private JButton up, down, add, cust;

    private JScrollPane scrollPane = new JScrollPane();

    /**
     * Divider position in pixels, 75 to start; the split pane listener keeps it current so a
     * rebuilt sheet for the next bean reuses it.
     */
    private int splitLocation = 75;

    /**
     * Holds only the editors that supplied a custom editor component, in property order; null
     * until a property sheet has been built.
     */
    private Collection editors;
    
    static {
        // The registrations go into the JVM-wide PropertyEditorManager when this class loads, so
        // they also apply to any other code that looks up editors for these types. The
        // Object.class entry is the fallback used when no editor matches a property type.
        PropertyEditorManager.registerEditor(Boolean.class, OWBooleanEditor.class);
        PropertyEditorManager.registerEditor(Boolean.TYPE, OWBooleanEditor.class);
        PropertyEditorManager.registerEditor(Integer.class, OWIntegerEditor.class);
        PropertyEditorManager.registerEditor(Integer.TYPE, OWIntegerEditor.class);
        PropertyEditorManager.registerEditor(Float.class, OWFloatEditor.class);
        PropertyEditorManager.registerEditor(Float.TYPE, OWFloatEditor.class);
        PropertyEditorManager.registerEditor(Double.class, OWDoubleEditor.class);
        PropertyEditorManager.registerEditor(Double.TYPE, OWDoubleEditor.class);
        PropertyEditorManager.registerEditor(String.class, OWStringEditor.class);

        PropertyEditorManager.registerEditor(Object.class, OWObjectEditor.class);
        PropertyEditorManager.registerEditor(OWClassAttribCollectionType.class, OWClassAttribCollectionTypeEditor.class);

    }
    
    public OWPropertySheet() {
        super(new BorderLayout());
    }

    public OWPropertySheet(Object bean) {
        super(new BorderLayout());
        this.setBean(bean);
    }

    public void setBean(Object bean) {

        // Passing the same instance again returns at once, so the sheet is not rebuilt and edits
        // are not re-read.
        if (this.bean == bean) { return; }
        this.bean = bean;

        // Removes the previous customizer or split pane before anything new is added.
        removeAll();

        if (bean != null) {

            try {

                // USE_ALL_BEANINFO makes the Introspector consult explicit BeanInfo classes of the
                // bean and its superclasses, not just reflection.
                beanInfo = Introspector.getBeanInfo(bean.getClass(), Introspector.USE_ALL_BEANINFO);
                beanDesc = beanInfo.getBeanDescriptor();
                descriptors = beanInfo.getPropertyDescriptors();

                Class custClass = beanDesc.getCustomizerClass();

                // Cleared first so a context from the previous bean is not reused; a proxy's
                // context takes precedence over the bean's own.
                beanContext = null;

                if (bean instanceof BeanContextProxy) {
                    beanContext = ((BeanContextProxy)bean).getBeanContextProxy().getBeanContext();
                }
                else if (bean instanceof BeanContextChild) {
                    beanContext = ((BeanContextChild)bean).getBeanContext();
                }

                // Must run before either builder, because buildPropertySheet reads initial values
                // through getValue, which needs beanProperties.
                storeOriginals();
                
                if (custClass != null) {
                    buildCustomizer();
                } else {
                    buildPropertySheet();
                }
            } catch (IntrospectionException ie) {
                // On failure the panel stays empty, since removeAll has already run.
                ie.printStackTrace();
            }

        } else {
            scrollPane.getViewport().setView(null);
        }

        // Children were removed and replaced, so the layout has to be recomputed and the panel
        // redrawn.
        revalidate();
        repaint();
    }

    //----------------------------------------------------------------------------

    /**
     * Dialog that shows a bean customizer component.
     */
    private class CustomizerDialog extends JDialog implements ActionListener
    {

        public CustomizerDialog(Component c) {
            super(new JFrame(), "Customizer Dialog");

            ((Customizer)c).setObject(bean);

            JPanel buttonPanel = new JPanel();

            Container pane = getContentPane();
            pane.add(c, BorderLayout.CENTER);
            pane.add(buttonPanel, BorderLayout.SOUTH);
            pack();
        }

        public void actionPerformed(ActionEvent e) {
            dispose();
        }
    }
    
    private void buildCustomizer() {
        try {
            Class custClass = beanDesc.getCustomizerClass();

            scrollPane.setBorder(null);

            add(scrollPane, BorderLayout.CENTER);

            // Needs a public no-argument constructor; any failure here is caught below and leaves
            // the scroll pane without a view.
            Component cust = (Component)custClass.newInstance();

            scrollPane.setViewportView(cust);

            ((Customizer)cust).setObject(bean);

            if ((cust instanceof BeanContextProxy) ||
            (cust instanceof BeanContextChild && beanContext != null)) {
                beanContext.add(cust);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    private void buildPropertySheet() {

        Box descBox = new Box(BoxLayout.Y_AXIS);
        Box editorBox = new Box(BoxLayout.Y_AXIS);

        editors = new ArrayList(descriptors.length+1);

        for ( int i=0; i < descriptors.length; i++) {
            PropertyDescriptor pd = descriptors[i];

            String name = descriptors[i].getName();

            // Every object has a read-only "class" property from getClass, so it is left off the
            // sheet.
            if (name.equals("class")) continue;

            PropertyEditor editor = PropertyEditorManager.findEditor(descriptors[i].getPropertyType());

            if (editor == null) {
                // No specific editor means the type falls back to the editor registered for
                // Object.
                editor = PropertyEditorManager.findEditor(Object.class);
            }

            // A label is added for every remaining property, but an editor component only when the
            // editor supports a custom editor.
            OWPropertyLabel label = new OWPropertyLabel();
            label.setText(descriptors[i].getDisplayName());
            descBox.add(label);

            if (editor != null && editor.supportsCustomEditor()) {

                if (editor instanceof OWEditorSupport) {
                    ((OWEditorSupport)editor).setup(descriptors[i]);
                }

                // The initial value is set before the listener is attached, so loading the editor
                // does not write the value straight back to the bean.
                editor.setValue(getValue(name));

                // The listener registers itself with the editor in its constructor, so no other
                // reference to it is needed.
                new MyPropertyChangeListener(name, editor);
                
                editors.add(editor);

                JComponent comp = (JComponent)editor.getCustomEditor();
                
                // Same maximum height as the labels, so each editor lines up with its label row
                // while still stretching in width.
                comp.setMaximumSize(new Dimension(Integer.MAX_VALUE, OWPropertyLabel.PREFERRED_HEIGHT));
                editorBox.add(comp);
                
                label.setEditorComponent(comp);
            }
        }

        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, descBox, editorBox);
        
        // Restores the divider to where the user last left it.
        splitPane.setDividerLocation(splitLocation);
        
        splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, new PropertyChangeListener () {
            public void propertyChange (PropertyChangeEvent e) {
                splitLocation = ((Integer)e.getNewValue()).intValue();
            }
        });

        splitPane.setContinuousLayout(true);

        splitPane.setBorder(null);
        splitPane.setDividerSize(4);
        
        scrollPane.setBorder(null);
        scrollPane.setViewportView(splitPane);

        add(scrollPane);
    }

    /**
     * Reads every property once through its getter; any exception, including a property with no
     * read method, stores null for that name.
     */
    private void storeOriginals() {

        originalValues = new HashMap();
        beanProperties = new HashMap();

        for (int i=0; i < descriptors.length; i++) {

            String name = descriptors[i].getName();
            beanProperties.put(name, descriptors[i]);

            Method getter = descriptors[i].getReadMethod();

            Object value = null;

            try {
                // The null argument array calls a no-argument getter.
                value = getter.invoke(bean, (Object[])null);
            } catch (Exception e) {
                value = null;
            }

            originalValues.put(name, value);
        }
    }

    /**
     * Writes each stored value back through its setter, one property at a time; a failure is
     * printed and the loop goes on. The editors are not refreshed here.
     */
    public void resetOriginalValues() {
        for (int i=0; i < descriptors.length; i++) {

            String name = descriptors[i].getName();

            Method setter = descriptors[i].getWriteMethod();

            Object original = originalValues.get(name);

            try {
                original = setter.invoke(bean, original);
            } catch (Exception e) { System.err.println("Error Writting Original Value:"+original+" for Bean:"+bean.getClass());}
        }
    }

    /**
     * Returns null when the name is unknown, the property has no getter, or the getter throws. The
     * argument array is sized to the getter's parameter count and left all null, which for a
     * normal getter means an empty array.
     */
    public Object getValue(String name) {

        Object value = null;

        PropertyDescriptor pd = (PropertyDescriptor)beanProperties.get(name);
        if (pd == null) { return null; }

        Method getter = pd.getReadMethod();

        if (getter != null) {

            Object[] params = new Object[getter.getParameterTypes().length];

            try {
                value = getter.invoke(bean, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return value;
    }

    /**
     * Hands each editor its own current value again; for editors that fire a change event on
     * setValue, this pushes the value through MyPropertyChangeListener into the bean.
     */
    public void setValues() {
        if (editors==null) { return; }
        Iterator i = editors.iterator();
        while(i.hasNext()){
            PropertyEditor pe = (PropertyEditor)i.next();
            pe.setValue(pe.getValue());
        }
    }
    
    public void setValue(String name, Object value) {

        Object old = getValue(name);

        // Unchanged values are skipped by identity or equals, so an editor reporting Integer 5
        // when the getter returns Integer 5 never reaches the setter.
        if ((value == old) || (value != null && old != null && value.equals(old))) {
            return;
        }

        PropertyDescriptor pd = (PropertyDescriptor)beanProperties.get(name);

        Method setter = pd.getWriteMethod();

        // A read-only property has no write method, so the new value is dropped without an error.
        if (setter != null) {
            try { setter.invoke(bean, value);
            } catch (IllegalArgumentException iae) {
                System.out.println("Setter: "+setter+"\nArgument: "+value.getClass().toString());
                System.out.println("Property: "+name);
                iae.printStackTrace();
                System.out.println("\n");
            }
            catch (IllegalAccessException iae) {
                System.out.println("Setter: "+setter+"\nArgument: "+value.getClass().toString());
                System.out.println("Property: "+name);
                iae.printStackTrace();
                System.out.println("\n");
            }
            catch (InvocationTargetException iae) {
                System.out.println("Setter: "+setter+"\nArgument: "+value.getClass().toString());
                System.out.println("Property: "+name);
                iae.printStackTrace();
                System.out.println("\n");
            }
        }
    }
    
    /**
     * True only when the property's descriptor has a write method.
     */
    public boolean isSettable(String name) {
        PropertyDescriptor pd = (PropertyDescriptor)beanProperties.get(name);
        Method setter = pd.getWriteMethod();

        if (setter != null) { return true; }

        return false;
    }

    public Set getModifiedPropNames() { return changedProps; }

    /**
     * Links one editor to one property name, captured when the sheet was built, so each editor
     * change becomes a setValue call on the bean.
     */
    class MyPropertyChangeListener implements PropertyChangeListener {

        String propertyName;

        public MyPropertyChangeListener(String propertyName, PropertyEditor editor) {
            this.propertyName = propertyName;
            editor.addPropertyChangeListener(this);
        }

        public void propertyChange(PropertyChangeEvent evt) {
            setValue(propertyName, evt.getNewValue());
        }
    }
}
