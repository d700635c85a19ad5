package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.IOWDependentComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWMethodWidget;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Read-only text panel listing the input and output relations between the components in components
 * and every entry in allComponents. The text is computed once, in the constructor.
 */
public class OWPanelCompDependencies extends JPanel {

	public final String DEFAULT_TEXT = "No dependencies";
	
	Vector components;
	Vector allComponents;

	boolean dependencies = false;
	String dependencyText = new String(DEFAULT_TEXT);
	
	/**
	 * @return Returns the dependencies.
	 */
	public boolean hasDependencies() {
		return dependencies;
	}
	/**
	 * @return Returns the dependencyText.
	 */
	public String getDependencyText() {
		return dependencyText;
	}
	
	/**
	 * The vectors are read only here, through initPanel. Later changes to them are not reflected.
	 */
	public OWPanelCompDependencies(Vector components, Vector allComponents)
	{
		this.components = components;
		this.allComponents =  allComponents;
		initPanel();
	}
	
	private void init()
	{
		// Resetting here makes the result depend only on the current vectors.
		dependencyText = new String(DEFAULT_TEXT);
		dependencies = false;
	
		// The two passes can find the same relation. The TreeSet drops duplicates and sorts the
		// lines. Every line starts with "\n", so the text begins with a newline and lists lines
		// alphabetically, not in discovery order.
		TreeSet unique = new TreeSet();
		
		//Loop through all components, outer loop
		for (int i = 0; i < allComponents.size(); i++)
		{
			//Get outer component
			OWComponent outerComp = (OWComponent) allComponents.elementAt(i);
			// Names must be non-null, because equals is called on them below.
			String outerName = outerComp.getName();
			
			//Test if OWComponent implements dependencies interface
			if (outerComp instanceof IOWDependentComponent)
			{
				// First pass: an existing component is the source, and its inputs and outputs are
				// matched against each component in components.
				for (int j = 0; j < components.size(); j++)
				{
					//Get inner component
					OWComponent innerComp = (OWComponent) components.elementAt(j);
					String innerName = innerComp.getName();
					
					// Pairs are compared by name. A component is never matched with itself, and
					// neither is a different component with the same name.
					if (!outerName.equals(innerComp.getName()))
					{
						//Check if inner component implements dependencies interface
						if (innerComp instanceof IOWDependentComponent)
						{
							//Get inner component's dependencies
							TreeSet innerInDep = ((IOWDependentComponent) innerComp).getInputDependentComponents();
							
							//Get outer component's dependencies
							TreeSet outerInDep = ((IOWDependentComponent) outerComp).getInputDependentComponents();
							
							//Check of outer's input depencies exist
							if (outerInDep.size() > 0)
							{
								//loop through outer comp input dependencies 
								//looking for inner component
								Iterator outeriter = outerInDep.iterator();
								while (outeriter.hasNext())
								{
									String output = (String) outeriter.next();
									
									// Check to see if inner component is OWMethodWidget
									if (innerComp instanceof OWMethodWidget)
									{
											// Check to see if inner components dependencies exist
											if (innerInDep.size() > 0)
											{
												// Loop through inner comp dependencies looking for outer
												// component
												Iterator iter = innerInDep.iterator();
												while (iter.hasNext())
												{
													String input = (String) iter.next();
													// A method widget matches by qualified name. For
													// example, widget "calc" with input "total" matches
													// the entry "calc.total".
													String target = innerComp.getName() + "." + input;
													if (output.equals(target))
													{
														dependencies = true;
														unique.add("\n" + outerName + " has " + output + "() as an input parameter");
														unique.add("\n" + output + "() is an input parameter for " + outerName);
													}
												}
											}
									}
									else
									{
										// Inner component is not a method widget
										if (output.equals(innerName))
										{
											dependencies = true;
											unique.add("\n" + outerName + " has " + output + " as an input parameter");
											unique.add("\n" + output + " is an input parameter for " + outerName);
										}
									}

								}
							}
							
							
							//Check if outer component is output dependent
							if (outerComp instanceof IOWDependentComponent)
							{
								//Get outer component's output dependencies
								TreeSet outerOutDep = ((IOWDependentComponent) outerComp).getOutputDependentComponents();
								
								//Check for outer output dependents
								if (outerOutDep.size() > 0)
								{
									//Loop through outer component's output dependencies
									Iterator oiter = outerOutDep.iterator();
									while (oiter.hasNext())
									{
										String target = (String) oiter.next();
										// Output dependencies always match by bare name, even for
										// method widgets.
										if (target.equals(innerName))
										{
											dependencies = true;
											unique.add("\n" + outerName + " has " + target + " as an output parameter");
											unique.add("\n" + target + " is an output parameter for " + outerName);
										}
									}
								}
							}
						}
					}
				}
			}
			
		}
				
		//Outter loop through new components
		for (int i = 0; i < components.size(); i++)
		{
			OWComponent outerComp = (OWComponent) components.elementAt(i);
			String outerName = outerComp.getName();
			
			//Check if outer component implments dependencies interface
			if (outerComp instanceof IOWDependentComponent)
			{
				//Inner loop through all components and check them against
				//outer component for dependencies
				for (int j = 0; j < allComponents.size(); j++)
				{
					//Get inner component from allComponents
					OWComponent innerComp = (OWComponent) allComponents.elementAt(j);
					String innerName = innerComp.getName();

					//Check if that inner component implements dependencies interface
					if (innerComp instanceof IOWDependentComponent)
					{
						//Get inner component input dependencies
						TreeSet innerInDep = ((IOWDependentComponent) innerComp).getInputDependentComponents();
						
						//Check if the inner component does not equal outer component
						if (!outerName.equals(innerComp.getName()))
						{

							//Get outer component's input dependencies
							TreeSet outerInDep = ((IOWDependentComponent) outerComp).getInputDependentComponents();
							
							//Check for input dependents
							if (outerInDep.size() > 0)
							{
								//loop through all outer component input dependencies 
								//looking for inner component
								Iterator iter = outerInDep.iterator();
								while (iter.hasNext())
								{
									String output = (String) iter.next();
									
									// Check to see if inner component is OWMethodWidget
									if (innerComp instanceof OWMethodWidget)
									{
										// Loop through inner comp dependencies looking for outer
										// component
										Iterator iinner = innerInDep.iterator();
										while (iinner.hasNext())
										{
											String input = (String) iinner.next();
											String target = innerComp.getName() + "." + input;
											if (output.equals(target))
											{
												dependencies = true;
   											    unique.add("\n" + outerName + " has " + output + "() as an input parameter");
												unique.add("\n" + output + "() is an input parameter for " + outerName);
											}
										}
									}
									else
									{
										// Inner component is not a method widget
										if (output.equals(innerName))
										{
											dependencies = true;
 											unique.add("\n" + outerName + " has " + output + " as an input parameter");
											unique.add("\n" + output + " is an input parameter for " + outerName);
										}
									}

								}
							}

							//Check if outer component is output dependent
							if (outerComp instanceof IOWDependentComponent)
							{
								//Get outer component's output dependencies
								TreeSet outerOutDep = ((IOWDependentComponent) outerComp).getOutputDependentComponents();
								
								//Check for outer output dependents
								if (outerOutDep.size() > 0)
								{
									//Loop through outer component's output dependencies
									Iterator oiter = outerOutDep.iterator();
									while (oiter.hasNext())
									{
										String target = (String) oiter.next();
										if (target.equals(innerName))
										{
											dependencies = true;
 											unique.add("\n" + outerName + " has " + target + " as an output parameter");
											unique.add("\n" + target + " is an output parameter for " + outerName);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		//Write component dependencies to the text area
		if (dependencies)
		{
			StringBuffer tempbuf = new StringBuffer(200);
		
			Iterator iter = unique.iterator();
			while (iter.hasNext())
			{
				String depend = (String) iter.next();
				tempbuf.append(depend);
			}
			dependencyText = tempbuf.toString();
			
		}
		else
		{
			dependencyText = new String(DEFAULT_TEXT);
		}

		
	}
	
	private void initPanel()
	{
		init();
		removeAll();
		setLayout(new BorderLayout());
		
		JTextArea jdep = new JTextArea();
		jdep.setText(dependencyText);
		jdep.setEditable(false);
		
		// Borrows a default panel's background so the read-only text blends into the panel.
		jdep.setBackground(new JPanel().getBackground());
	
		add(new JScrollPane(jdep),BorderLayout.CENTER);
	}

}
