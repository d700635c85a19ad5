/*
 * Shows a workspace frame where the user gathers files and directories, and optionally a target
 * package, then imports them on a background thread through an importer client. The Start button
 * calls start(), which builds a fresh importer client with a progress listener and runs run() on a
 * low-priority thread. run() hands the listed paths and the package name to importObjects, prints
 * any returned compiler messages, and finishes through importCompleted or importCanceled. While
 * the import runs, the inner listener updates the labels and posts message-bus events for each
 * package and entity. The inProgress flag is shared by the UI and the import thread; it blocks a
 * second start and any file additions until run clears it.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.apps.occ.packages.OWPackageFactory;
import com.obviro.apps.occ.packages.OWSelectPackageDialog;
import com.obviro.common.client.actions.OWDefaultAction;
import com.obviro.common.client.messagebus.OWMessageBus;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.output.IOWOutputManager;
import com.obviro.common.client.prefs.Preferences;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.statusbar.IOWStatusBarManager;
import com.obviro.common.client.statusbar.OWStatusBarMessage;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWSFrameAdapter;
import com.obviro.common.client.workspace.OWWSFrameEvent;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.common.guiutil.OWFileFilter;
import com.obviro.core.compiler.OWCompilerMsg;
import com.obviro.core.metaapi.IOWMetaAPIDefs;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaimpexp.IOWXMLListener;
import com.obviro.core.metaimpexp.OWImporterClient;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.Border;
import javax.swing.border.SoftBevelBorder;

/**
 * This frame is its own ActionListener for every button, the Runnable that the import thread
 * executes, and the drop listener for the package field; drops on the file list go to
 * MyDropTargetListener instead.
 */
public class OWImportFrame extends OWWSFrame implements Runnable, ActionListener, DropTargetListener{
	/**
	 * Shared instance created lazily by getDefaultFrame; closing this instance only hides it,
	 * while any other instance is disposed.
	 */
	private static OWImportFrame defaultFrame;
	private Preferences preferences;
	/**
	 * Path of the last file chosen in the dialog; it is stored in preferences and used as the
	 * chooser's starting location.
	 */
	private String lastFile=null;
	/**
	 * Description of the last file filter used, matched against filter descriptions to preselect
	 * the same filter next time.
	 */
	private String lastFilter=null;

	private JTextField packageTF;
	private JButton packageBtn;
	private OWSelectPackageDialog selectPackageDialog;
	private DropTarget packageDropTarget;
	private JLabel currentStatusLbl;
	private JLabel importedCountLbl;
	private JLabel errorCountLbl;
	private JButton importBtn;
	private JButton closeBtn;
	private JComponent clock;
	private JButton addBtn;
	private JButton deleteBtn;
	private JList fileList;
	private DropTarget dropTarget;
	private OWMetaAPIClient metaAPI=null;
	private IOWOutputManager output;
	private IOWStatusBarManager statusBar;

	/**
	 * Set by start and cleared near the end of run; it makes start a no-op and makes both drop
	 * paths and addFiles refuse new files.
	 */
	private boolean inProgress = false;
	/**
	 * Set when Start is pressed during an import or when the frame closes; run reads it at the end
	 * to choose cancel reporting, and importCanceled clears it.
	 */
	private boolean cancelImport = false;

	private Thread importThread;
	private OWImporterClient importClient;
	/**
	 * totalImported counts elements reported imported, totalCount counts objects announced by the
	 * importer, and errorCount counts compiler messages, plus one if importObjects throws.
	 */
	private int totalImported = 0;
	private int totalCount = 0;
	private int errorCount = 0;

	public OWImportFrame(){
		super();
		init();
	}

	private void init(){
		setIcon(new ImageIcon(OWImportFrame.class.getResource("images/import.gif")));
		setTitle("Import Files");
		setSize(400,350);
		setMaximizable(false);
		setIconifiable(false);
		addWSFrameListener(new MyFrameListener());

		readPreferences();

		JPanel mainPanel = new JPanel(new BorderLayout());

		// With a null layout every child needs an explicit size and location; rows sit at y =
		// miny*n + corey*(n-1), so Status is at 3*2+25 = 31, Imported at 9+50 = 59 and Errors at
		// 12+75 = 87.
		JPanel topPanel = new JPanel(null);
		JLabel lbl;

		Dimension lblDim;
		Dimension tfdim;
		Insets insets1=null;
		int miny=3;
		int corey=25;
		int minx=3;

		lblDim = new Dimension(75,corey);
		tfdim = new Dimension(225,corey);

		lbl = new JLabel("Package:",SwingConstants.RIGHT);
		lbl.setSize(lblDim);
		lbl.setLocation(5,miny);
		topPanel.add(lbl);

		packageTF=new JTextField();
		packageTF.setSize(tfdim.width,packageTF.getPreferredSize().height);
		packageTF.setLocation(lbl.getX()+lbl.getWidth()+minx,5);
		packageTF.setToolTipText("Package to import into");

		// The package field's drop target uses this frame's own listener methods, which accept
		// only the package data flavor.
		packageDropTarget = new DropTarget(packageTF,DnDConstants.ACTION_COPY_OR_MOVE,this);
		topPanel.add(packageTF);

		ImageIcon icon=new ImageIcon(OWEntityInfoPanel.class.getResource("images/select.gif"));
		packageBtn = new JButton(icon);
		packageBtn.setToolTipText("Select a Package");
		packageBtn.setMargin(new Insets(0,0,0,0));
		packageBtn.addActionListener(this);
		packageBtn.setSize(packageBtn.getPreferredSize());
		packageBtn.setLocation(packageTF.getX()+packageTF.getWidth()+minx,5);
		topPanel.add(packageBtn);

		lbl = new JLabel("Status:",SwingConstants.RIGHT);
		lbl.setSize(lblDim);
		lbl.setLocation(5,miny*2+corey*1);
		currentStatusLbl = new JLabel();
		currentStatusLbl.setSize(tfdim);
		currentStatusLbl.setLocation(85,miny*2+corey*1);

		topPanel.add(lbl);
		topPanel.add(currentStatusLbl);

		lbl=new JLabel("Imported:",SwingConstants.RIGHT);
		lbl.setSize(lblDim);
		lbl.setLocation(5,miny*3+corey*2);
		importedCountLbl = new JLabel("0");
		importedCountLbl.setSize(tfdim);
		importedCountLbl.setLocation(85,miny*3+corey*2);
		topPanel.add(lbl);
		topPanel.add(importedCountLbl);

		lbl=new JLabel("Errors:",SwingConstants.RIGHT);
		lbl.setSize(lblDim);
		lbl.setLocation(5,miny*4+corey*3);
		errorCountLbl = new JLabel("0");
		errorCountLbl.setSize(tfdim);
		errorCountLbl.setLocation(85,miny*4+corey*3);
		topPanel.add(lbl);
		topPanel.add(errorCountLbl);
		topPanel.setBackground(Color.white);

		// A null-layout panel has no computed preferred size, so a fixed one gives the NORTH
		// region its height.
		Dimension dim = new Dimension(375,130);
		topPanel.setPreferredSize(dim);

		icon = new ImageIcon(OWShell.class.getResource("images/clock.gif"));
		clock = new JLabel(icon);
		clock.setSize(90,90);
		clock.setLocation(300,5);
		// The clock stays hidden until run shows it; the completion and cancel handlers hide it
		// again.
		clock.setVisible(false);
		topPanel.add(clock);

		JPanel centerPanel = new JPanel(new BorderLayout());
		JPanel centerTop = new JPanel(new FlowLayout(FlowLayout.LEFT));

		Border border = new SoftBevelBorder(SoftBevelBorder.RAISED);
		centerPanel.setBorder(border);
		centerPanel.setBackground(Color.white);

		icon = new ImageIcon(OWDefaultAction.class.getResource("images/add.gif"));
		addBtn = new JButton(icon);
		insets1 = new java.awt.Insets(0,0,0,0);
		addBtn.setMargin(insets1);
		addBtn.addActionListener(this);
		centerTop.add(addBtn);

		icon = new ImageIcon(OWDefaultAction.class.getResource("images/delete.gif"));
		deleteBtn = new JButton(icon);
		insets1 = new java.awt.Insets(0,0,0,0);
		deleteBtn.setMargin(insets1);
		deleteBtn.addActionListener(this);
		centerTop.add(deleteBtn);

		lbl = new JLabel("  Import Files:");
		centerTop.add(lbl);

		centerPanel.add(centerTop, BorderLayout.NORTH);

		fileList = new JList();
		fileList.setModel(new DefaultListModel());
		fileList.setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
		centerPanel.add(fileList);

		// File-list drops use a separate listener that accepts Java file lists and rejects
		// everything while an import runs.
		dropTarget = new DropTarget(fileList,DnDConstants.ACTION_COPY_OR_MOVE,new MyDropTargetListener());

		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		importBtn = new JButton("Start");
		btnPanel.add(importBtn);
		importBtn.addActionListener(this);

		closeBtn = new JButton("Close");
		btnPanel.add(closeBtn);
		closeBtn.addActionListener(this);


		mainPanel.add(topPanel, BorderLayout.NORTH);
		mainPanel.add(centerPanel, BorderLayout.CENTER);
		mainPanel.add(btnPanel, BorderLayout.SOUTH);

		add(mainPanel);


		OWWorkSpace.getWorkSpace().centerWindow(this);

		// The services are looked up by name; if the lookup throws, the fields stay null, and
		// write and outputCompilerMessage check output for null.
		try{
			output = (IOWOutputManager)OWShell.getShell().getService("OutputManager");
			statusBar = (IOWStatusBarManager)OWShell.getShell().getService("StatusBarManager");
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Start toggles its behaviour: when idle it starts an import, and while running it sets the
	 * cancel flag and asks the importer client to cancel its batch. The add, delete and package
	 * buttons are handled in a second, independent chain.
	 */
	public void actionPerformed(ActionEvent e){
		if(e.getSource()==importBtn && !inProgress){
			start();
		}else if(e.getSource()==importBtn && inProgress){
			//cancel import
			cancelImport=true;
			if(importClient!=null){
				importClient.cancelImportBatch();
			}
		}else if(e.getSource()==closeBtn){
			reset();
			if(this==defaultFrame){
				setVisible(false);
			}else{
				dispose();
			}
		}

		if(e.getSource()==addBtn){
			addFile();
		}else if(e.getSource()==deleteBtn){
			deleteSelectedFiles();
		}else if(e.getSource()==packageBtn){
			// The package dialog is built once and reused; a result of 1 is the only case that
			// copies its selection into the field.
			if(selectPackageDialog==null){
				selectPackageDialog = new OWSelectPackageDialog(OWWorkSpace.getWorkSpace().getMainFrame(),"test");
			}
			selectPackageDialog.setVisible(true);
			if(selectPackageDialog.getResult()==1){
				packageTF.setText(selectPackageDialog.getSelectedPackage());
			}
		}
	}

	/**
	 * Saves preferences first, then recomputes inProgress from whether the import thread is still
	 * alive, so closing mid-import keeps the guard up. It clears the labels, error count and file
	 * list, and drops the cached meta API client so the next start creates a new one.
	 */
	private void reset(){
		writePreferences();
		inProgress=(importThread!=null && importThread.isAlive());

		currentStatusLbl.setText(null);
		importedCountLbl.setText(null);
		errorCount=0;
		errorCountLbl.setText(null);
		clock.setVisible(false);
		((DefaultListModel)fileList.getModel()).removeAllElements();
		metaAPI=null;
		//set status bar clean
		statusBar.setStatusText(new OWStatusBarMessage(""));

	}

	/**
	 * The chooser opens at lastFile and lists one filter per export extension plus a combined
	 * filter; the filter whose description equals lastFilter is preselected. lastFilter is
	 * recorded even when the dialog is cancelled.
	 */
	private void addFile(){
		Object result=null;
		JFileChooser jfc = null;

		if(lastFile!=null && lastFile.length()>0){
			File fl = new File(lastFile);
			jfc = new JFileChooser(fl);
		}else{
			jfc = new JFileChooser();
		}

		jfc.setDialogTitle("Import Files / Directories");
		jfc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		jfc.setMultiSelectionEnabled(true);
		jfc.setPreferredSize(new Dimension(700,300));

		OWFileFilter cff = null;
		for(int i = 0; i < IOWMetaAPIDefs.ALL_EXPORT_EXTENSIONS.length; i++){
			// ALL_EXPORT_EXTENSIONS and ALL_EXPORT_LABELS are read at the same index, so the two
			// arrays must stay parallel.
			OWFileFilter extFilter = new OWFileFilter(IOWMetaAPIDefs.ALL_EXPORT_EXTENSIONS[i], IOWMetaAPIDefs.ALL_EXPORT_LABELS[i]);
			jfc.addChoosableFileFilter(extFilter);
			if(lastFilter!=null && lastFilter.equals(extFilter.getDescription())) cff = extFilter;
		}

		OWFileFilter allFilter = new OWFileFilter(IOWMetaAPIDefs.ALL_EXPORT_EXTENSIONS, "All Evbelix Export Files");

		if(lastFilter!=null && lastFilter.equals(allFilter.getDescription()))cff=allFilter;

		jfc.addChoosableFileFilter(allFilter);

		if(cff!=null){
			jfc.setFileFilter(cff);
		}
		if(jfc.showDialog(null, "Select") == JFileChooser.APPROVE_OPTION){
			File[] files = jfc.getSelectedFiles();

			if(files.length>0){

			// The last of the selected files becomes the chooser's starting location next time.
			lastFile = files[files.length-1].toString();
			}
			addFiles(Arrays.asList(files));
		}

		lastFilter = jfc.getFileFilter().getDescription();

	}

	/**
	 * The list holds absolute path strings, so selecting the same file twice, even through a
	 * different relative path, adds it only once; directories are stored the same way.
	 */
	private void addFile(File fl){
		DefaultListModel model = (DefaultListModel) fileList.getModel();
		if(!model.contains(fl.getAbsolutePath())){
			model.addElement(fl.getAbsolutePath());
		}
	}

	private void deleteSelectedFiles(){
		DefaultListModel model = (DefaultListModel) fileList.getModel();
		int[] selInts = fileList.getSelectedIndices();
		// Indices are removed from highest to lowest so that each removal does not shift the ones
		// still pending; with 1 and 3 selected, 3 goes first, whereas removing 1 first would move
		// the old 3 to index 2.
		for(int i=selInts.length-1;i>=0;i--){
			model.removeElementAt(selInts[i]);
		}
	}

	/**
	 * Creates the client once and caches it until reset; if the constructor throws, the trace is
	 * printed and null is returned.
	 */
	private OWMetaAPIClient getMetaAPI(){
		try{
			if(metaAPI==null){
				metaAPI = new OWMetaAPIClient();
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return(metaAPI);
	}

	/**
	 * Body of the import thread; it publishes started and ended events on the message bus with a
	 * timestamp around the whole import.
	 */
	public void run(){

		OWMsgBusMessage msg = new OWMsgBusMessage(this);
		msg.put("timestamp.time",new Date()+"");
		OWMessageBus.getBus().fireMessage("entitymgr.imports.started",msg);


		clock.setVisible(true);
		if(output!=null){
			output.clear();
		}
		write("Preparing Import Batch for:\n",false);

		String packageName = null;

		// Copies the model's path strings into a Vector, the form importObjects takes.
		Vector v = new Vector(Arrays.asList(((DefaultListModel)fileList.getModel()).toArray()));

		for(Iterator i = v.iterator();i.hasNext();){
			write(i.next()+"\n",false);
		}
		try{
			currentStatusLbl.setText("Building Import Batch");
			statusBar.setStatusText(new OWStatusBarMessage("Building Import Batch"));
			String pn = packageTF.getText();
			// An empty package field is passed as null, so the importer receives no package rather
			// than an empty name.
			if(pn!=null && pn.equals("")) pn=null;
			// Each element of the returned vector is a compiler message, and each one counts as an
			// error.
			Vector vec = importClient.importObjects(v,pn);
			if(vec.size()>0){
				for(int i=0;i<vec.size();i++){
					outputCompilerMessage((OWCompilerMsg) vec.get(i));
				}
				errorCount = vec.size();
			}

		}catch(Exception ex){
			// An exception from the import is written out and counted as one more error on top of
			// any already counted.
			write("Error During Import:\n",true);
			write("<b>"+ex.getMessage()+"</b>\n\n",true);
			errorCount++;
			ex.printStackTrace();
		}

		// inProgress is cleared before the final reporting so Start works again; the completion
		// and cancel handlers then re-enable add and delete.
		inProgress = false;
		errorCountLbl.setText(errorCount+"");

		if(cancelImport){
			importCanceled((errorCount>0));
		}else{
			importCompleted((errorCount>0));
		}
		
		OWMsgBusMessage msg2 = new OWMsgBusMessage(this);
		msg2.put("timestamp.time",new Date()+"");
		OWMessageBus.getBus().fireMessage("entitymgr.imports.ended",msg2);

	}

	/**
	 * Writes "sourceFile:line" followed by each message line indented two spaces; nothing is shown
	 * when there is no output manager.
	 */
	private void outputCompilerMessage(OWCompilerMsg msg){
		if(output!=null){
			output.append("\n"+msg.getSourceFile()+":"+msg.getLineNbr());
			for(Iterator i = msg.getLines().iterator();i.hasNext();){
				output.append("\n  "+i.next());
			}
		}
	}


	/**
	 * Status-bar level 3 is used when there were errors and 4 otherwise; the imported label shows
	 * totalCount of totalCount whatever count the listener reached.
	 */
	private void importCompleted(boolean hasErrors){
		clock.setVisible(false);
		if(hasErrors){
			currentStatusLbl.setText("Completed! See Output for Errors.");
			write("\n\nImport Completed!",false);
			statusBar.setStatusText(new OWStatusBarMessage("Completed with Errors. See Output for Errors.",3));
		}else{
			currentStatusLbl.setText("Import Completed");
			write("\n\nImport Completed!",false);
			statusBar.setStatusText(new OWStatusBarMessage("Import Completed!",4));
		}
		importedCountLbl.setText(totalCount+" of "+totalCount);

		toFront();
		java.awt.Toolkit.getDefaultToolkit().beep();

		addBtn.setEnabled(true);
		deleteBtn.setEnabled(true);
	}

	/**
	 * Clears cancelImport so the next run is not treated as cancelled, and posts its own ended
	 * event on the bus.
	 */
	private void importCanceled(boolean hasErrors){
		clock.setVisible(false);
		if(hasErrors){
			currentStatusLbl.setText("Import Canceled! See Output for Errors.");
			write("\n\nImport Canceled!",false);
			statusBar.setStatusText(new OWStatusBarMessage("Import Canceled! See Output for Errors",3));
		}else{
			currentStatusLbl.setText("Import Canceled");
			write("\n\nImport Canceled!",false);
			statusBar.setStatusText(new OWStatusBarMessage("Import Canceled!",1));
		}

		importedCountLbl.setText("Cancelled");
		toFront();
		java.awt.Toolkit.getDefaultToolkit().beep();
		cancelImport = false;
		addBtn.setEnabled(true);
		deleteBtn.setEnabled(true);
		
		OWMsgBusMessage msg2 = new OWMsgBusMessage(this);
		msg2.put("timestamp.time",new Date()+"");
		OWMessageBus.getBus().fireMessage("entitymgr.imports.ended",msg2);
	}

	/**
	 * Text goes to the output manager if one exists, otherwise to stderr or stdout depending on
	 * errBool. The status bar gets the same text at level 3 for errors and level 1 otherwise;
	 * markup such as bold tags is passed through unchanged.
	 */
	private void write(String msg,boolean errBool){
		if(output!=null){
			output.append(msg);
		}else{
			if(errBool){
				System.err.print(msg);
			}else{
				System.out.print(msg);
			}
		}
		if(statusBar!=null){
			if(errBool){
				statusBar.setStatusText(new OWStatusBarMessage(msg,3));
			}else{
				statusBar.setStatusText(new OWStatusBarMessage(msg,1));
			}
		}
	}

	/**
	 * Synchronized together with the inProgress check, so two quick calls start only one thread.
	 * Each run gets a new importer client bound to the cached meta API and a fresh listener, and
	 * the thread runs at minimum priority.
	 */
	public synchronized void start(){
		if(inProgress){
			return;
		}
		try{
			inProgress=true;
			totalImported = 0;
			totalCount = 0;
			errorCount = 0;
			addBtn.setEnabled(false);
			deleteBtn.setEnabled(false);
			importClient = new OWImporterClient(getMetaAPI());
			importClient.setXmlListener(new MyXMLListener());
			Thread t = new Thread(this);
			t.setPriority(Thread.MIN_PRIORITY);
			importThread = t;
			t.start();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}

	class MyDropTargetListener implements DropTargetListener{
		public void dragEnter(DropTargetDragEvent evt){;
		}
		public void dragExit(DropTargetEvent evt){;
		}
		public void dropActionChanged(DropTargetDragEvent evt){;
		}
		public void dragOver(DropTargetDragEvent evt){
			if(inProgress){
				evt.rejectDrag();
				return;
			}
			if((evt.getDropTargetContext().getComponent()==fileList ) &&
							evt.isDataFlavorSupported(DataFlavor.javaFileListFlavor)){
				evt.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
			}else{
				evt.rejectDrag();
			}
		}
		public void drop(DropTargetDropEvent evt){
			if(inProgress){
				evt.rejectDrop();
				return;
			}
			if(evt.getDropTargetContext().getComponent()==fileList){
				// The drop is accepted as a copy whatever action the drag offered; every element
				// of the transferred list is treated as a File.
				evt.acceptDrop(DnDConstants.ACTION_COPY);
				try{
					List transData = (List)evt.getTransferable().getTransferData(DataFlavor.javaFileListFlavor);
					addFiles(transData);
					evt.dropComplete(true);
				}catch(Exception ex){
					ex.printStackTrace();
					evt.dropComplete(false);
				}
			}else{
				evt.rejectDrop();
			}
		}
	}

	/**
	 * The first call creates the frame and registers it with the workspace once; later calls
	 * return the same instance.
	 */
	public static OWImportFrame getDefaultFrame(){
		if(defaultFrame==null){
			defaultFrame=new OWImportFrame();
			OWWorkSpace.getWorkSpace().addWSComponent(defaultFrame);
		}
		return defaultFrame;
	}
	
	/**
	 * During an import it shows an error alert and adds nothing; otherwise each element must be a
	 * File and is added by absolute path, with duplicates skipped.
	 */
	public void addFiles(List l){

				if(inProgress){
					OWWorkSpace.getWorkSpace().getAlertManager().showError(null,"Error Adding Files","Can't add Files while Import in progress!",null);
					return;
				}
				DefaultListModel model = null;

				model = (DefaultListModel) fileList.getModel();
			for(int i=0,k=l.size();i<k;i++){
				File f = (File)l.get(i);
				addFile(f);
			}
	}

	private void readPreferences(){
		preferences = Preferences.userNodeForPackage(this);
		// With no stored value, the chooser starts at the evbelix.home system property. If that
		// property is not set, lastFile is null and addFile falls back to the default chooser
		// directory.
		lastFile = preferences.get("lastFile",System.getProperty("evbelix.home"));
		lastFilter = preferences.get("lastFilter","");
	}

	/**
	 * Only non-null values are written; a flush failure is reported through write as an error and
	 * is not rethrown.
	 */
	private void writePreferences(){
		if(lastFile!=null)preferences.put("lastFile",lastFile);
		if(lastFilter!=null)preferences.put("lastFilter",lastFilter);
		try{
			preferences.flush();
		}catch(Exception ex){
			write("Couldn't store Preferences:"+ex.getMessage(),true);
		}
	}

	public void dragEnter(DropTargetDragEvent evt){;
	}

	public void dragExit(DropTargetEvent evt){;
	}

	public void dropActionChanged(DropTargetDragEvent evt){;
	}

	/**
	 * Drags are accepted only over the enabled package field and only when the data offers the
	 * package flavor.
	 */
	public void dragOver(DropTargetDragEvent evt){
		if(evt.getDropTargetContext().getComponent()==packageTF && packageTF.isEnabled() &&
							evt.isDataFlavorSupported(OWPackageFactory.PACKAGE_FLAVOR)){
			evt.acceptDrag(DnDConstants.ACTION_COPY_OR_MOVE);
		}else{
			evt.rejectDrag();
		}
	}

	/**
	 * Package-flavor data is read as a String and replaces the field text; any failure completes
	 * the drop as unsuccessful.
	 */
	public void drop(DropTargetDropEvent evt){
		if(evt.getDropTargetContext().getComponent()==packageTF && packageTF.isEnabled() &&
							evt.isDataFlavorSupported(OWPackageFactory.PACKAGE_FLAVOR)){

			try{
				String str = (String)evt.getTransferable().getTransferData(OWPackageFactory.PACKAGE_FLAVOR);
				packageTF.setText(str);
				evt.dropComplete(true);
			}catch(Exception ex){
				evt.dropComplete(false);
			}

		}else{
			evt.rejectDrop();
		}
	}

	class MyFrameListener extends OWWSFrameAdapter{

		/**
		 * If an import is running, this requests cancellation and joins the thread, blocking until
		 * run returns, before resetting and hiding the frame.
		 */
		public void frameClosing(OWWSFrameEvent evt){
			if(inProgress && importThread.isAlive()){
				try{
					cancelImport = true;
					if(importClient!=null){
						importClient.cancelImportBatch();
					}
					importThread.join();
				}catch(Exception ex){
					ex.printStackTrace();
				}
			}
			reset();
			setVisible(false);
		}
	}

	/**
	 * Receives progress callbacks from the importer client; currentFactory, set per set by
	 * xmlImportingSet, tags the entity events for every element that follows.
	 */
	protected  class MyXMLListener implements IOWXMLListener{
		String currentFactory=null;
		public void xmlImportStatus(String status){
			currentStatusLbl.setText(status);
		}

		public void xmlImporting(String item){
			currentStatusLbl.setText("Importing "+item);
		}

		/**
		 * Each announced object raises totalCount and shows "0 of total"; after three
		 * announcements the label reads "0 of 3".
		 */
		public void xmlAddImportObject(Object obj){
			totalCount++;
			importedCountLbl.setText("0 of "+totalCount+"");
		}

		/**
		 * Maps the set name to a factory name, with both OWClass and OWNPClass mapping to Class.
		 * An unknown name sets the factory to null and is logged, so no entity events are posted
		 * for elements of that set.
		 */
		public void xmlImportingSet(String setName,int size){
			currentStatusLbl.setText("Importing "+size+" "+setName+"(s)");
			write("\nImporting "+size+" "+setName+"(s)\n",false);
			if(setName.equals("OWClass")){
				currentFactory="Class";
			}else if(setName.equals("OWNPClass")){
				currentFactory="Class";
			}else if(setName.equals("OWEvent")){
				currentFactory="Event";
			}else if(setName.equals("OWRule")){
				currentFactory="Rule";
			}else if(setName.equals("OWForm")){
				currentFactory="Form";
			}else if(setName.equals("OWBlob")){
				currentFactory="Blob";
			}else if(setName.equals("OWGraphic")){
				currentFactory="Graphic";
			}else if(setName.equals("OWApplication")){
				currentFactory="Application";
			}else if(setName.equals("OWDomainQuery")){
				currentFactory="Query";
			}else if(setName.equals("OWDomainBluePrint")){
				currentFactory="BluePrint";
			}else{
				currentFactory=null;
				System.err.println("Factory unknown for import SetName:"+setName); 
				
			}
		}

		/**
		 * A package event is posted only when the name is non-empty, but the status line is
		 * written in every case.
		 */
		public void xmlImportingPackage(String pckgName){
				currentStatusLbl.setText("Imported Package:"+pckgName);
				write("\nImported Package:"+pckgName+"\n\n",false);
				if(pckgName!=null && pckgName.length()>0){
					OWMsgBusMessage msg = new OWMsgBusMessage(this);
					msg.put("package.name",pckgName);
					OWMessageBus.getBus().fireMessage("entitymgr.package.imported",msg);
				}
		}

			/**
			 * The count rises even for a null name; with three announced objects the first
			 * imported element shows "1 of 3". An entity event is posted only when both the name
			 * and the current factory are known.
			 */
			public void xmlElementImported(String elName,Object object){
				
				if(elName==null){
					System.err.println("Null ElementName");
					java.lang.Thread.dumpStack();
				}
				
				totalImported++;
				importedCountLbl.setText(totalImported+" of "+totalCount);
				currentStatusLbl.setText(elName+" imported...");
				write("<b>"+elName+"</b>"+" imported\n",false);
				if(elName!=null && currentFactory!=null){
					OWMsgBusMessage msg = new OWMsgBusMessage(this);
					msg.put("entity.factory.name",currentFactory);
					msg.put("entity.fullname",elName);
					msg.put("entity.object",object);
					OWMessageBus.getBus().fireMessage("entitymgr.entity.imported",msg);
				}else{
					System.err.println("Cannot Post Import Message: ElementName or currentFactory is null");
			}
		}
	}
}
