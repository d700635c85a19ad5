/*
 * Swing panel that draws an invisible widget in the designer as a raised-bevel box holding a
 * borderless icon button. Both constructors store their inputs and call initGUI, which takes the
 * icon from an image resource name when one is given and otherwise from the bean component's
 * palette icon. If that fails, a large letter label is shown instead.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderCompPalette;
import com.obviro.common.guiutil.OWImageUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;

import org.apache.log4j.Logger;

public class OWInvisibleWidgetPanel extends JPanel
{
  String text;
  String imageName;
  JButton button;
  Component beanComponent;
  
  private static final Logger log = Logger.getLogger(OWInvisibleWidgetPanel.class);

  // Initialize the GUI
  private void initGUI()
  {
    setBorder(new BevelBorder(BevelBorder.RAISED));

    setLayout(new BorderLayout());

    // The button is created before the try, so setIcon finds it non-null even when the label
    // fallback is used.
    button = new JButton();

    try
    {
      ImageIcon image = null;
      if (imageName != null)
      {
        image = OWImageUtils.getDoradoImageIcon(imageName);
      }        
      else
      {
        image = OWBuilderCompPalette.getBeanImageIcon(beanComponent);
      }
        
      button.setIcon(image);
      button.setBorderPainted(false);
      this.add("Center", button);
    }
    catch (Exception e)
    {
      if (imageName != null)
        System.out.println("OWInvisibleWidgetPanel -> Could not get image : " + imageName);
      else if (beanComponent != null)
        System.out.println("OWInvisibleWidgetPanel -> Could not get image for beanComponent: " + beanComponent.getClass().getName());        
      
      // The fallback shows the short composer text, such as "F", centred in bold 24-point Arial.
      JLabel textLabel = new JLabel(text);
      this.setBorder(new BevelBorder(BevelBorder.RAISED));
      textLabel.setHorizontalAlignment(JLabel.CENTER);
      textLabel.setFont(new java.awt.Font("Arial", 1, 24));

      this.add("Center", textLabel);
    }


    requestFocus();
    invalidate();
    repaint();
  }

  public OWInvisibleWidgetPanel(String iLabel, String iImage)
  {
    text = iLabel;
    imageName = iImage;
    initGUI();
  }
  
  /**
   * Sets no image name, so initGUI looks the icon up from the bean.
   */
  public OWInvisibleWidgetPanel(String iLabel, Component bean)
  {
    text = iLabel;
    imageName = null;
    beanComponent = bean;
    initGUI();
  }

  public void setIcon(ImageIcon image)
  {
    // A null image leaves the current icon in place.
    if (image == null)
      return;
    try
    {
      button.setIcon(image);
    }
    catch (Exception e)
    {
      System.out.println("OWInvisibleWidgetPanel -> Could not show image for  : " + this.getName());
    }
  }
  

}
