/*
 * Shows a date in a label next to a "..." button. Pressing the button opens an OWDateDialog seeded
 * with the held date, and registers this panel as its date-change listener, so a picked date comes
 * back through dateChanged into setValue. setValue updates both the held date and the label text.
 * A null date is replaced by the current time, both at construction and in setValue.
 */
package com.obviro.apps.bombrowser;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class OWBOMCalendarPanel
    extends JPanel implements ActionListener, IOWBOMDateChangeListener
{
  Date date = null;
  JButton btnEditor;
  JLabel dateLabel;
  JPanel pnlInternal;

  public OWBOMCalendarPanel(Date date)
  {
    this.date = date;
    if (this.date == null)
    {
      this.date = new Date();
    }
    pnlInternal = new JPanel();
    dateLabel = new JLabel();
    pnlInternal.setBackground(getBackground());
    dateLabel.setBackground(getBackground());
    dateLabel.setForeground(Color.black);
    btnEditor = new JButton("...");
    btnEditor.setPreferredSize(new Dimension(20, 20));
    btnEditor.setMinimumSize(new Dimension(20, 20));
    pnlInternal.setLayout(new StackLayout(0));
    dateLabel.setText(this.date.toString());
    pnlInternal.add("Left Fill", dateLabel);
    pnlInternal.add("Left", btnEditor);
    setLayout(new BorderLayout());
    add(pnlInternal, BorderLayout.CENTER);
    btnEditor.setToolTipText("Select date from popup calendar");
    btnEditor.addActionListener(this);
    setValue(this.date);
  }

  public void refresh()
  {}

  /**
   * The null checks are needed because the JPanel constructor can call setBackground before
   * dateLabel and pnlInternal are assigned.
   */
  public void setBackground(Color color)
  {
    super.setBackground(color);
    if (dateLabel != null)
    {
      dateLabel.setBackground(color);
    }
    if (pnlInternal != null)
    {
      pnlInternal.setBackground(color);
    }
  }

  /**
   * The argument is cast to Date, so passing any other non-null type throws ClassCastException.
   */
  public void setValue(Object date)
  {
    this.date = (Date)date;
    if (this.date == null)
    {
      this.date = new Date();
    }
    dateLabel.setText(this.date.toString());
  }

  public Object getValue()
  {
    return date;
  }

  /**
   * The dialog only receives the date; any change it makes reaches this panel later through
   * dateChanged.
   */
  public void actionPerformed(ActionEvent ev)
  {
    Frame frame = OWWindowUtils.getMasterFrame(this);
    OWDateDialog dateDlg = new OWDateDialog(frame);
    dateDlg.setResizable(false);
    OWWindowUtils.hardCenter(dateDlg);
    dateDlg.setTitle("Select Date and Time");
    dateDlg.setDate(this.date);
    dateDlg.setDateChangeListener(this);
    dateDlg.show();
  }

  public void dateChanged(Date date)
  {
    setValue(date);
  }

}
