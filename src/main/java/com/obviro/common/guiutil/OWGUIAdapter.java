/*
 * Gives one object that takes action, ancestor, container, focus and property-change events and
 * ignores them all, so a subclass overrides only the handlers it needs and inherits empty ones for
 * the rest. The main method shows this pattern on a button: each listener it registers is an
 * anonymous subclass that overrides one handler to print a line.
 */
package com.obviro.common.guiutil;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Each handler is empty, so an instance registered for several event kinds reacts only to those
 * whose methods a subclass replaces.
 */
public class OWGUIAdapter
implements ActionListener,
AncestorListener,
ContainerListener,
FocusListener,
PropertyChangeListener
{
    public OWGUIAdapter()
    {
    }

    public void actionPerformed( ActionEvent actionEvent )
    {
    }

    public void propertyChange( PropertyChangeEvent propertyChangeEvent )
    {
    }

    public void ancestorAdded( AncestorEvent ancestorEvent )
    {
    }

    public void ancestorMoved( AncestorEvent ancestorEvent )
    {
    }

    public void ancestorRemoved( AncestorEvent ancestorEvent )
    {
    }

    public void componentAdded( ContainerEvent containerEvent )
    {
    }

    public void componentRemoved( ContainerEvent containerEvent )
    {
    }

    public void focusGained( FocusEvent focusEvent )
    {
    }

    public void focusLost( FocusEvent focusEvent )
    {
    }

    /**
     * Registers five adapters on one button and exits right after, without placing the button in
     * any window.
     */
    public static void main( String[] args )
    {
        javax.swing.JButton button = new javax.swing.JButton();

        button.addActionListener(new OWGUIAdapter()
        {
            public void actionPerformed( ActionEvent actionEvent )
            {
                System.out.println( "Action" );
            }
        }
        );

        button.addPropertyChangeListener(new OWGUIAdapter()
        {
            public void propertyChange( PropertyChangeEvent propertyChangeEvent )
            {
                System.out.println( "Prop Change" );
            }
        }
        );

        // Only ancestorMoved is overridden here; ancestorAdded and ancestorRemoved keep the empty
        // behaviour inherited from the adapter.
        button.addAncestorListener(new OWGUIAdapter()
        {
            public void ancestorMoved( AncestorEvent ancestorEvent )
            {
                System.out.println( "Ancestor Moved" );
            }
        }
        );

        // A container listener on the button hears about child components added to or removed from
        // the button itself, and only removals print.
        button.addContainerListener(new OWGUIAdapter()
        {
            public void componentRemoved( ContainerEvent containerEvent )
            {
                System.out.println( "Component removed" );
            }
        }
        );

        button.addFocusListener(new OWGUIAdapter()
        {
            public void focusGained( FocusEvent focusEvent )
            {
                System.out.println( "Component gained focus" );
            }
        }
        );
        System.exit(0);
    }
}
