/*
 * Swing panel that shows a blob's bytes as an image in its centre, with the load path, type and
 * byte size listed underneath. setData fills every label and the image in one call.
 */
package com.obviro.apps.occ.blobs;

import com.obviro.common.layout.StackLayout;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class OWBlobViewerPanel extends JPanel {

  //-- data
  protected JPanel userPanel = new JPanel();
  protected JLabel lblDataType = new JLabel();
  protected JLabel lblDataSize = new JLabel();
  protected JLabel lblLoadPath = new JLabel();
  protected JLabel imgLabel = new JLabel();

  //-- constructors and others

  public OWBlobViewerPanel() {
    init();
  }

  /**
   * Builds the layout once. userPanel sits in the centre and holds the image label; below it, one
   * row holds the load path and a second row holds type and size, and pPanel stacks the two rows.
   */
  private void init() {

    setBorder(new TitledBorder("Blob Information"));

    lblDataSize.setHorizontalTextPosition(JLabel.LEFT);
    lblDataType.setHorizontalTextPosition(JLabel.LEFT);
    lblLoadPath.setHorizontalTextPosition(JLabel.LEFT);

    JPanel cPanel = new JPanel();
    cPanel.setLayout(new BorderLayout());
    cPanel.add(userPanel, BorderLayout.CENTER);

    JPanel dtPnl = new JPanel();
    dtPnl.setLayout(new StackLayout(0));
    dtPnl.add("Left", new JLabel("Load Path: "));
    dtPnl.add("Left Wide", lblLoadPath);

    JPanel dtPnl1 = new JPanel();
    dtPnl1.setLayout(new StackLayout(0));
    dtPnl1.add("Left", new JLabel("Type: "));
    dtPnl1.add("Left Wide", lblDataType);
    dtPnl1.add("Left", new JLabel("Size: "));
    dtPnl1.add("Left Wide", lblDataSize);

    JPanel pPanel = new JPanel();
    pPanel.setLayout(new StackLayout(1));
    pPanel.add("Top Wide", dtPnl);
    pPanel.add("Top Wide", dtPnl1);

    setLayout(new BorderLayout());
    add(cPanel, BorderLayout.CENTER);
    add(pPanel, BorderLayout.SOUTH);

    //show the data in an image viewer
    imgLabel = new JLabel();

    // Centred in both directions, so the image or the placeholder text sits in the middle of the
    // label.
    imgLabel.setHorizontalAlignment(JLabel.CENTER);
    imgLabel.setVerticalAlignment(JLabel.CENTER);
    userPanel.add(imgLabel, BorderLayout.CENTER);
  }

  //-- Methods

  public void setData(byte[] pData, String pType, String pPath) {

    // Null data resets every label to n/a and replaces the image with the text Not defined.
    // Otherwise the size label shows the array length, so a 2048-byte array shows 2048, and
    // ImageIcon decodes the bytes as an image.
    if (pData != null) {
      lblDataType.setText(pType);
      lblDataSize.setText(pData.length + "");
      lblLoadPath.setText(pPath);
      // Clears any Not defined text left by an earlier call with null data.
      imgLabel.setText("");
      imgLabel.setIcon(new ImageIcon(pData));
    } else {
      lblDataType.setText("n/a");
      lblDataSize.setText("n/a");
      lblLoadPath.setText("n/a");
      imgLabel.setText("Not defined");
      imgLabel.setIcon(null);
    }
  }

}
