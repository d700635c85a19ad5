/*
 * A JScrollPane that can set a larger unit increment on both scroll bars. When debug logging is
 * enabled at construction time, it also logs the viewport's view hierarchy on each viewport
 * change. It stores the same metadata strings, drag-and-drop settings, tab order and clamped
 * z-order as the radio-button adapters, through plain accessors. useIncrements must be set before
 * init runs, because init reads it once. The no-argument constructor leaves the increments at the
 * Swing default, while the policy constructor always enables them.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.interfaces.IOWGComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

public class OWFCScrollPane extends JScrollPane implements IOWGComponent {
	private static final Logger log = Logger.getLogger(OWFCScrollPane.class);

	/**
	 * Read only by init during construction, so changing it afterwards has no effect on the scroll
	 * bars.
	 */
	boolean useIncrements;
	
	public OWFCScrollPane() {
		// Delegates with false, so neither scroll bar's unit increment is changed.
		this(false);
	}

	public OWFCScrollPane(boolean useIncrements) {
		super();
		// Must come before init, which reads this flag to decide whether to set the increments.
		this.useIncrements = useIncrements;

		init();
	}

	public OWFCScrollPane(int viewportPolicy, int scrollBarPolicy) {
		super(viewportPolicy, scrollBarPolicy);
		// The policy constructor always enables the larger increments, and no argument turns them
		// off.
		this.useIncrements = true;

		init();
	}

	private void init() {
		if (useIncrements) {
			// Sets a 40-pixel unit step on both axes. Because it is set explicitly, the scroll bar
			// uses it even when the view supplies its own Scrollable unit increment.
			this.getHorizontalScrollBar().setUnitIncrement(40);
			this.getVerticalScrollBar().setUnitIncrement(40);
		}

		// Logs viewport hierarchy details on every viewport change when debugging
		if (log.isDebugEnabled()) {
			// The level is checked only once, here. A pane built while debug logging is off never
			// gets the listener, even if debug logging is switched on later.
			getViewport().addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					String str = "";
					// Each piece has its own try, so a missing view or a short parent chain only
					// replaces that piece with a NULL marker. For example, if the view has fewer
					// than three ancestors, getParent() returns null, the next call throws, and "
					// view: NULL" is appended instead.
					try {
						str += "View : "
								+ getViewport().getView().getParent()
										.getParent().getParent().getClass()
										.getName();
					} catch (Exception e1) {
						str += " view: NULL";
					}
					try {
						// Walks three, four and five levels up from the view. The whole expression
						// is evaluated before the append, so if any step is null nothing partial
						// is added, only " VN: NULL".
						str += " VN : "
								+ getViewport().getView().getParent()
										.getParent().getParent().getName()
								+ " |-| "
								+ getViewport().getView().getParent()
										.getParent().getParent().getParent()
										.getName()
								+ " -+- "
								+ getViewport().getView().getParent()
										.getParent().getParent().getParent()
										.getParent().getClass()
										.getName();
					} catch (Exception e1) {
						str += " VN: NULL";
					}
					try {
						str += "\n VB : " + getViewport().getView().getBounds()
								+ " VBC: "
								+ getViewport().getView().getClass().getName()
								+ " VBN: "
								+ getViewport().getView().getName();
						// Shares the try with the view details, so a null view also skips the
						// scroll pane's own bounds.
						str += "\n SB : " + getBounds();
					} catch (Exception e1) {
						str += " VB: NULL";
					}
					try {
						// The source is the viewport the listener is registered on.
						str += "\n Source: "
								+ e.getSource().getClass().getName();
					} catch (Exception e1) {
						str += "\n source: NULL";
					}
					str += "\n";
					// Logged once per change event, and the viewport fires change events as the
					// view position changes, so scrolling can produce many entries.
					log.debug(str);
				}
			});
		}
	}

	/**
	 * The metadata strings start empty and are stored without checks, as in the radio-button
	 * adapters.
	 */
	private String helpID = "";

	private String messageID = "";

	private String themeID = "";

	private String subThemeID = "";

	private String themeCompID = "";

	private String tag = "";

	private String reserved1Tag = "";

	private String reserved2Tag = "";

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

	public void setComponentAttribState(
			IOWRTGComponentAttribState componentAttribState) {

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
	 * 最后的小键盘连续录入时的顺序。 Tab顺序
	 */
	int tabIndex = -1;

	/**
	 * 是否允许拖入。
	 */
	boolean allowDrop;

	/**
	 * 当前组件需要传递的数据。这里使用Object型，在图形组件中可传递值(字符，BigDecimal型)、List(列数据集集合）、 Map(行数据集)、字典项等。
	 */
	Object dndData;

	/**
	 * 目标键的集合。用于拖放时集合匹配的键值。 是一个String或Class型对象的ArrayList集合。是一个字符串集合或类名的集合。
	 */
	List targetKeys;

	/**
	 * 键集合里面的是类名还是字符，缺省为字符串。
	 */
	boolean targetKeysClassName;

	/**
	 * 是否允许接受子类。
	 */
	boolean allowTargetChildClassNames;

	/**
	 * 是否允许拖动。
	 */
	boolean allowDrag;

	/**
	 * 拖动源的关联类
	 */
	String dndSourceKey;

	/**
	 * 当前组件的单元房Key是不是类名。默认为字符串。
	 */
	boolean sourceKeyClassName;

	/**
	 * 设置Tab顺序。
	 */
	public void setTabIndex(int newTabIndex) {
		// tabIndex starts at -1 here rather than 0, and the setter stores any value as given.
		tabIndex = newTabIndex;
	}

	/**
	 * 获得Tab顺序。
	 */
	public int getTabIndex() {
		return tabIndex;
	}

	/**
	 * 获得是否允许拖入。
	 */
	public boolean isAllowDrop() {
		return allowDrop;
	}

	/**
	 * 设置是否允许拖入。
	 */
	public void setAllowDrop(boolean newAllowDrop) {
		allowDrop = newAllowDrop;
	}

	/**
	 * 获得当前数据。
	 */
	public Object getDNDData() {
		return dndData;
	}

	/**
	 * 设置当前数据。
	 */
	public void setDNDData(Object newDNDData) {
		dndData = newDNDData;
	}

	/**
	 * 获得目标键的集合。用于拖放时集合匹配的键值。
	 */
	public List getTargetKeys() {
		return targetKeys;
	}

	/**
	 * 设置目标键的集合。用于拖放时集合匹配的键值。
	 */
	public void setTargetKeys(List newTargetKeys) {
		// Keeps the caller's list reference rather than a copy.
		targetKeys = newTargetKeys;
	}

	/**
	 * 目标键是键标示符还是表式类名。
	 */
	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}

	/**
	 * 目标键是键标示符还是表式类名。
	 */
	public void setTargetKeysClassName(boolean newTargetKeysClassName) {
		targetKeysClassName = newTargetKeysClassName;
	}

	/**
	 * 是否允许放入子类。
	 */
	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}

	/**
	 * 是否允许放入子类。
	 */
	public void isAllowTargetChildClassNames(
			boolean newAllowTargetChildClassNames) {
		allowTargetChildClassNames = newAllowTargetChildClassNames;
	}

	/**
	 * 获得是否允许拖动。
	 */
	public boolean isAllowDrag() {
		return allowDrag;
	}

	/**
	 * 设置是否允许拖动。
	 */
	public void setAllowDrag(boolean newAllowDrag) {
		allowDrag = newAllowDrag;
	}

	/**
	 * 拖动源的关联类
	 */
	public String getSourceKey() {
		return dndSourceKey;
	}

	/**
	 * 拖动源的关联类
	 */
	public void setSourceKey(String newSourceKey) {
		dndSourceKey = newSourceKey;
	}

	/**
	 * 当前组件的单元房Key是不是类名。默认为字符串。
	 */
	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}

	/**
	 * 当前组件的单元房Key是不是类名.默认为字符串.
	 */
	public void setSourceKeyClassName(boolean newSourceKeyClassName) {
		sourceKeyClassName = newSourceKeyClassName;
	}

	int zIndex = 0;

	public int getZIndex() {
		return zIndex;
	}

	public void setZIndex(int zIndex) {

		// Negative values are clamped to zero: setZIndex(-2) stores 0, and setZIndex(7) stores 7.
		if (zIndex < 0) {

			this.zIndex = 0;
		} else {

			this.zIndex = zIndex;
		}
	}

}
