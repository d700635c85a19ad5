/*
 * A demo launcher: it builds an editor through the factory, sets two lines of Java text, and
 * inserts a guarded first line. It then shows the editor in a 640 by 480 frame that exits the JVM
 * when closed.
 */
package com.obviro.common.widget.texteditor;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.text.StyledDocument;

public class OWMain
{
	public static void main(String[] args)
	{
		JFrame frame = new JFrame("Java/Text Editor Bean");
		OWEditorBean editor = OWEditorBeanFactory.createEditorBean();
		editor.setText("String _s = new String(\"Hello World.\");\nSystem.out.println(_s);");
		try
		{
			// Assumes the factory's document is a StyledDocument; any failure is printed and the
			// frame is still shown.
			OWNBEditorDocument.insertGuarded((StyledDocument)editor.getDocument(), 0, "THIS IS A GUARDED BLOCK!\n");
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
		frame.getContentPane().add(editor);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				System.exit(0);
			}
		});
		frame.setSize(640, 480);
		frame.show();
	}
}
