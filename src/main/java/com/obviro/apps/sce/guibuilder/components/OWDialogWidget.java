package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.awt.event.MouseEvent;
import java.util.TreeSet;

/**
 * Invisible design-time widget for a message dialog. It declares a model variable for the message
 * and an abstract do<name>() hook in the generic source, and implements that hook in the HTML and
 * Java GUI source.
 */
public class OWDialogWidget extends OWInvisibleComponent implements IOWGBCodeGen
{
	private String title = new String("Default title");
	private String message = new String("Default message");

	public OWDialogWidget() 
	{
	  super(createWidgetPanel("D","fc_dialog_widget_icon_32x32.gif"));

    // A failure to register either property is only printed. The widget is still built, but the
    // missing property does not appear in the editor.
    try
    {
      // These property names must match the getTitle/setTitle and getMessage/setMessage accessors
      // below.
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("title",OWDialogWidget.class));
      addProperty(OWComponentPropertyFactory.getOWComponentProperty("message",OWDialogWidget.class));
    }
    catch(Exception ex)
    {
      System.out.println("Error adding property to OWDialogWidget!");
      ex.printStackTrace();
    }
	}

	public void setName(String newName)
	{
		super.setName(newName);
	}
  
  public String getTitle()
  {
    return title;
  }
  
  public void setTitle(String newTitle)
  {
    this.title = newTitle;
  }

  public String getMessage()
  {
    return message;
  }

  public void setMessage(String newMessage)
  {
    this.message = newMessage;
  }

  public void onDoubleClick(MouseEvent e)
  {
    //start the property editor for the message
    super.startPropertyEditor("message");
  }

  public TreeSet getGenericSourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
  {
    //set the source set
    TreeSet codeGenObjects = super.getGenericSourceSet(codegensettings,codecalls);

    //declaration text
    codeGenObjects.add(new OWSourceObject("DECLARATION_TEXT",3, this.getGenericModelVariableDeclarationString()));

	//abstract method to do dialog (implemented in control)
    StringBuffer methodstring = new StringBuffer(100);
    // For a widget named dlg1 this emits "protected abstract void dodlg1();". The HTML and Java
    // source sets each emit the matching public dodlg1() body.
    methodstring.append("\n  protected abstract void do"+getName()+"();//abstract call to do dialog");

    codeGenObjects.add(new OWSourceObject("OTHER",1,methodstring.toString()));
    
    //return the enhanced set
    return codeGenObjects;
  }

	//region getHTMLGUISourceSet
	/**
	 *  Gets the htmlGUISourceSet attribute of the OWDialogWidget object
	 *
	 */
	public TreeSet getHtmlGUISourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
	{
		//set the source set
		TreeSet htmlSourceObjects = super.getHtmlGUISourceSet(codegensettings,codecalls);

		//doDialog
		StringBuffer methodstring = new StringBuffer(100);
		methodstring.append("\n");
		methodstring.append("\n");
		methodstring.append("  public void do"+getName()+"() \n");
		methodstring.append("  { \n");
		// The title is inlined as a string literal. The message is read at run time from the model
		// variable named by getModelVariableName(name, "message").
		methodstring.append("    webForm.showMessageDialog(\""+OWGBCodeGenUtil.escapeJavaString(getTitle())+"\", "+OWGBCodeGenUtil.getModelVariableName(getName(),"message")+"); \n");
		methodstring.append("  } \n");
		methodstring.append("\n");

	    htmlSourceObjects.add(new OWSourceObject("OTHER",3,methodstring.toString()));


		//return the enhanced set
		return htmlSourceObjects;
	}
	//endregion

	//region getJavaGUISetObjects
	/**
	 *  Fills a set with java source objects
	 *
	 */
	public TreeSet getJavaGUISourceSet(OWCodeGenSettings codegensettings, OWFormComposerComponentInfo codecalls)
	{
		String myname = getName();
		String javaclass = "JOptionPane";

		//set the source set
		TreeSet javaSourceObjects = super.getJavaGUISourceSet(codegensettings,codecalls);

		// Adds the JOptionPane field declaration, its creation, the model variable initialization,
		// and the getter and setter code.
		setJavaSuperSet(javaSourceObjects,javaclass);

		//on create objects
		StringBuffer oncreatestring = new StringBuffer(100);
		// Pushes the model variable into the dialog on creation. The default-text entry below
		// writes the design-time message literal instead.
		oncreatestring.append("\n    "+myname+".setMessage("+OWGBCodeGenUtil.getModelVariableName(getName(),"message")+");");

		javaSourceObjects.add(new OWSourceObject("ON_CREATE_TEXT",2,oncreatestring.toString()));

		//set model string
		StringBuffer sdt = new StringBuffer(100);
		sdt.append("\n    "+myname+".setMessage("+"\""+OWGBCodeGenUtil.escapeJavaString(getMessage())+"\""+");");

		javaSourceObjects.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT",2,sdt.toString()));

		//doMyWidget method 
        StringBuffer methodstring = new StringBuffer(100);
        methodstring.append("\n  public void do"+ myname + "()");
		methodstring.append("\n  {");
        methodstring.append("\n    "+myname+".showMessageDialog(");
        methodstring.append("this, ");
		// The message is read from the dialog field when the method runs, while the title is fixed
		// at its design-time value.
		methodstring.append(myname+".getMessage()"+","+"\""+OWGBCodeGenUtil.escapeJavaString(getTitle())+"\"");
		methodstring.append(",JOptionPane.INFORMATION_MESSAGE);");
		methodstring.append("\n  }");
		methodstring.append("\n");

		javaSourceObjects.add(new OWSourceObject("OTHER",3,methodstring.toString()));


		//return the enhanced set
		return javaSourceObjects;
	}
	//endregion

	//region setJavaSuperSet
	/**
	 *  Fills a set with the common java source objects of this widget
	 *
	 */
	protected void setJavaSuperSet(TreeSet set, String javaclass)
	{
		set.add(new OWSourceObject("DECLARATION_TEXT",1, getJavaDeclarationString(javaclass)));

		set.add(new OWSourceObject("ON_CREATE_TEXT",0, getJavaCreationString(javaclass)));

	    set.add(new OWSourceObject("ON_CREATE_TEXT", 6, getJavaSetModelVariableInitializationString()));

		set.add(new OWSourceObject("GETTER",1,getJavaGetterString()));
		set.add(new OWSourceObject("SETTER",1,getJavaSetterString()));
	}
	//endregion

	//region getDeclString
	/**
	 *  Returns the declaration string
	 *
	 */
	public String getJavaDeclarationString(String javaclass)
	{
		// The field starts as null and getJavaCreationString assigns it, e.g. "JOptionPane dlg1 =
		// null;".
		return ("\n  "+javaclass+" "+getName()+" = null;");
	}
	//endregion

   /**
	* Returns the declaration text for the model variable associated with this widget.
	*/
   public String getGenericModelVariableDeclarationString()
   {
	 StringBuffer modelstring = new StringBuffer(100);

	 // Declared in the generic source because both the HTML and the Java variants refer to this
	 // model variable.
	 modelstring.append("\n  String "+OWGBCodeGenUtil.getModelVariableName(getName(),"message")+" = null; //model variable for "+this.getName());

	 return modelstring.toString();
   }

	//region getSetModelVariablesInitializationString()
	/**
	 *  Returns the string to to set the model variable
	 */
	public String getJavaSetModelVariableInitializationString()
	{
		StringBuffer modelstring = new StringBuffer(100);

		// Seeds the model variable with the design-time message as a quoted literal, e.g. =
		// "Default message";
		modelstring.append("\n    "+OWGBCodeGenUtil.getModelVariableName(getName(),"message")+ " = "+"\""+OWGBCodeGenUtil.escapeJavaString(getMessage())+"\""+"; //initially set model variable for "+this.getName());

		return modelstring.toString();
	}
	//endregion

	//region getCreationString()
	/**
	 *  Returns the creation string
	 *
	 */
	public String getJavaCreationString(String javaclass)
	{
		String creationstring = new String("");

		//get the creation string and assign it to the variable that was declared earlier
		creationstring = "\n\n    //create and configure"+this.getName()+" component"+"\n    "+this.getName()+" = new "+javaclass+"();";

		//return the creation string
		return creationstring;
	}
	//endregion

	//region getGetterString()
	/**
	 *  Returns the getter string
	 *
	 */
	public String getJavaGetterString()
	{
		StringBuffer methodstring = new StringBuffer("");

		// Getter direction: copies the dialog's current message back into the model variable.
		methodstring.append("\n    "+OWGBCodeGenUtil.getModelVariableName(getName(),"message")+ " = (String)" + getName()+ ".getMessage();");

		//return the getter string
		return methodstring.toString();
	}
	//endregion

	//region getSetterString()
	/**
	 *  Returns the setter string
	 *
	 */
	public String getJavaSetterString()
	{
		StringBuffer methodstring = new StringBuffer("");

		// Setter direction: pushes the model variable into the dialog.
		methodstring.append("\n    "+getName()+".setMessage("+OWGBCodeGenUtil.getModelVariableName(getName(),"message")+ ");");

		//return the setter string
		return methodstring.toString();
	}
	//endregion

  public boolean isHTMLCapable()
  {
	return false;
  }

}
