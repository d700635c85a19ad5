package com.obviro.common.widget.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.UIManager;

/**
 * A flat button that draws a 3D border when it is raised or lowered,
 * optionally tiling a background image.
 */
public class OWFlatButton extends JButton implements MouseListener, Serializable, ActionListener
{
    /**
     * One-pixel margin on every side; the main constructor sets it as the button margin.
     */
    private static final Insets emptyInsets = new Insets(1, 1, 1, 1);

    /**
     * The current highlight outer colour
     */
    protected Color highlightOuter;

    /**
     * The current highlight inner colour
     */
    protected Color highlightInner;

    /**
     * The current shadow inner colour
     */
    protected Color shadowInner;

    /**
     * The current shadow outer colour
     */
    protected Color shadowOuter;

    /**
     * Set to <code>true</code> if this button is currently in a selected state
     */
    private boolean selected = false;

    /**
     * Constant for the single toggle button type of button (changes state on click)
     */
    public final static int SINGLE_TOGGLE = 3;

    /**
     * Constant for the toggle button type of button
     */
    public final static int TOGGLE = 2;

    /**
     * Constant for the normal button type of button
     */
    public final static int NORMAL = 1;

    /**
     * Constant for a raised state for the 3D button border
     */
    private final static int RAISED = 4;

    /**
     * Constant for the flat (normal) state of the button border, used internally
     */
    private final static int B_NORMAL = 5;

    /**
     * Constant for a lowered state for the 3D button border
     */
    private final static int LOWERED = 6;

    /**
     * Current mode for this 3D button
     */
    private int mode;

    /**
     * Background tile image drawn on the button
     */
    private Image image;

    /**
     * The current state of the button (either lowered/raised/clear)
     */
    private int state = B_NORMAL;

    /**
     * The UI class ID of the UI that implements the 3D border functionality
     */
    private static final String uiClassID = "OWFlatButtonUI";

    /**
     * This runs before any instance is built. JButton's constructor calls updateUI, so the UI
     * class must already be registered under uiClassID here.
     */
    static
    {
        // Set the UI class ID
        UIManager.put(uiClassID, "com.obviro.common.widget.components.OWFlatButtonUI");
    }

    /**
     * Constructs a new 3D border button with no image or text
     */
    public OWFlatButton()
    {
        this(null, null, null, null, NORMAL);
    }

    /**
     * iMode is stored as given, without the mapping that setMode applies.
     */
    public OWFlatButton(int iMode)
    {
        this(null, null, null, null, iMode);
    }

    /**
     * Constructs a new 3D border button with an image as content
     *
     * @param aImage image to be drawn on this button
     */
    public OWFlatButton(Icon aImage)
    {
        this(null, aImage, null, null, NORMAL);
    }

    /**
     * Constructs a new 3D border button with text as content
     *
     * @param aText text to be drawn on this button
     */
    public OWFlatButton(String aText)
    {
        this(aText, null, null, null, NORMAL);
    }

    /**
     * Constructs a new 3D border button with an image and text as content
     *
     * @param aText text to be drawn on this button
     * @param aImage image to be drawn on this button
     */
    public OWFlatButton(String aText, Icon aImage)
    {
        this(aText, aImage, null, null, NORMAL);
    }

    /**
     * Constructs a new 3D border button with an image, text and with a
     * specified button size
     *
     * @param aText text to be drawn on this button
     * @param aImage image to be drawn on this button
     * @param aButtonDim button size
     *
     */
    public OWFlatButton(String aText, Icon aImage, Dimension aButtonDim)
    {
        this(aText, aImage, aButtonDim, null, NORMAL);
    }

    /**
     * Constructs a new 3D border button with an image, text and with a
     * specified button size
     *
     * @param aText text to be drawn on this button
     * @param aImag image to be drawn on this button
     * @param aButtonDim button size
     * @param aTil background tile
     * @param iMode button mode type
     *
     */

    public OWFlatButton(String aText, Icon aImag, Dimension aButtonDim, Image aTil, int iMode)
    {
        // JButton's constructor installs the UI through updateUI before this class's field
        // initialisers run, so state becomes B_NORMAL only afterwards.
        super(aText, aImag);
        setMargin(emptyInsets);

        setFont(new Font("Dialog", Font.PLAIN, 10));

        if(aButtonDim != null)
        {
            setPreferredSize(aButtonDim);
            setMinimumSize(aButtonDim);
            setMaximumSize(aButtonDim);
        }

        image = aTil;

        // Setup appearance
        setFocusPainted(false);
        // Text is centred horizontally below the icon, and the content sits at the bottom edge.
        setHorizontalTextPosition(JButton.CENTER);
        setVerticalTextPosition(JButton.BOTTOM);
        setVerticalAlignment(JButton.BOTTOM);
        setRolloverEnabled(true);
        setOpaque(false);
        setBorderPainted(true);

        // Setup event handling
        mode = iMode;
        // The button listens to its own clicks and mouse events to drive state and selected.
        // Without these listeners the border never changes.
        addActionListener(this);
        addMouseListener(this);
    }

    /**
     * Gets the 3D border UI class
     *
     * @return The UI class name - <code>uiClassID</code>
     */
    public String getUIClassID()
    {
        return uiClassID;
    }

    /**
     * Updates the 3D border UI from the Swing UI installation
     */
    public void updateUI()
    {
        // UIManager must return an OWFlatButtonUI for uiClassID, or the cast throws
        // ClassCastException. The cast also selects the setUI overload below.
        setUI((OWFlatButtonUI)UIManager.getUI(this));
        setOpaque(false);
    }

    /**
     * Updates the 3D border UI from a given UI class
     *
     * @param ui The new UI class
     */
    public void setUI(OWFlatButtonUI ui)
    {
        // Opacity is set again after each UI install so the tile and the parent background show
        // through.
        super.setUI(ui);
        setOpaque(false);
    }

    /**
     * Sets the background tile/image for this button
     *
     * @param i new background tile/image
     */
    public void setTile(Image i)
    {
        image = i;
    }

    /**
     * Gets the tile/image used as the 3D buttons background
     */
    public Image getTile()
    {
        return image;
    }

    /**
     * Returns <code>true</code> if a toggle button is in a selected state
     */
    public boolean isSelected()
    {
        return selected;
    }

    /**
     * Sets the 3D border button mode
     * (<code>NORMAL</code>,<code>TOGGLE</code> or <code>SINGLE_TOGGLE</code>).
     *
     * @param value The new 3D button mode - <code>NORMAL</code>,
     *                                      <code>TOGGLE</code>
     *                                      or <code>SINGLE_TOGGLE</code>.
     */
    public void setMode(int value)
    {
        // Any value other than TOGGLE or SINGLE_TOGGLE is stored as NORMAL.
        if(value == TOGGLE)
        {
            mode = TOGGLE;
        }
        else if(value == SINGLE_TOGGLE)
        {
            mode = SINGLE_TOGGLE;
        }
        else
        {
            mode = NORMAL;
        }
    }

    /**
     * The action method invoked when this button is clicked
     */
    public void actionPerformed(ActionEvent e)
    {
        // A click never changes selection on a NORMAL button. TOGGLE flips it, and SINGLE_TOGGLE
        // always selects, so only setSelected(false) clears a single toggle.
        if(mode != NORMAL)
        {
            if(mode == TOGGLE)
            {
                selected = !selected;
            }

            if(mode == SINGLE_TOGGLE)
            {
                selected = true;
            }

            // A selected toggle is still drawn lowered after the click.
            if(selected)
            {
                state = LOWERED;
            }
            else
            {
                state = B_NORMAL;
            }

            repaint();
        }
    }

    /**
     * Sets the select state for this button
     *
     * @param s <code>true</code> to set this button to a selected state
     */
    public void setSelected(boolean s)
    {
        // In NORMAL mode the selected field and the border state stay unchanged, so isSelected
        // keeps returning false. The model is still updated below.
        if(mode != NORMAL)
        {
            selected = s;

            if(selected)
            {
                state = RAISED;
            }
            else
            {
                state = B_NORMAL;
            }
        }

        super.setSelected(s);

        repaint();
    }

    /**
     * Sets this buttons enabled state
     *
     * @param b <code>true</code> to enable this button
     */
    public void setEnabled(boolean b)
    {
        super.setEnabled(b);

        // Disabling drops the border to flat. Enabling again does not restore the previous state.
        if(!b)
        {
            state = B_NORMAL;

            repaint();
        }
    }

    /**
     * Returns <code>true</code> if the button is in a pressed state
     */
    public boolean isPressed()
    {
        return (state == LOWERED);
    }

    /**
     * Returns <code>true</code> if the button is in a raised state
     */
    public boolean isRaised()
    {
        return (state == RAISED);
    }

    /**
     * Paints this button given a Graphics object to draw on
     *
     * @param g Graphics object to paint this button onto
     */
    public void paintComponent(Graphics g)
    {
        // Paint the tile
        if(image != null)
        {
            int height = image.getHeight(null);
            int width = image.getWidth(null);

            // Tile count is size divided by tile size plus one, so the last tile overhangs. For
            // example, width 50 and tile width 16 give 4 columns covering 64 pixels, and the
            // overhang is clipped.
            int maxHeightY = (getHeight() / height) + 1;
            int maxWidthX = (getWidth() / width) + 1;

            for(int y = 0; y < maxHeightY; y++)
            {
                for(int x = 0; x < maxWidthX; x++)
                {
                    g.drawImage(image, x * width, y * height, null);
                }
            }
        }

        // This runs after tiling so the icon and text draw over the tile.
        super.paintComponent(g);
    }

    // Methods required to implement MouseListener

    public void mouseClicked(MouseEvent e)
    {}

    public void mouseEntered(MouseEvent e)
    {
        if(isEnabled())
        {
            // Same as mode == NORMAL || !selected: a selected toggle keeps its lowered look while
            // the pointer enters or leaves.
            if((mode == NORMAL) || ((mode != NORMAL) && (!selected)))
            {
                state = RAISED;

                repaint();
            }
        }

    }

    public void mouseExited(MouseEvent e)
    {
        if(isEnabled())
        {
            if((mode == NORMAL) || ((mode != NORMAL) && (!selected)))
            {
                state = B_NORMAL;

                repaint();
            }
        }
    }

    /**
     * Pressing lowers the border in every mode. Releasing raises it again, since the pointer is
     * still over the button.
     */
    public void mousePressed(MouseEvent e)
    {
        if(isEnabled())
        {
            state = LOWERED;

            repaint();
        }
    }

    public void mouseReleased(MouseEvent e)
    {
        if(isEnabled())
        {
            state = RAISED;

            repaint();
        }
    }

    public String getActionCommand()
    {
        // The text is the command. With null or empty text the tool tip is used, which may itself
        // be null.
        if((getText() != null) && (!getText().equals("")))
        {
            return getText();
        }
        else
        {
            return getToolTipText();
        }
    }

    /**
     * Paints this buttons border onto the given Graphics object
     *
     * @param g Graphics object to paint this button border onto
     */
    public void paintBorder(Graphics g)
    {
        int w = getWidth();
        int h = getHeight();

        // RAISED draws light top and left edges and dark bottom and right edges, and LOWERED swaps
        // them. Any other state draws no border. For example, with w 20 and h 10 the top edge runs
        // from x 0 to 18, and the bottom edge from x 2 to 19 at y 9.
        if(state == RAISED)
        {
            g.setColor(getHighlightOuterColor());
            g.drawLine(0, 0, w - 2, 0);
            g.drawLine(0, 0, 0, h - 2);
            g.drawLine(1, 1, 1, 1);
            g.setColor(getHighlightInnerColor());
            g.drawLine(0, h - 1, 0, h - 2);
            g.drawLine(w - 1, 0, w - 1, 0);
            g.setColor(getShadowOuterColor());
            g.drawLine(2, h - 1, w - 1, h - 1);
            g.drawLine(w - 1, 2, w - 1, h - 1);
            g.setColor(getShadowInnerColor());
            g.drawLine(w - 2, h - 2, w - 2, h - 2);
        }
        else if(state == LOWERED)
        {
            g.setColor(getShadowOuterColor());
            g.drawLine(0, 0, w - 2, 0);
            g.drawLine(0, 0, 0, h - 2);
            g.drawLine(1, 1, 1, 1);

            g.setColor(getShadowInnerColor());
            g.drawLine(0, h - 1, 0, h - 2);
            g.drawLine(w - 1, 0, w - 1, 0);
            g.setColor(getHighlightOuterColor());
            g.drawLine(2, h - 1, w - 1, h - 1);
            g.drawLine(w - 1, 2, w - 1, h - 1);
            g.setColor(getHighlightInnerColor());
            g.drawLine(w - 2, h - 2, w - 2, h - 2);
        }
    }

    /**
     * Returns the current highlight outer colour
     *
     * @return The current highlight outer colour
     */
    public Color getHighlightOuterColor()
    {
        // Unset colours derive from the background. For a grey of 128, brighter twice gives 182
        // and then 255 (capped). Darker twice in getShadowOuterColor gives 89 and then 62.
        return ((highlightOuter != null) ? highlightOuter : getBackground().brighter().brighter());
    }

    /**
     * Returns the current highlight inner colour
     *
     * @return The current highlight inner colour
     */
    public Color getHighlightInnerColor()
    {
        return ((highlightInner != null) ? highlightInner : getBackground().brighter());
    }

    /**
     * Returns the current shadow inner colour
     *
     * @return The current shadow inner colour
     */
    public Color getShadowInnerColor()
    {
        return ((shadowInner != null) ? shadowInner : getBackground().darker());
    }

    /**
     * Returns the current shadow outer colour
     *
     * @return The current shadow outer colour
     */
    public Color getShadowOuterColor()
    {
        return ((shadowOuter != null) ? shadowOuter : getBackground().darker().darker());
    }
}
