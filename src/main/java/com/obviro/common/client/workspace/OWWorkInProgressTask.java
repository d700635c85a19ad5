package com.obviro.common.client.workspace;

import com.obviro.common.client.shell.OWShell;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * A modal in progress dialog showing a message while a task runs in a
 * background thread. The dialog is disposed when the task has finished.
 * If closeable, a "Close" button lets the user dispose the dialog earlier.
 */

public class OWWorkInProgressTask extends JDialog implements Runnable{
    
    boolean closeable_flag;
    JLabel messageLbl;
    Runnable runnableTask;
    Throwable exception;
    MyThread taskThread;
        
    // Constructors =================
    
    public OWWorkInProgressTask(String title, String msg, boolean closeIt){
        this(title, msg, closeIt, null);
    }
    
    public OWWorkInProgressTask(String title, String msg, boolean closeIt, Runnable runnable){
        super(OWWorkSpace.getWorkSpace().getMainFrame());
        super.setModal(true);
        setTitle(title);
        this.closeable_flag = closeIt;  
        this.runnableTask = runnable;
        init(msg);
    }

	// Private Methods ===================
	
    private void init(String msg){
        JPanel containPanel = new JPanel(new BorderLayout());
        containPanel.setBackground(Color.white);
                        
        ImageIcon gifIcon = new ImageIcon(OWShell.class.getResource("images/clock.gif"));                
        JLabel iconLabel = new JLabel(gifIcon);
        containPanel.add(iconLabel, BorderLayout.WEST);
        
        messageLbl = new JLabel(msg);
        containPanel.add(messageLbl);
        
        if(closeable_flag){
            JPanel p = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            p.setOpaque(false);
            JButton but = new JButton("Close");
            but.addActionListener(new ActionListener(){
                    public void actionPerformed(ActionEvent e){
                        // Only closes the dialog. The task keeps running until show() interrupts
                        // it.
                        dispose();
                    }
                });
            p.add(but);
            containPanel.add(p, BorderLayout.SOUTH);
        }
        
        setContentPane(containPanel);
        Dimension d = containPanel.getPreferredSize();
        // Adds 50 pixels in each direction around the content; for example, 200 by 40 becomes 250
        // by 90.
        d.height += 50;
        d.width += 50;
        setSize(d);
        OWWorkSpace.getWorkSpace().centerWindow(this);
    }
    
    public void setException(Throwable e){
        this.exception = e;
    }
    
    public Throwable getException(){
        return this.exception;
    }
    
    public void setMessage(String msg){
        messageLbl.setText(msg);
    }
    
    /**
     * The task thread starts before super.show(), because a modal dialog blocks here until it is
     * disposed. The thread disposes the dialog when the task ends, and that lets show() return.
     * Called off the event thread, show() runs on it and waits, so the dispose of a short task waits
     * until the dialog is up.
     */
    public void show(){
        if(!SwingUtilities.isEventDispatchThread()){
            try {
                SwingUtilities.invokeAndWait(this::show);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        // Cleared on every call, so an error from an earlier run is not reported again.
        this.exception = null;
        taskThread = (runnableTask!=null?new MyThread(runnableTask):new MyThread(this));
        taskThread.start();
        super.show();
        
		// Gives the task half a second to finish after the dialog has closed, for example through
		// the Close button. A thread that is still running is then interrupted.
		try {
			Thread.sleep(500);
		} catch (Throwable e) {
			e.printStackTrace();
		} 
        if(taskThread.isAlive()){
            taskThread.interrupt();
        }        
    }

	/*
	 * Default task, run in the background thread started by show() when no
	 * task was given. After it returns, the dialog is disposed.
	 */
	public void run()   { 
	// If dialog is used purely for showing message, then the dialog would be closed after 5 secs.
		try {
			// Without a task, the dialog stays up for about five seconds.
			Thread.sleep(5000);
		} catch (Throwable e) {
			e.printStackTrace();
		} 
    }
    
    public static void main(String[] args){
        OWWorkInProgressTask task = new OWWorkInProgressTask("Testing Title", "Testing Message", false);
        task.show();
    }
        
    
    
    class MyThread extends Thread{
        Runnable runnable;
        public MyThread(Runnable r){
            runnable = r;
        }
        
        public void run(){
            try {
                runnable.run();
            } catch (RuntimeException e) {
                // Kept for getException, as the tasks keep their own failures with setException.
                setException(e);
            } finally {
                // Runs on this thread after the task ends, which ends the modal show().
                dispose();
            }
        }        
    }
}
