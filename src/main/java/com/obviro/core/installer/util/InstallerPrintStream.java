/*
 * Wraps standard output in a print stream that indents each message by the depth of the running
 * action in the action tree and, at higher verbosity, prefixes a line count and the pad level.
 * setActionDef and exit form a start/exit pair around each action: setActionDef records the action
 * and its parent and prints a start header, while exit prints an exit header and moves to the
 * parent. Every print and println goes through shouldPrint, which drops output at level 0 or while
 * the current action reports itself as background, and then through printPadding, which writes the
 * prefix and the indent.
 */
package com.obviro.core.installer.util;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.installer.core.IActionDef;

import java.io.BufferedOutputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;

/***
 *  InstallerPrintStream - Subclass of PrintStream used to output, control and display 
 *                         key events of the installer while an installation is being processed.
 *                         
 *  Messages are printed based on the verbose level setting. 
 *  If the verboseLevel is set to 0, then no output is displayed. 
 *
 *  If the verboseLevel is set to 1, messages are printed with their indent padding. 
 *  		2, then the line counter is displayed as well. 
 *  		3, then the padding level is displayed as well. 
 *
 *  Output of actions that run in the background is suppressed. 
 *
 *  Usage:
 *    (1) Invoke a setActionDef anytime a new action is invoked which will provide the header
 *        name (e.g if ActionDef import is started, then the message [import] - start is displayed)
 *    (2) All output is defaulted to have an indent padding. 
 *        see setPadLevel on how to set your own padding if that is needed.
 *    (3) Invoke exit() when an actionDef ends; the message [name] - exit is displayed
 *        and the parent action becomes the current one.
 *    (4) All prints automatically add a padding, therefore the user does not need to deal with that.
 *    (5) Invoke printHeader if a new set of processing is required. (e.g. a subtask within a actionDef started)
 *
 **/ 


public class InstallerPrintStream extends PrintStream {
	//control
	public static final int VERBLEVEL_NONE = 0;
	/**
	 * Levels are compared numerically, so each one includes the output of the levels below it.
	 */
	public static final int VERBLEVEL_LOW  = 1;
	public static final int VERBLEVEL_MED = 2; //adds the line counter to the output
	public static final int VERBLEVEL_HIGH = 3;
	
	//internals
	private static int lineCntr = 0;
	/**
	 * Default only; the constructor always overwrites it.
	 */
	private int verbLevel = VERBLEVEL_LOW;
	private IActionDef actionDef = null;
	private IActionDef actionDefParent = null;
	/**
	 * Set by setActionDef and read only there and in exit, to decide whether headers are printed
	 * and the pad level is updated; the message filter in shouldPrint asks the action's own
	 * isBackground instead.
	 */
	boolean background = false;
	private int padLevel = 0;
	/**
	 * One pad level is padStep copies of padStr, so level 2 gives six spaces.
	 */
	private int padStep = 3;
	private String padStr = " ";	
	
	//prints to standard output; the log file name is only reported
	public InstallerPrintStream (String fileName, int verbLevel, boolean logOnly) {
		// Writes to the process's standard output descriptor through a 128-byte buffer inside an
		// autoflushing PrintStream; fileName is never opened, only reported.
		super(new PrintStream(new BufferedOutputStream(new FileOutputStream(FileDescriptor.out), 128), true));
		
		this.verbLevel = verbLevel;

		
		// Settings are echoed only at level 3. They go straight to super.println, so they get no
		// padding and no line count.
		if (shouldPrint(VERBLEVEL_HIGH)){
			super.println("LogFile: " 		+ fileName);
			super.println("LogOnly: " 		+ logOnly);
			super.println("VerbLevel: " 	+ verbLevel);			
		}
	}
	
	
	/** Set the actionDef that is currently being executed 
	 *  This should be called first before calling the other methods  
     */	
	public void setActionDef(IActionDef actionDef, boolean background){
		this.actionDef = actionDef;
		// actionDef must not be null here. Its parent is kept because getActionLevelPad counts
		// depth from the parent upward.
		this.actionDefParent = this.actionDef.getActionDefParent();
		this.background = background;
		
		if (!background){
			// Background actions leave padLevel as it was, so anything printed during them keeps
			// the indent of the enclosing action.
			this.padLevel = getActionLevelPad();
			
			if (shouldPrint()){
				printHeader("[" + this.actionDef.getName() + "] - start");
			}
		}
	}
	
	
	/**  Set the padding level used for the following messages
    */	
	public void setPadLevel(int padLevel){
		this.padLevel = padLevel;		
	}
	
	
	/**  Calling this method prints the exit header of the current action
     *   and makes its parent the current action
	 */	
	public void exit (){
		// With no current action this does nothing, so extra calls after the root action has been
		// exited are harmless.
		if (actionDef != null){
			if (!background){
				// Recomputed from the same parent chain as at start, so the exit header lines up
				// with the matching start header even if setPadLevel changed the indent in
				// between.
				padLevel = getActionLevelPad();
				
				if (shouldPrint()){
					printHeader("[" + actionDef.getName() + "] - exit");
				}
			}		

			// Walking up to the parent restores the enclosing action as current; exiting the root
			// leaves actionDef null.
			this.actionDef = this.actionDef.getActionDefParent();
			if (this.actionDef != null){
				this.actionDefParent =  this.actionDef.getActionDefParent();
			}
		}
	}	
	
	
	public void print (boolean b){
		if (!shouldPrint()) return;

		printPadding();
		
		super.print (b);
	}
	
	
	public void print (char c){
		if (!shouldPrint()) return;

		printPadding();
		
		super.print (c);
	}
	
	
	public void print (int i){
		if (!shouldPrint()) return;

		printPadding();
		
		super.print (i);
	}
	
	
	public void print (long l){
		if (!shouldPrint()) return;

		printPadding();
		
		super.print (l);
	}

	
	public void print (float f){
		if (!shouldPrint()) return;

		printPadding();
		
		super.print (f);
	}
	
	
	public void print (double d){
		if (!shouldPrint()) return;

		printPadding();
		
		super.print (d);
	}	
	
	
	public void print (char[] c){
		if (!shouldPrint()) return;

		printPadding();
		
		super.print (c);
	}
	
	
	public void print (String s){
		if (!shouldPrint()) return;
		
		if (s == null) s = "null";
		
		printPadding();
		
		super.print (s);
	}
	
	
	public void print (Object obj){
		if (!shouldPrint()) return;
		
		printPadding();
		
		super.print (obj);
	}
	
	
	/**
	 * A bare newline writes no padding and does not advance the counter, so print(x) followed by
	 * println() produces one padded, counted line.
	 */
	public void println (){
		if (!shouldPrint()) return;

		super.println ();
	}	
	
	
	public void println (boolean b){
		// The lock keeps prefix, text and newline together so that lines written by different
		// threads do not interleave; the print overloads take no lock here.
		synchronized(this) {
			if (!shouldPrint()) return;
	
			printPadding();
	
			super.print (b);
			super.println ();
		}		
	}
	
	
	public void println (char c){
		synchronized(this) {
			if (!shouldPrint()) return;
	
			printPadding();
	
			super.print (c);
			super.println ();
		}		
	}
	
	
	public void println (int i){
		synchronized(this) {
			if (!shouldPrint()) return;
	
			printPadding();
	
			super.print (i);
			super.println ();
		}		
	}
	
	
	public void println (long l){
		synchronized(this) {
			if (!shouldPrint()) return;
	
			printPadding();
	
			super.print (l);
			super.println ();
		}		
	}

	
	public void println (float f){
		synchronized(this) {
			if (!shouldPrint()) return;
	
			printPadding();
	
			super.print (f);
			super.println ();
		}		
	}
	
	
	public void println (double d){
		synchronized(this) {
			if (!shouldPrint()) return;
	
			printPadding();
	
			super.print (d);
			super.println ();
		}		
	}	
	
	
	public void println (char[] c){
		synchronized(this) {
			if (!shouldPrint()) return;
	
			printPadding();
	
			super.print (c);
			super.println ();
		}		
	}
	
	
	public void println (String s){
		synchronized(this) {
			if (!shouldPrint()) return;
	
			printPadding();
	
			super.print (s);
			super.println ();
		}		
	}
	
	
	/**
	 *  printHeader -  prints a header line indented by the padding level, without the "--: " marker
	 */
	public void printHeader (String line){   
		synchronized(this) {
			if (!shouldPrint()) return;
			
			// Headers are indented by padLevel * padStep with no extra step and no marker. At pad
			// level 1 a header gets 3 spaces, while messages printed by printPadding get 6 spaces
			// plus "--: ".
			String strPadLevel = OWStringUtility.repeat (padStr, padLevel * padStep);
			
			super.print (getPrefix() + strPadLevel);
			
			// The counter is bumped after getPrefix has run, so the prefix shows the count before
			// this line; the first line ever printed shows [0].
			lineCntr++;
			
			super.print (line);
			super.println ();
		}
	}
	
	
	public void println (Object obj){
		synchronized(this) {
			if (!shouldPrint()) return;
	
			printPadding();
	
			super.print (obj);
			super.println ();
		}		
	}
	
	
	//should print
	private boolean shouldPrint(){
		// Any level above 0 passes; the numeric level matters only in the constructor's echo and
		// in getPrefix.
		if ( ((actionDef != null) && actionDef.isBackground()) || (verbLevel == VERBLEVEL_NONE)){
			return false;
		}		
		return true;
	}
	
	
	//should print
	private boolean shouldPrint(int compareVerbLevel){
		// Used only by the constructor's settings echo.
		if ( (verbLevel < compareVerbLevel) ){
			return false;
		}		
		return true;
	}	
	
	
	//builds the line counter / padding level prefix according to the verbose level
	private String getPrefix(){
		StringBuffer srt = new StringBuffer();
		
		// Example: count 7 at pad level 2 gives "[7][2] " at level 3, "[7] " at level 2 and an
		// empty prefix at level 1.
		if (verbLevel >= VERBLEVEL_MED) srt.append("[" + lineCntr + "]");
		
		if (verbLevel == VERBLEVEL_HIGH) srt.append("[" + padLevel + "]");			
		
		if ( srt.length() > 0) srt.append(" ");
		
		return srt.toString();
	}
	
	
	//prints the prefix and indent padding in front of a message
	private void printPadding(){

		// Messages sit one step deeper than headers and carry the "--: " marker. Example: padLevel
		// 2 gives 9 spaces then "--: ", while padLevel 0 gives no indent and no marker.
		int tmpPadLevel = padLevel ;
		
		String strSpecialPrefix = "";
		
		if (padLevel > 0){
			tmpPadLevel++;
			strSpecialPrefix = "--: ";
		}		
		
		String strPadLevel = OWStringUtility.repeat (padStr, tmpPadLevel * padStep);
		
		if (verbLevel > VERBLEVEL_NONE){
			super.print (getPrefix() + strPadLevel + strSpecialPrefix);		
			lineCntr++;
		}
		
	}
	
	
	//the padding level is the depth of the current action in the action tree
	public int getActionLevelPad(){
		// Starts at 1 for the current action and adds one for each ancestor above its parent.
		// Example: parent P with its own parent R gives 3.
		int padLevel = 1;
		IActionDef tmpActionDef = actionDefParent;
		
		while (tmpActionDef != null ){
			padLevel++;
			tmpActionDef = tmpActionDef.getActionDefParent();
		}
		
		return padLevel;
	}

}
