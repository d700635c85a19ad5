package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Dimension;
import java.util.List;
import java.util.Vector;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFrame;

/**
 * <p> 
 * 功能描述：自定义ComboBox组件
 * </p>
*/
public class OWFCComboBox extends JComboBox implements IOWGComponent{
    /**
     * Every constructor calls init only after super has installed the model and items. init is
     * private, so subclasses cannot hook in through it.
     */
    public OWFCComboBox() {
        super();
        init();
    }

    public OWFCComboBox(ComboBoxModel aModel) {
      super(aModel);
      init();
    }

    public OWFCComboBox(Object[] items) {
      super(items);
      init();
    }

    public OWFCComboBox(Vector items) {
      super(items);
      init();
    }
    
    /**
     * 初始化
     *
     */
    private void init()
    {
        
    }
    
	/**
	 * 自定义属性
	 */
	private String helpID = "";
	private String messageID = "";
	private String themeID = "";
	private String subThemeID = "";
	private String themeCompID = "";
	
	private String tag = "";
	private String reserved1Tag ="";
	private String reserved2Tag ="";
	
	/**
	 * May stay null, because nothing here sets it except setComponentAttribState.
	 */
	private IOWRTGComponentAttribState componentAttribState = null;
  
  
	public void setThemeCompID(String themeCompID) {
		this.themeCompID = themeCompID;
	}


	public String getThemeCompID() {
		return themeCompID;
	}


	public void setTag(String tag) {
		this.tag = tag;
	}


	public String getTag() {
		return tag;
	}


	public String getReserved1Tag() {
		return reserved1Tag;
	}

	public void setReserved1Tag(String reserved1Tag) {
		this.reserved1Tag = reserved1Tag;
	}

	public String getReserved2Tag() {
		return reserved2Tag;
	}

	public void setReserved2Tag(String reserved2Tag) {
		this.reserved2Tag = reserved2Tag;
	}


	public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState) {
		this.componentAttribState = componentAttribState;
	}


	public IOWRTGComponentAttribState getComponentAttribState() {
		return componentAttribState;
	}


	public void setHelpID(String helpID) {
		this.helpID = helpID;
	}


	public String getHelpID() {
		return helpID;
	}


	public void setMessageID(String messageID) {
		this.messageID = messageID;
	}


	public String getMessageID() {
		return messageID;
	}


	public void setThemeID(String themeID) {
		this.themeID = themeID;
	}


	public String getThemeID() {
		return themeID;
	}


	public void setSubThemeID(String subThemeID) {
		this.subThemeID = subThemeID;
	}


	public String getSubThemeID() {
		return subThemeID;
	}

	 
	  /**
	   * Standalone demo that shows long and repeated items in a box narrower than its text; it
	   * uses no custom property of this class.
	   */
	  public static void main(String[] args)
	  {
		  JFrame frame = new JFrame();
		  OWFCComboBox comboBox = new OWFCComboBox();
		  // The content pane's BorderLayout ignores maximum size, and pack uses preferred sizes,
		  // so the box is packed to about 20 pixels wide whatever the item length.
		  comboBox.setPreferredSize(new Dimension(20,20));
		  comboBox.setMaximumSize(new Dimension(30,20));
		  // Several strings repeat. The default model keeps each one as its own entry, and the
		  // first addItem into the empty model also selects it.
		  String[] str = {"AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA","BBAAAAAAAAAAA","CCCCC","DDDDDDDDDDDDD","EEEEEEEEEEEE",
				  "FFFFFFFFFFFFFFFFFFFFFFFFFFFF","GGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGG","AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA","BBAAAAAAAAAAA","CCCCC","DDDDDDDDDDDDD","EEEEEEEEEEEE",
				  "FFFFFFFFFFFFFFFFFFFFFFFFFFFF","GGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGGG"};
		  for(int i = 0; i < str.length; i ++)
		  {
			  comboBox.addItem(str[i]);
		  }
		  frame.getContentPane().add(comboBox);
		  // pack runs after this and sizes the frame from preferred sizes, so this 100 by 100 size
		  // is replaced.
		  frame.getContentPane().setSize(100,100);
		  frame.pack();
		  frame.show();
	  }
    
    //the tab order index of this component,(this property is used by IOWGComponent)
    int tabIndex = 0;
    
    //flag indicate the widget can dropped on it,(this property is used by IOWGComponent)
    boolean allowDrop;
    
    //the widget used when it dragged or dropped into others, (this property is used by IOWGComponent)
    Object dndData;
    
    //List of the targets that will receives this dropEvent, only works if allowDrop = true,(this property is used by IOWGComponent)
    List targetKeys;
    
    //indicate the targetKeys contain class name, (this property is used by IOWGComponent)
    boolean targetKeysClassName;
    
    //indicate if successor of class name specified in targetKeys will accept the drop event, (this property is used by IOWGComponent)
    boolean allowTargetChildClassNames;
    
    //flag indicate the widget can dragged out to other place,(this property is used by IOWGComponent)
    boolean allowDrag = false;
    
    //the drag and drop source key of this component, (this property is used by IOWGComponent)
    String dndSourceKey;
    
    //indicate the sourceKey contain class name, (this property is used by IOWGComponent)
    boolean sourceKeyClassName;
    
    /**
     * set the tab order index of this component
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }
    
    /**
     * get the tab order index of this component
     */
    public int getTabIndex() {
        return tabIndex;
    }
    
    /**
     * 返回此组件的拖放特性
     */
    public boolean isAllowDrop() {
        return allowDrop;
    }
    
    /**
     * 设置此组件的拖放特性
     */
    public void setAllowDrop(boolean allowDrop) {
        this.allowDrop = allowDrop;
    }
    
    /**
     * 返回此组件拖放所需要的数据
     */
    public Object getDNDData() {
        return dndData;
    }
    
    /**
     * 设置此组件拖放所需要的数据
     */
    public void setDNDData(Object dndData) {
        this.dndData = dndData;
    }
    
    /**
     * 得到此组件拖放目标的名字列表
     */
    public List getTargetKeys(){
        return targetKeys;
    }
    
    /**
     * 设置此组件拖放目标的名字列表
     */
    public void setTargetKeys(List targetKeys){
        // The caller's list reference is stored, not a copy, so later changes show through
        // getTargetKeys; null is accepted.
        this.targetKeys = targetKeys;
    }
    
    /**
     * 返回此组件拖放目标列表中的列表内容是否是类名
     */
    public boolean isTargetKeysClassName(){
        return targetKeysClassName;
    }
    
    /**
     * 设置此组件拖放目标列表中的列表内容是否是类名
     */
    public void setTargetKeysClassName(boolean targetKeysClassName){
        this.targetKeysClassName = targetKeysClassName;
    }
    
    /**
     * 返回此组件拖放目标列表中指定的类名对应的子类是否接收拖放事件
     */
    public boolean isAllowTargetChildClassNames(){
        return allowTargetChildClassNames;
    }
    
    /**
     * 设置此组件拖放目标列表中指定的类名对应的子类是否接收拖放事件
     */
    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames){
        // This one-argument overload is the setter for the flag that the no-argument
        // isAllowTargetChildClassNames reads.
        this.allowTargetChildClassNames = allowTargetChildClassNames;
    }
    
    /**
     * 返回此组件是否允许从此组件进行拖放
     */
    public boolean isAllowDrag() {
        return allowDrag;
    }
    
    /**
     * 设置此组件是否允许从此组件进行拖放
     */
    public void setAllowDrag(boolean allowDrag) {
        this.allowDrag = allowDrag;
    }
    
    
    /**
     * 返回此组件被拖放源的名字
     */
    public String getSourceKey(){
        return dndSourceKey;
    }
    
    /**
     * 设置此组件被拖放源的名字
     */
    public void setSourceKey(String dndSourceKey){
        this.dndSourceKey = dndSourceKey;
    }
    
    /**
     * 返回此组件被拖放源的名字是否为类名
     */
    public boolean isSourceKeyClassName(){
        return sourceKeyClassName;
    }
    
    /**
     * 设置此组件被拖放源的名字是否为类名
     */
    public void setSourceKeyClassName(boolean sourceKeyClassName){
        this.sourceKeyClassName = sourceKeyClassName;
    }
    
    //this properry indicate the z order of this component
    int zIndex = 0;
    
    /**
     * get the z order of this component
     */
    public int getZIndex() {
        return zIndex;
    }
    
    /**
     * set the z order of this component
     */
    public void setZIndex(int zIndex) {
        // Negative values are clamped to 0, so setZIndex(-5) stores 0; 0 and above are stored
        // unchanged.
        if(zIndex < 0)
            this.zIndex = 0;
        else
            this.zIndex = zIndex;
    }
    
    public boolean hasFocusOnComponents()
    {
        // Component.hasFocus is true only while the combo box itself owns focus; in an editable
        // box the editor component can own it instead.
        return hasFocus();
    }
}
