/*
 * Presents table data sorted without moving the stored rows: sortIndexes maps each displayed row
 * to a stored row, and getValueAt, setValueAt and removeRow translate through it.
 * colPositionIndexes maps each displayed column position to a stored column, so the sorts read the
 * column actually shown there. sort(col, ascending) records the direction, picks a comparison from
 * the type given to sortByType, and reorders sortIndexes. It then pushes the result to the owning
 * explorer's sort fields, column header nodes and row header list. allocate, run by setDataVector,
 * creates these arrays; getValueAt, setValueAt, sort and removeRow dereference them.
 */
package com.obviro.common.widget.components.explorer;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.table.DefaultTableModel;

import org.apache.log4j.Logger;

/**
 * OWTableExplorerModel is a swing table model with sorting capabilities.
 */
public class OWTableExplorerModel extends DefaultTableModel
{
  /** Log4j Logger */
  private static final Logger log = Logger.getLogger( OWTableExplorerModel.class );
  /**
   * Owner that supplies the row header list, the JTable and the column header root, and receives
   * sortIndex and sortDirection after each sort.
   */
  private OWTableExplorer tableExplorer = null;
  /**
   * Row header nodes in stored-row order, captured by allocate(true); sortRowHeaders rebuilds the
   * list from it by indexing with sortIndexes.
   */
  private Object[] rowHeaderObjects = null;

  /**
   * Displayed row i shows stored row sortIndexes[i]; for 3 rows sorted descending it might be
   * [2,1,0].
   */
  public int[] sortIndexes;
  /**
   * Element at a displayed column position is the stored column index (Integer); identity after
   * allocate(true).
   */
  private Vector colPositionIndexes;
  /**
   * Per displayed column, true means ascending; allocate resets every entry to true.
   */
  private boolean[] direction;
  private boolean lastAscending = true;
  /**
   * -1 means no sort yet, so redoLastSort does nothing.
   */
  private int lastColumnSorted = -1;
  // Sort types: 0 = unspecified, 1 = alpha, 2 = alpha ignoring case, 3 = number, 4 = date, 5 = IP
  private int columnSortType = 1;
  /**
   * Fallback that sort(int) copies into columnSortType when that is 0.
   */
  private int tableSortType = 1;

  public OWTableExplorerModel( final OWTableExplorer tableExplorer, final Vector newData, int newNumCol )
  {
    super( newData, newNumCol );
    this.tableExplorer = tableExplorer;
  }

  public OWTableExplorerModel( final OWTableExplorer tableExplorer, int rows, int cols )
  {
    super( rows, cols );
    this.tableExplorer = tableExplorer;
  }

  public boolean isCellEditable()
  {
    return true;
  }

  /** Overrides DefaultTableModel method of same name. */
  public void setDataVector( final Object[][] newData, final Object[] columnNames )
  {
    super.setDataVector( newData, columnNames );
    // Data and column count have changed, so the index arrays and row header snapshot are rebuilt
    // at the new sizes.
    allocate( true );
  }

  /**
   * Call this method when re-allocation of vectors is needed.
   */
  void allocate( boolean doTotalAllocate )
  {
    if ( log.isTraceEnabled() )
    {
      log.trace( "Re-allocating " + doTotalAllocate );
    }
    // Both arrays are replaced, so any previous sort is discarded and the view returns to stored
    // order.
    sortIndexes = new int[ getRowCount() ];
    direction = new boolean[ getColumnCount() ];
    if ( doTotalAllocate )
    {
      DefaultListModel rowHeaderModel = tableExplorer.getRowHeaderModel();
      if ( rowHeaderModel == null )
      {
        rowHeaderObjects = new Object[ getRowCount() ];
      }
      else
      {
        // Sized to the header list rather than the row count when a list model exists, because the
        // copy loop below fills one slot per list entry.
        rowHeaderObjects = new Object[ rowHeaderModel.getSize() ];
      }
      colPositionIndexes = new Vector();
      for ( int i = 0; i < getColumnCount(); i++ )
      {
        colPositionIndexes.add( new Integer( i ) );
      }
    }
    for ( int i = 0; i < sortIndexes.length; i++ )
    {
      sortIndexes[ i ] = i;
    }
    for ( int i = 0; i < direction.length; i++ )
    {
      direction[ i ] = true;
    }
    // A partial reallocation keeps the old snapshot, and sortRowHeaders with identity indexes puts
    // the header list back in stored order.
    if ( !doTotalAllocate )
    {
      sortRowHeaders();
    }
    else
    {
      JList tableRowHeader = tableExplorer.getTableRowHeader();
      // Without a row header list there is nothing to snapshot, and rowHeaderObjects stays all
      // null.
      if ( tableRowHeader == null ) return;
      DefaultListModel model = (DefaultListModel) tableRowHeader.getModel();
      int size = model.getSize();
      for ( int i = 0; i < size; i++ )
      {
        rowHeaderObjects[ i ] = (OWTableNode) model.getElementAt( i );
      }
    }
  }

  public void addRow( Object[] rowData )
  {
    // DefaultTableModel appends through insertRow(int, Vector), so appended rows also go through
    // the override below and get an index slot.
    super.addRow( rowData );
  }

  public void insertRow( int rowIndex, Vector rowData )
  {
    super.insertRow( rowIndex, rowData );
    // Grows sortIndexes by one slot holding the new last stored index; with 3 rows and [2,0,1] it
    // becomes [2,0,1,3] before the last sort is reapplied.
    int[] tempIndexArray = new int[ getRowCount() ];
    System.arraycopy( sortIndexes, 0, tempIndexArray, 0, getRowCount() - 1 );
    tempIndexArray[ getRowCount() - 1 ] = getRowCount() - 1;
    sortIndexes = tempIndexArray;
    redoLastSort( -1 );
  }

  public void removeRow( int pRow )
  {
    // pRow is a displayed row; row is the stored row it maps to.
    int row = sortIndexes[ pRow ];
    if ( log.isTraceEnabled() )
    {
      log.trace( "\n\nREMOVING ROW : " + pRow + " Sort Row: " + row + " Row Count : " + getRowCount() );
    }
    int[] tempNewIndexArray = new int[ getRowCount() - 1 ];
    int j = 0;
    // Drops the removed stored index and shifts every larger index down by one to match the rows
    // after it. Example: [2,0,3,1] removing displayed row 0 (stored 2) gives [0,2,1].
    for ( int i = 0; i < sortIndexes.length; i++ )
    {
      if ( sortIndexes[ i ] != row )
      {
        if ( sortIndexes[ i ] > row )
        {
          tempNewIndexArray[ j++ ] = sortIndexes[ i ] - 1;
        }
        else
        {
          tempNewIndexArray[ j++ ] = sortIndexes[ i ];
        }
      }
    }

    if ( log.isTraceEnabled() )
    {
      log.trace( "\n\npRow is : " + pRow + " Deleted Row: " + row );
      log.trace( "\nPrev Stuff: " );
      for ( int i = 0; i < sortIndexes.length; i++ )
      {
        log.trace( "Orig " + i + " Value: " + sortIndexes[ i ] );
      }
    }
    if ( log.isTraceEnabled() )
    {
      log.trace( "\nNew Stuff: " );
      for ( int i = 0; i < tempNewIndexArray.length; i++ )
      {
        log.trace( "Orig " + i + " Value: " + tempNewIndexArray[ i ] );
      }
    }
    // Replaced before super.removeRow, which fires the deletion event after shrinking the data, so
    // listeners read through a mapping already sized to the new row count.
    sortIndexes = tempNewIndexArray;
    super.removeRow( row );
    updateColumnHeaderNodesForSort();
  }

  public Object getValueAt( int row, int column )
  {
    // Out-of-range rows, an empty index array and negative columns yield null instead of an
    // exception.
    if ( ( getRowCount() < row + 1 ) || row < 0 )
    {
      return null;
    }
    if ( sortIndexes.length == 0 || row >= sortIndexes.length )
    {
      return null;
    }
    if ( column < 0 ) return null;
    return super.getValueAt( sortIndexes[ row ], column );
  }

  public void setValueAt( Object aValue, int row, int column )
  {
    // Writes to the stored row behind displayed row; rows beyond the index array are silently
    // ignored.
    if ( sortIndexes.length > row )
    {
      super.setValueAt( aValue, sortIndexes[ row ], column );
    }
  }

  /**
   * Re-applies the last sort, if any. The column argument is not used.
   */
  public void redoLastSort( int column )
  {
    if ( lastColumnSorted != -1 )
    {
      sort( lastColumnSorted, lastAscending );
    }
  }

  public void reAllocateOnColumnMoved( int oldIndex, int newIndex )
  {
    // Moves the stored column index with the column. Example: [0,1,2] moving 0 to 2 gives [1,2,0].
    Integer controlPosNumber = (Integer) colPositionIndexes.elementAt( oldIndex );
    colPositionIndexes.removeElementAt( oldIndex );
    colPositionIndexes.insertElementAt( controlPosNumber, newIndex );
    // Turns lastColumnSorted into the position where its value now sits; with [1,2,0] a value of 0
    // becomes 2, and -1 is not found and stays -1.
    lastColumnSorted = colPositionIndexes.indexOf( new Integer( lastColumnSorted ) );
  }

  public int[] getColumnOrderIndexes()
  {
    if ( colPositionIndexes == null )
    {
      return null;
    }
    // Copies into a new int array, so callers cannot change the column mapping through the result;
    // null before allocate(true).
    Vector copy = (Vector) colPositionIndexes.clone();
    int[] copyArray = new int[ copy.size() ];
    for ( int i = 0; i < copy.size(); i++ )
    {
      copyArray[ i ] = ( (Integer) copy.get( i ) ).intValue();
    }
    return copyArray;
  }

  private void sortRowHeaders()
  {
    JList tableRowHeader = tableExplorer.getTableRowHeader();
    if ( tableRowHeader == null ) return;
    DefaultListModel model = (DefaultListModel) tableRowHeader.getModel();
    // Size is read before clear(), which empties the model it is read from.
    int size = tableRowHeader.getModel().getSize();
    model.clear();
    OWTableNode curObj = null;
    for ( int i = 0; i < size; i++ )
    {
      if ( i < getRowCount() )
      {
        curObj = (OWTableNode) rowHeaderObjects[ sortIndexes[ i ] ];
        // The table row at displayed position i takes its header node's height so header and row
        // stay aligned; a height of 0 or less leaves the table row as it is.
        if ( curObj.getHeight() > 0 ) tableExplorer.getTable().setRowHeight( i, curObj.getHeight() );
      }
      else
      {
        // Headers beyond the row count keep their original position
        curObj = (OWTableNode) rowHeaderObjects[ i ];
      }
      model.addElement( curObj );
    }
  }

  public void sortByType( int sortType, int defaultSortType )
  {
    // One sort type for the whole model, not per column; it applies to every following sort call.
    columnSortType = sortType;
    tableSortType = defaultSortType;
  }

  void sort( int col, boolean ascending )
  {
    tableExplorer.sortIndex = col;
    if ( log.isTraceEnabled() )
    {
      log.trace( "table sort:  col:" + col + " dir: " + ascending );
      if ( direction != null )
      {
        log.trace( "Direction[].length: " + direction.length );
        for ( int i = 0; i < direction.length; i++ )
        {
          log.trace( "Dir of " + i + " is: " + direction[ i ] );
        }
      }
      else
      {
        log.trace( "Direction[] WAS NULL!!!!!!!!" );
      }
    }
    direction[ col ] = ascending;
    // The explorer encodes the direction as 0 for ascending and 1 for descending.
    tableExplorer.sortDirection = direction[ col ] ? 0 : 1;
    sort( col );
  }

  private void updateColumnHeaderNodesForSort()
  {
    OWTableNode columnHeaderNodes = (OWTableNode) tableExplorer.getColumnHeaderRootNode();
    if ( columnHeaderNodes == null ) return;
    Enumeration childList = columnHeaderNodes.getChildList();
    int i = 0;
    boolean sortFound = false;
    // With zero or one row no column shows a sort marker, since the loop below then takes the else
    // branch for every node.
    if ( getRowCount() > 1 )
    {
      sortFound = true;
    }
    OWTableNode node = null;
    while ( childList.hasMoreElements() )
    {
      node = (OWTableNode) childList.nextElement();
      // Children are matched by their order in the enumeration against lastColumnSorted; every
      // other child is cleared.
      if ( i++ == lastColumnSorted && sortFound )
      {
        if ( lastAscending )
        {
          node.setSortTypeAscending();
        }
        else
        {
          node.setSortTypeDescending();
        }
      }
      else
      {
        node.setNoSort();
      }
    }
  }

  void sort( int col )
  {
    // An unspecified column sort type falls back to the table's sort type
    if ( columnSortType == 0 )
    {
      // Assigns the field itself, so the fallback persists for later sorts until sortByType is
      // called again.
      columnSortType = tableSortType;
    }
    switch ( columnSortType )
    {
      case 2:
        alphaSort( col, true );
        break;
      case 3:
        numberSort( col );
        break;
      case 4:
        dateSort( col );
        break;
      case 5:
        ipSort( col );
        break;
      // Type 1 and any unlisted value give a case-sensitive alphabetic sort.
      default:
        alphaSort( col, false );
        break;
    }
    // Stores the stored column index behind the displayed position, not the position itself.
    lastColumnSorted = ( (Integer) colPositionIndexes.elementAt( col ) ).intValue();
    lastAscending = direction[ col ];
    tableExplorer.sortIndex = col;
    tableExplorer.sortDirection = direction[ col ] ? 0 : 1;
    updateColumnHeaderNodesForSort();
    // Runs after sortIndexes is final so the row header list follows the new order.
    sortRowHeaders();
  } // sort()

  private void alphaSort( int col, boolean caseInsensitive )
  {
    int tempIndex;
    // Reads the stored column shown at this position; every cell must be an OWTableNode because of
    // the cast.
    int indexCol = ( (Integer) colPositionIndexes.elementAt( col ) ).intValue();
    String tempString;
    String data[] = new String[ sortIndexes.length ];
    String no_data = "";
    // The loop starts from the current permutation in sortIndexes, so cell text is collected in
    // that order alongside it.
    for ( int i = 0; i < sortIndexes.length; i++ )
    {
      data[ i ] = ( (OWTableNode) super.getValueAt( sortIndexes[ i ], indexCol ) ).getText();
      if ( data[ i ] == null )
      {
        // Null text becomes the empty string, which sorts first ascending and last descending.
        data[ i ] = no_data;
      }
      else if ( caseInsensitive )
      {
        // Upper-casing both sides makes the comparison ignore case, e.g. "apple" and "APPLE"
        // compare equal.
        data[ i ] = data[ i ].toUpperCase();
      }
    }
    // Exchange sort: for each i, every later j that compares smaller (ascending) or larger
    // (descending) is swapped into i, so position i ends holding the extreme remaining value;
    // equal items may change order.
    for ( int j, i = 0; i < data.length; i++ )
    {
      for ( j = i + 1; j < data.length; j++ )
      {
        int result = 0;
        if ( direction[ col ] )
        {
          result = data[ j ].compareTo( data[ i ] );
        }
        else
        {
          result = data[ i ].compareTo( data[ j ] );
        }
        if ( result < 0 )
        {
          tempIndex = sortIndexes[ i ];
          tempString = data[ i ];
          sortIndexes[ i ] = sortIndexes[ j ];
          data[ i ] = data[ j ];
          sortIndexes[ j ] = tempIndex;
          data[ j ] = tempString;
        }
      }
    }
  } // alphaSort()

  private void ipSort( int col )
  {
    int tempIndex;
    int indexCol = ( (Integer) colPositionIndexes.elementAt( col ) ).intValue();
    long tempLong;
    long data[] = new long[ sortIndexes.length ];
    // Holds up to five values: four dotted parts and a fifth after a slash.
    byte c[] = new byte[ 5 ];
    for ( int i = 0; i < sortIndexes.length; i++ )
    {
      String curString = ( (OWTableNode) super.getValueAt( sortIndexes[ i ], indexCol ) ).getText();
      if ( curString == null || curString.length() == 0 )
      {
        data[ i ] = 0;
      }
      else
      {
        StringTokenizer st = new StringTokenizer( curString, "./" );
        // Text with fewer than four parts gets key 0 and sorts first ascending.
        if ( st.countTokens() < 4 )
        {
          data[ i ] = 0;
        }
        else
        {
          byte j = 0;
          while ( st.hasMoreElements() )
          {
            c[ j ] = ( (byte) ( Integer.parseInt( st.nextToken() ) ) );
            c[ j ] = ( (byte) ( c[ j ] & 0xff ) );
            j++;
          }
          // Pack the four address bytes and the optional fifth value into one long
          data[ i ] = 0;
          data[ i ] |= (long) ( c[ 0 ] & 0xff );
          data[ i ] <<= 8;
          data[ i ] |= (long) ( c[ 1 ] & 0xff );
          data[ i ] <<= 8;
          data[ i ] |= (long) ( c[ 2 ] & 0xff );
          data[ i ] <<= 8;
          data[ i ] |= (long) ( c[ 3 ] & 0xff );
          data[ i ] <<= 8;
          data[ i ] |= (long) ( c[ 4 ] & 0xff );
        }
      }
    }
    for ( int j, i = 0; i < data.length; i++ )
    {
      for ( j = i + 1; j < data.length; j++ )
      {
        long result = 0;
        if ( direction[ col ] )
        {
          // Keys fit in 40 bits, so the long subtraction cannot overflow and its sign gives the
          // order.
          result = data[ j ] - data[ i ];
        }
        else
        {
          result = data[ i ] - data[ j ];
        }
        if ( result < 0 )
        {
          tempIndex = sortIndexes[ i ];
          tempLong = data[ i ];
          sortIndexes[ i ] = sortIndexes[ j ];
          data[ i ] = data[ j ];
          sortIndexes[ j ] = tempIndex;
          data[ j ] = tempLong;
        }
      }
    }
  }

  private void dateSort( int col )
  {
    int tempIndex;
    int indexCol = ( (Integer) colPositionIndexes.elementAt( col ) ).intValue();
    long tempDate;
    long dateData[] = new long[ sortIndexes.length ];
    for ( int i = 0; i < sortIndexes.length; i++ )
    {
      String curDateString = ( (OWTableNode) super.getValueAt( sortIndexes[ i ], indexCol ) ).getText();
      if ( curDateString == null || curDateString.length() == 0 )
      {
        // Empty, null and unparseable dates all get key 0, sorting first ascending.
        dateData[ i ] = 0;
      }
      else
      {
        Date curDate = safeParseDate( curDateString );
        dateData[ i ] = ( curDate == null ) ? 0 : curDate.getTime();
      }
    }
    for ( int j, i = 0; i < dateData.length; i++ )
    {
      for ( j = i + 1; j < dateData.length; j++ )
      {
        long result = 0;
        if ( direction[ col ] )
        {
          // Compares epoch milliseconds by subtraction; same exchange sort as alphaSort.
          result = dateData[ j ] - dateData[ i ];
        }
        else
        {
          result = dateData[ i ] - dateData[ j ];
        }
        if ( result < 0 )
        {
          tempIndex = sortIndexes[ i ];
          tempDate = dateData[ i ];

          sortIndexes[ i ] = sortIndexes[ j ];
          dateData[ i ] = dateData[ j ];
          sortIndexes[ j ] = tempIndex;
          dateData[ j ] = tempDate;
        }
      }
    }
  }

  private void numberSort( int col )
  {
    int tempIndex;
    int indexCol = ( (Integer) colPositionIndexes.elementAt( col ) ).intValue();
    Double tempDouble;
    Double data[] = new Double[ sortIndexes.length ];
    OWTableNode node = null;
    Double no_data = new Double( "0.0" );
    for ( int i = 0; i < sortIndexes.length; i++ )
    {
      node = (OWTableNode) super.getValueAt( sortIndexes[ i ], indexCol );
      try
      {
        // Any failure, including null or non-numeric text, yields 0.0 through the catch below.
        data[ i ] = new Double( node.getText() );
      }
      catch ( Exception e )
      {
        data[ i ] = no_data;
      }
    }
    for ( int j, i = 0; i < data.length; i++ )
    {
      for ( j = i + 1; j < data.length; j++ )
      {
        int result = 0;
        if ( direction[ col ] )
        {
          // Double.compare orders NaN above every other value and -0.0 below 0.0.
          result = Double.compare( data[ j ], data[ i ] );
        }
        else
        {
          result = Double.compare( data[ i ], data[ j ] );
        }
        if ( result < 0 )
        {
          tempIndex = sortIndexes[ i ];
          tempDouble = data[ i ];
          sortIndexes[ i ] = sortIndexes[ j ];
          data[ i ] = data[ j ];
          sortIndexes[ j ] = tempIndex;
          data[ j ] = tempDouble;
        }
      }
    }
  }

  private Date parseDate( DateFormat df, String text )
  {
    try
    {
      // DateFormat.parse may succeed on a leading part of the text and ignore the rest; a
      // ParseException becomes null.
      return df.parse( text );
    }
    catch ( ParseException e )
    {
    }
    return null;
  }

  private Date safeParseDate( final String text )
  {
    Date curDate = null;
    Locale locale = Locale.getDefault();
    // Try each combination for date and time formats.
    int[] dateTimeFormats = new int[] { DateFormat.FULL,
        DateFormat.LONG,
        DateFormat.MEDIUM,
        DateFormat.SHORT };
    // Sixteen date-time style pairs in the default locale, most detailed first; the first that
    // parses wins.
    for ( int dateFormat : dateTimeFormats )
    {
      for ( int timeFormat : dateTimeFormats )
      {
        DateFormat df = DateFormat.getDateTimeInstance( dateFormat, timeFormat, locale );
        df.setLenient( true );
        if ( ( curDate = parseDate( df, text ) ) != null )
        {
          return curDate;
        }
      }
    }
    // Try date formats.
    for ( int dateFormat : dateTimeFormats )
    {
      // Date-only styles catch text with no time part, which the date-time formats reject.
      DateFormat df = DateFormat.getDateInstance( dateFormat, locale );
      df.setLenient( true );
      if ( ( curDate = parseDate( df, text ) ) != null )
      {
        return curDate;
      }
    }
    // Try default format.
    DateFormat df = DateFormat.getInstance();
    df.setLenient( true );
    if ( ( curDate = parseDate( df, text ) ) != null )
    {
      return curDate;
    }
    return null;
  }

  public int[] getSortedIndexes()
  {
    // Builds an identity mapping when allocate has not yet run, as happens after the constructors.
    if ( sortIndexes == null )
    {
      sortIndexes = new int[ getRowCount() ];
      for ( int i = 0; i < sortIndexes.length; i++ )
      {
        sortIndexes[ i ] = i;
      }
    }
    // Returns the live array, so changes by the caller alter the displayed row order.
    return sortIndexes;
  }
}
