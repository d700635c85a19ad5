package com.obviro.common.widget.components;

import com.obviro.common.layout.StackLayout;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**************************************************************************
 **  Module       : OWAddSubtractPanel.java
 **  Purpose      : This is a panel with a two lists and buttons  
 **                   between them.  Where you are to select items in one list
 **                   then click a button >> to move it to the other list.
 **************************************************************************/
public class OWAddSubtractPanel extends JPanel


{
  //--------------------------------------------------------------------------
  // DATA MEMBERS
  //--------------------------------------------------------------------------

  // Buttons for adding/subracting
  private JButton _btnAdd=new JButton(">");
  /**
   * Each button label names its move: one arrow moves the selected items, two arrows move every
   * item, and the direction shows which way they go.
   */
  private JButton _btnAddAll=new JButton(">>");
  private JButton _btnRemove=new JButton("<");
  private JButton _btnRemoveAll=new JButton("<<");

  // Two lists
  private JList _lstSelected=new JList();
  private JList _lstAvailable=new JList();

  // Vectors holding the elements of the two lists
  private Vector _vAvailable=new Vector();
  private Vector _vSelected=new Vector();

  // listeners for listening for when elements move back and forth 
  private Vector _vListeners=new Vector();

  // Labels to identify each side
  private JLabel _lblSelected=new JLabel("Selected");
  private JLabel _lblAvailable=new JLabel("Available");

  // Constants for indicating which buttons or which list dbclick came from
  static final int BUTTON_ADD=110;
  static final int BUTTON_ADDALL=111;
  static final int BUTTON_REMOVE=112;
  static final int BUTTON_REMOVEALL=113;
  static final int LIST_AVAIL=1;
  static final int LIST_SELECTED=2;

  private boolean debugMode = false;
  private boolean _enabled = true;
  private JScrollPane _jspAvail = null;
  private JScrollPane _jspSelected = null;
  private JPanel _panelAvail = new JPanel();
  private JPanel _panelSelect = new JPanel();
  private JPanel _panelButtons = new JPanel();
  private StackLayout _myLayout = new StackLayout(0);

  private boolean _doLabels = true;
  
  //--------------------------------------------------------------------------
  // Constructors
  //--------------------------------------------------------------------------

  public OWAddSubtractPanel()
  {
    // Both backing vectors start empty until setSelected, setAvailable or setSelectedAvailable is
    // called.
    initPanel();
  }
  
  public OWAddSubtractPanel( boolean doLabels )
  {
    // This must be set before initPanel runs, because initPanel reads it only once to decide
    // whether the two labels are added.
    _doLabels = doLabels;
    initPanel();    
  }


  /**
   *
   * Create the panel
   *
   * @param selected   List of the selected values/choices
   * @param available  List of the values/choices available to be selected from
   * @param debugMode  Send debugging info to screen
   */
  public OWAddSubtractPanel( Vector selected, Vector available, boolean debugMode )
  {
    // The delegated constructor clones both vectors and builds the widgets; debugMode is set only
    // afterwards.
    this( selected, available );
    this.debugMode = debugMode;

  }

  public void setBorder( String title )
  {
    setBorder(new TitledBorder(LineBorder.createGrayLineBorder(), title, TitledBorder.LEFT, TitledBorder.TOP));
  }

  /**
   *
   * Create an empty panel with a listener
   *
   * @param listener   The class implementing the IOWAddSubtractListener
   *                   interface that will be called when values are shifted    
   */
  public OWAddSubtractPanel( IOWAddSubtractListener listener )
  {
    this();
    addAddSubtractListener ( listener );

  }


  /**
   *
   * Create the panel
   *
   * @param selected   List of the selected values/choices
   * @param available  List of the values/choices available to be selected from
   * @param listener   The class implementing the IOWAddSubtractListener
   *                   interface that will be called when values are shifted
   */
  public OWAddSubtractPanel( Vector selected, Vector available, IOWAddSubtractListener listener )
  {
    this( selected, available );

    addAddSubtractListener ( listener );

  }


/**
 *
 * Create the panel
 *
 * @param selected   List of the selected values/choices
 * @param available  List of the values/choices available to be selected from
 */
public OWAddSubtractPanel( Vector selected, Vector available )
{
  System.out.println("makin the ASPPanel");

  // The vectors are cloned and loaded into the lists before the layout is built; the lists already
  // exist as field initializers, so this order works.
  setSelected( selected );
  setAvailable( available );
  initPanel();
}

  /**
   *
   * Add the listener that will be called when elements are moved
   * back and forth
   *
   * @param listener   The class implementing the IOWAddSubtractListener
   *                   interface that will be called when values are shifted
   */
  public void addAddSubtractListener ( IOWAddSubtractListener listener )
  {

    // Nothing stops the same listener from being added twice, and it is then notified twice per
    // change; removal drops only the first matching entry.
    _vListeners.addElement( listener );

  }

  /**
   *
   * Remove a listener that should no longer be called when elements are shifted
   *
   * @param listener   The class implementing the IOWAddSubtractListener
   *                   interface that will be called when values are shifted
   */
  public void removeAddSubtractListener ( IOWAddSubtractListener listener )
  {

    _vListeners.removeElement( listener );

  }

  /**
   *
   * Initialize the whole panel with the lists and buttons and labels
   *
   */
  public void initPanel()
  {
    new JScrollPane(_lstAvailable);

    // Children are added in this order: available panel, button column, selected panel.
    setLayout( _myLayout );
    
    _panelAvail.setLayout( new StackLayout( 1 ) );
    _panelSelect.setLayout( new StackLayout( 1 ) );
    
    _jspAvail = new JScrollPane( _lstAvailable );
    _jspSelected = new JScrollPane( _lstSelected );

    if ( _doLabels )
    {    
      _panelAvail.add( "TOP LEFT", _lblAvailable );
    }    
    
    _panelAvail.add("LEFT FILL", _jspAvail );
    
    add( "TOP LEFT FILL", _panelAvail );
    
    _panelButtons.setLayout(new StackLayout( 1 ));


    if ( _doLabels )
    {    
      _panelSelect.add("TOP LEFT", _lblSelected );
    }    

    _panelSelect.add("LEFT FILL",  _jspSelected );
    
    _panelButtons.add("CENTER WIDTH=50", _btnAdd);
    
    _panelButtons.add("CENTER WIDTH=50", _btnAddAll);

    _panelButtons.add("CENTER WIDTH=50", _btnRemove);

    _panelButtons.add("CENTER WIDTH=50", _btnRemoveAll);
    
    add( "CENTER", _panelButtons );
    
    add("TOP LEFT FILL", _panelSelect );

    // add actionListeners to buttons
    _btnAdd.addActionListener( new elementAddRemoveButtonAdapter( BUTTON_ADD ) );
    _btnAddAll.addActionListener( new elementAddRemoveButtonAdapter( BUTTON_ADDALL ) );
    _btnRemove.addActionListener( new elementAddRemoveButtonAdapter( BUTTON_REMOVE ) );
    _btnRemoveAll.addActionListener( new elementAddRemoveButtonAdapter( BUTTON_REMOVEALL ) );

    // A double-click on the available list moves its selection to the selected side; on the
    // selected list it moves the selection back.
    _lstAvailable.addMouseListener( new AddSubtractMouseListener( LIST_AVAIL ) );

    _lstSelected.addMouseListener( new AddSubtractMouseListener( LIST_SELECTED ) );

  } // initPanel

  /**
   * This returns the live vector, not a copy, so a caller's edits change the panel's state; the
   * list view is redrawn only by initLists or a move.
   */
  public Vector getSelected()
  {
    return _vSelected;
  }

  public Vector getAvailable()
  {
    return _vAvailable;
  }

  public void setSelectedAvailable(Vector sel, Vector avail)
  {
     // Only the vectors are cloned, not their elements, so later changes to the caller's vectors
     // do not reach the panel; a null argument throws NullPointerException.
     _vSelected = (Vector) sel.clone() ;
     _vAvailable = (Vector) avail.clone() ;
     initLists();
  }

  public void setSelected( Vector thisVector )
  {
    _vSelected = (Vector)thisVector.clone();
    initLists();
  }
  @Override
  public void setEnabled( boolean enabled )
  {
    // A call that does not change the state returns at once; otherwise all four buttons and both
    // lists follow the new state.
    if (_enabled == enabled)
      return;
    _enabled = enabled;
    this.updateUIState( );
  }
  private void updateUIState( )
  {
    _btnAdd.setEnabled(_enabled);
    _btnAddAll.setEnabled(_enabled);
    _btnRemove.setEnabled(_enabled);
    _btnRemoveAll.setEnabled(_enabled);
    _lstSelected.setEnabled( _enabled );
    _lstAvailable.setEnabled( _enabled );
  }

  public void setAvailable( Vector thisVector )
  {
    _vAvailable = (Vector)thisVector.clone();
    initLists();

  }

  /**
   *
   * Adds the selected elements from the available list to the selected list and
   * then updates the screen.
   */
  public void addElement()
  {
    //Get the selected values.  If the length = 0, then nothing's selected.
    Object [] selectedValues = _lstAvailable.getSelectedValues();

        // Each moved item goes to the end of the selected vector, and only the first equal item is
        // removed from the available one. With an empty selection nothing moves, but both lists
        // are still reloaded.
        for(int i=0; i < selectedValues.length; i++)
    {
      _vSelected.addElement(selectedValues[i]);
      _vAvailable.removeElement(selectedValues[i]);
    }

    // Reloading the list data also clears the selection in both lists.
    _lstAvailable.setListData(_vAvailable);
    _lstSelected.setListData(_vSelected);



  } // addElement

  /**
   *
   * Adds all of the elements from the available list to the selected list
   * and then updates the screen.
   */
  public void addAllElements()
  {
    // All available items are appended, in order, after the items already selected.
    Enumeration e = _vAvailable.elements();
    Object items = new Object();

    while( e.hasMoreElements() )
		{

		Object tempObj=e.nextElement();

			_vSelected.addElement(tempObj);


	}

	//Removes all from the left side.
	_vAvailable.removeAllElements();

    _lstAvailable.setListData(_vAvailable);
    _lstSelected.setListData(_vSelected);

  } // addAllElements

  /**
   *
   * Removes the selected values from the selected list, putting them back to
   * the available list and then updating the screen.
   */
  public void removeElement()
  {

    //Get the selected values from the list.
    Object [] selectedValues = _lstSelected.getSelectedValues();

    // Items that come back are appended at the end of the available vector, not at their earlier
    // position.
    for(int i=0; i < selectedValues.length; i++)
    {
      System.out.println("Array Length: "+selectedValues.length+" "+"Counter: "+i);
      _vAvailable.addElement(selectedValues[i]);
      _vSelected.removeElement(selectedValues[i]);
    }

    _lstAvailable.setListData(_vAvailable);
    _lstSelected.setListData(_vSelected);



  } // removeElement


  /**
   *
   * Removes all elements from the selected list and gives them to the available
   * list.  Then updates the screen.
   *
   */
  public void removeAllElements()
  {

    // All selected items are appended, in order, after the items already available.
    Enumeration e = _vSelected.elements();
    Object items = new Object();

    //Goes through all the elements and moves them to the
    //available list side.
    while( e.hasMoreElements() )
		{

		Object tempObj=e.nextElement();

			_vAvailable.addElement(tempObj);


	}

	//Removes all from the right side.
	_vSelected.removeAllElements();

    _lstAvailable.setListData(_vAvailable);
    _lstSelected.setListData(_vSelected);

  } // removeAllElements



  /**
   *
   * This will refill the lists from the current vectors.
   *
   */
  public void initLists()
  {
    _lstAvailable.setListData(_vAvailable);
    _lstSelected.setListData(_vSelected);

  }

  /**
   *
   * This calls update for all the IOWAddSubtractListeners.  This is called when
   * values have been moved back and forth.
   *
   *
   */
  public void updateListeners()
  {
    // Listeners receive the panel's live vectors, available first and selected second, after the
    // move has been made.
    Enumeration enumList = _vListeners.elements();
    IOWAddSubtractListener tmpListener=null;

    // run through the listeners telling them about changes
    while( enumList.hasMoreElements()	)
		{
        tmpListener=(IOWAddSubtractListener) enumList.nextElement();

        System.out.println("in owaddsubtract, vselected: "+_vSelected.size());
        tmpListener.updateVectors( _vAvailable, _vSelected );
    }




  } // updateListeners

  /**
   *
   * Performs the work of adding or removing
   * when the button is actually pressed.
   *
   */

   class elementAddRemoveButtonAdapter implements ActionListener
    {
        int _intButton;
        public elementAddRemoveButtonAdapter( int button )
        {
            _intButton = button;
        }

        @Override
        public void actionPerformed(ActionEvent e)
        {
            // A code that matches no case moves nothing, but the listeners are still notified
            // below.
            switch ( _intButton )
            {
                case( BUTTON_ADD) :
                {
                    addElement();
                } break;

                case ( BUTTON_ADDALL ) :
                {
                    addAllElements();
                } break;

                case ( BUTTON_REMOVE ) :
                {
                    removeElement();
                } break;

                case ( BUTTON_REMOVEALL ) :
                {
                    removeAllElements();
                } break;


            }//switch



            // tell listeners what happened
            updateListeners();
        } //Action performed

    }

    /**
     *
     * Listens for double clicks on one of the lists
     * and moves the selected values to the other list.
     *
     */

    class AddSubtractMouseListener extends MouseAdapter implements ActionListener
    {
        /**
         * Until set, -1 matches neither list code, so double-clicks are ignored.
         */
        int _mode=-1;

        public AddSubtractMouseListener ( int mode )
        {
            _mode = mode;
        }

        @Override
        public void actionPerformed( ActionEvent e)
        {


        }

        @Override
        public void mouseReleased ( MouseEvent e )
        {

            // Only a click count of exactly two triggers a move, checked on release; a third quick
            // click does nothing.
            if ( e.getClickCount() == 2 )
            {

                if ( _mode == LIST_AVAIL )
                {
                    addElement();
                }
                else if ( _mode == LIST_SELECTED )
                {
                    removeElement();
                }

                // tell listeners what happened
                updateListeners();

            }

        }



    }


} // OWAddSubtractPanel
