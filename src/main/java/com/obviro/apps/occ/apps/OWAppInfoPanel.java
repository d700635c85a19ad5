/*
 * Edit panel for application settings: an Application group of five checkboxes and a Theme group
 * with a use-theme checkbox and two ID fields. Each widget feeds a public setter that updates the
 * widget, fires a named property change from the last stored value, and then stores the new one,
 * so listeners of this panel see every edit. Getters read the widgets, not the stored fields, so
 * they reflect what is on screen even before any setter has run.
 */
package com.obviro.apps.occ.apps;

import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.common.layout.HtmlLayout;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class OWAppInfoPanel extends OWEntityInfoPanel {

	/**
	 * Last value reported for each property; passed as the old value to firePropertyChange and
	 * overwritten right after, so each starts false and lags its checkbox until its setter runs.
	 */
	private boolean webEnabled_flag;
	private boolean autoClose_flag;
	private boolean maxWin_flag;
	private boolean autoStartBOM_flag;
	private boolean autoStartRule_flag;
	
	private boolean useTheme_flag;
	
	private JCheckBox webEnabledCB;
	private JCheckBox autoCloseCB;
	private JCheckBox maxWinCB;
	private JCheckBox autoStartBOMCB;
	private JCheckBox autoStartRuleCB;
	
	private JCheckBox useThemeCB;
	
	private JTextField themeIDTF;
	private JTextField subThemeIDTF;
	
	/**
	 * Last reported IDs, null until first set; the focus listeners compare against them to avoid
	 * firing when the text is unchanged.
	 */
	private String themeID;
	private String subThemeID;

    public OWAppInfoPanel(boolean isNew) {
        super(isNew);
        
        initMainPanel();   
    }
    
    /**
     * Called from the constructor after super(isNew), and calls the superclass version first; the
     * cell names in each HtmlLayout table must match the keys later passed to p.add.
     */
    protected void initMainPanel(){
        super.initMainPanel();
        
        // Five rows of label and checkbox pairs, with the labels right-aligned.
        JPanel p  = new JPanel(new HtmlLayout("<TABLE ROWS=5 COLS=2>"
                +"<TR>"
                +"<TD VERT=top HORZ=right HPAD=6 component=WebLabel>"
                +"<TD VERT=top HORZ=max component=WebCB>"
                
                +"<TR>"
                +"<TD VERT=top HORZ=right HPAD=6 component=CloseLabel>"
                +"<TD VERT=top HORZ=max component=CloseCB>"

                +"<TR>"
                +"<TD VERT=top HORZ=right HPAD=6 component=MaxLabel>"
                +"<TD VERT=top HORZ=max component=MaxCB>"

                +"<TR>"
                +"<TD VERT=top HORZ=right HPAD=6 component=BOMLabel>"
                +"<TD VERT=top HORZ=max component=BOMCB>"
                
                +"<TR>"
                +"<TD VERT=top HORZ=right HPAD=6 component=RuleLabel>"
                +"<TD VERT=top HORZ=max component=RuleCB>"
                +"</TABLE>"));

        p.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),"Application",TitledBorder.LEFT,TitledBorder.TOP));
        
        p.add("WebLabel",new JLabel("Web Enabled:"));
        webEnabledCB = new JCheckBox();
        // The checkbox is already in its new state when this fires, so setSelected inside the
        // setter changes nothing, and the call serves to fire the property change and update the
        // stored flag; the other checkboxes follow the same pattern.
        webEnabledCB.addActionListener(new ActionListener(){
           public void actionPerformed(ActionEvent e){
               setWebEnabled(webEnabledCB.isSelected());
           }
        });
        p.add("WebCB",webEnabledCB);

        p.add("CloseLabel",new JLabel("Auto Close:"));
        autoCloseCB= new JCheckBox();
        autoCloseCB.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                setAutoCloseWindow(autoCloseCB.isSelected());
            }
         });
        p.add("CloseCB",autoCloseCB);
        
        p.add("MaxLabel",new JLabel("Maximize Window:"));
        maxWinCB = new JCheckBox();
        maxWinCB.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                setMaximizeWindow(maxWinCB.isSelected());
            }
         });
        p.add("MaxCB",maxWinCB);

        p.add("BOMLabel",new JLabel("Start BOM Client:"));
        autoStartBOMCB = new JCheckBox();
        autoStartBOMCB.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                setAutoStartBOMClient(autoStartBOMCB.isSelected());
            }
         });
        p.add("BOMCB",autoStartBOMCB);
        
        p.add("RuleLabel",new JLabel("Start Rule Client:"));
        autoStartRuleCB= new JCheckBox();
        autoStartRuleCB.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                setAutoStartRuleClient(autoStartRuleCB.isSelected());
            }
         });
        p.add("RuleCB",autoStartRuleCB);
        
        // Placing the group at NORTH of a BorderLayout keeps it at its preferred height instead of
        // stretching it over the center area.
        JPanel p1 = new JPanel(new BorderLayout());
        p1.add(p,BorderLayout.NORTH);
        add(p1,BorderLayout.CENTER);
        
        p  = new JPanel(new HtmlLayout("<TABLE ROWS=3 COLS=3>"
                +"<TR>"
                +"<TD HORZ=right HPAD=6 component=UseThemeLabel>"
                +"<TD HORZ=left component=UseThemeCB>"
                
                +"<TR>"
                +"<TD HORZ=right HPAD=6 component=IDLabel>"
                +"<TD HORZ=max component=IDField>"

                +"<TR>"
                +"<TD HORZ=right HPAD=6 component=SubIDLabel>"
                +"<TD HORZ=max component=SubIDField>"
                +"</TABLE>"));

        p.setBorder(new TitledBorder(LineBorder.createGrayLineBorder(),"Theme",TitledBorder.LEFT,TitledBorder.TOP));

        useThemeCB = new JCheckBox();
        useThemeCB.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                setUseTheme(useThemeCB.isSelected());
            }
         });
        
        p.add("UseThemeLabel",new JLabel("Use Theme:"));
        p.add("UseThemeCB",useThemeCB);
        
        themeIDTF = new JTextField();
        // Fires only when focus leaves and the text differs from themeID; because themeID starts
        // null, the first focus loss, even on an empty field, calls setThemeID("") and reports
        // null changing to the empty string.
        themeIDTF.addFocusListener(new FocusAdapter(){
           public void focusLost(FocusEvent e){
               if(!OWAppInfoPanel.this.themeIDTF.getText().equals(themeID)){
                setThemeID(OWAppInfoPanel.this.themeIDTF.getText());
               }
           }
        });
        p.add("IDLabel",new JLabel("ThemeID:"));
        p.add("IDField",themeIDTF);

        subThemeIDTF = new JTextField();
        // Same check as the theme field, made against subThemeID.
        subThemeIDTF.addFocusListener(new FocusAdapter(){
           public void focusLost(FocusEvent e){
               if(!OWAppInfoPanel.this.subThemeIDTF.getText().equals(subThemeID)){
                setSubThemeID(OWAppInfoPanel.this.subThemeIDTF.getText());
               }
           }
        });
        p.add("SubIDLabel",new JLabel("SubThemeID:"));
        p.add("SubIDField",subThemeIDTF);

        
        add(p,BorderLayout.SOUTH);
                
        // Runs after every widget exists, passing back the flag the constructor received.
        setNew(isNew());
    }

        /**
         * When another caller uses this, setSelected updates the box before the change is fired,
         * so the widget and listeners agree.
         */
        public void setWebEnabled(boolean b) {
            webEnabledCB.setSelected(b);
            firePropertyChange("WebEnabled",webEnabled_flag,b);
            webEnabled_flag = b;
        }

        /**
         * Reads the checkbox rather than webEnabled_flag; the same holds for every is and get
         * method in this panel.
         */
        public boolean isWebEnabled() {
            return webEnabledCB.isSelected();
        }

        public void setMaximizeWindow(boolean b) {
            maxWinCB.setSelected(b);
            firePropertyChange("MaximizeWindow",maxWin_flag,b);
            maxWin_flag = b; 
        }

        public boolean isMaximizeWindow() {
            return maxWinCB.isSelected();
        }

        public void setAutoCloseWindow(boolean b) {
            autoCloseCB.setSelected(b);
            firePropertyChange("AutoCloseWindow",autoClose_flag,b);
            autoClose_flag = b;
        }

        public boolean isAutoCloseWindow() {
            return autoCloseCB.isSelected();
        }
        
        public void setAutoStartBOMClient(boolean b) {
            autoStartBOMCB.setSelected(b);
            firePropertyChange("AutoStartBOMClient",autoStartBOM_flag,b);
            autoStartBOM_flag = b;
        }

        public boolean isAutoStartBOMClient() {
            return autoStartBOMCB.isSelected();
        }

        public void setAutoStartRuleClient(boolean b) {
            autoStartRuleCB.setSelected(b);
            firePropertyChange("AutoStartRuleClient",autoStartRule_flag,b);
            autoStartRule_flag = b;
        }

        public boolean isAutoStartRuleClient() {
            return autoStartRuleCB.isSelected(); 
        }
        
        /**
         * Besides the property change, enables or disables both ID fields, so their enabled state
         * follows this value whatever it was before.
         */
        public void setUseTheme(boolean useTheme){
            useThemeCB.setSelected(useTheme);
            firePropertyChange("UseTheme",useTheme_flag,useTheme);
            useTheme_flag = useTheme;
            
            themeIDTF.setEnabled(useTheme);
            subThemeIDTF.setEnabled(useTheme);
        }
        public boolean isUseTheme(){
            return useThemeCB.isSelected();
        }
        
        /**
         * Setting text from code does not trigger the focus listener, and storing id afterwards
         * means a later focus loss with the same text fires nothing.
         */
        public void setThemeID(String id){
            themeIDTF.setText(id);
            firePropertyChange("ThemeID",themeID,id);
            themeID = id;
        }
        
        public String getThemeID(){
            return themeIDTF.getText();
        }

        public void setSubThemeID(String id){
            subThemeIDTF.setText(id);
            firePropertyChange("SubThemeID",subThemeID,id);
            subThemeID = id;
        }
        public String getSubThemeID(){
            return subThemeIDTF.getText();
        }
        
}
